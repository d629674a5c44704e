/*
 * Reads the certificate from the current TSE device and copies it, in chunks, into numbered string
 * properties of the selected configuration's database record.
 */
package oracle.retail.xstore.countrypack.de.tse.op;

import dtv.i18n.OutputContextType;
import dtv.util.StringUtils;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.hardware.tse.TseException;
import oracle.retail.xstore.countrypack.de.tse.IDeTseDevice;
import oracle.retail.xstore.countrypack.de.tse.config.DeTseDeviceConfiguration;

/**
 * Retrieve the certificate which is used for verifying transaction signatures
 */
public class DeTseGetCertificateOp extends DeAbstractTseDeviceOp {
	
	@Override
	protected void doTseWork() throws TseException {
		
		IDeTseDevice device = getDevice();
		if (device == null) {
			throw new TseException(_formattables.getTranslatable("_countrypack.de.tse.offline").toString(OutputContextType.VIEW));
		}
		 
		String base64 = device.getCertificate();
		
		// An empty certificate leaves the properties untouched. This check also keeps
		// splitStringEvery from getting an empty string, for which the array length would be zero
		// and lastIndex would be -1.
		if (!StringUtils.isEmpty(base64)) {
			DeTseDeviceConfiguration config = getScopedValue(CountryValueKeys.CURRENT_DE_TSE_DEVICE_CONFIGURATION);
			
			// store the certificate in numbered properties of up to 1000 characters each
			String[] certificatesLines = splitStringEvery(base64, 1000);

	        for (int i = 0; i < certificatesLines.length; i++) {
	        	// Property names count from 1. For example, a 2500-character certificate gives
	        	// TSE_CERTIFICATE_1 and TSE_CERTIFICATE_2 with 1000 characters each, and
	        	// TSE_CERTIFICATE_3 with 500.
	        	config.getDeviceConfig().setStringProperty("TSE_CERTIFICATE_" + (i + 1), certificatesLines[i]);
	        }
		}
	}
	
	private String[] splitStringEvery(String s, int interval) {
	    // Rounds up so a partial final chunk gets its own slot: 2500 / 1000.0 = 2.5 gives 3.
	    int arrayLength = (int) Math.ceil(((s.length() / (double)interval)));
	    String[] result = new String[arrayLength];

	    int j = 0;
	    int lastIndex = result.length - 1;
	    for (int i = 0; i < lastIndex; i++) {
	        result[i] = s.substring(j, j + interval);
	        j += interval;
	    } 
	    // The last chunk takes whatever remains, between 1 and interval characters, so it needs no
	    // end index.
	    result[lastIndex] = s.substring(j);

	    return result;
	}
}
