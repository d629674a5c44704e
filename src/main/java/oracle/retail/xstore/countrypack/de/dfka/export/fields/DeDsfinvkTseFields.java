/*
 * Describes the columns of a CSV export of TSE device data. The constructor lists 14 getter paths
 * with types and getHeaderFields lists 14 column titles, matched by position. Apart from the three
 * shared columns and one entry, every value is read from getRecord1: its id, serial number,
 * signature algorithm, time format, public key and five certificates.
 */
package oracle.retail.xstore.countrypack.de.dfka.export.fields;

import java.util.ArrayList;
import java.util.List;

import oracle.retail.xstore.countrypack.de.dfka.export.fields.IDeDsfinvkFieldAttributes.DsfinvkDataType;

public class DeDsfinvkTseFields implements IDeDsfinvkCsvFieldsList {
 	//TSE Info
	public static final String TSE_ID = "TSE_ID";
	public static final String TSE_SERIAL = "TSE_SERIAL";
	public static final String TSE_SIG_ALGO = "TSE_SIG_ALGO";
	public static final String TSE_ZEITFORMAT = "TSE_ZEITFORMAT";
	public static final String TSE_PD_ENCODING = "TSE_PD_ENCODING";

	//TSE Pub Key
	public static final String TSE_PUBLIC_KEY = "TSE_PUBLIC_KEY";
	
	//TSE Zertifikat
	public static final String TSE_ZERTIFIKAT_I = "TSE_ZERTIFIKAT_I";
	public static final String TSE_ZERTIFIKAT_II = "TSE_ZERTIFIKAT_II";
	public static final String TSE_ZERTIFIKAT_III = "TSE_ZERTIFIKAT_III";
	public static final String TSE_ZERTIFIKAT_IV = "TSE_ZERTIFIKAT_IV";
	public static final String TSE_ZERTIFIKAT_V = "TSE_ZERTIFIKAT_V";

	/**
	 * getFields returns this list without a copy, so changes a caller makes persist in this
	 * instance.
	 */
	private List<IDeDsfinvkFieldAttributes> fields_ = new ArrayList<IDeDsfinvkFieldAttributes>();
	
	public DeDsfinvkTseFields()
	{
		fields_.add(new DeDsfinvkFieldAttributes("getRegisterId", DsfinvkDataType.STRING, null, 0));
		fields_.add(new DeDsfinvkFieldAttributes("getCreationDate", DsfinvkDataType.STRING, null, 0));
		fields_.add(new DeDsfinvkFieldAttributes("getNumber", DsfinvkDataType.INTEGER, null, 0));
		fields_.add(new DeDsfinvkFieldAttributes("getRecord1.getId", DsfinvkDataType.INTEGER, null, 0));
		fields_.add(new DeDsfinvkFieldAttributes("getRecord1.getSerialNumber", DsfinvkDataType.STRING, null, 0));
		fields_.add(new DeDsfinvkFieldAttributes("getRecord1.getSignatureAlgorithm", DsfinvkDataType.STRING, null, 0));
		fields_.add(new DeDsfinvkFieldAttributes("getRecord1.getLogTimeFormat", DsfinvkDataType.STRING, null, 0));
		// This is a one-step path: the getRecord2 value itself is taken, typed STRING, rather than
		// a property of it. It fills TSE_PD_ENCODING, the 8th header.
		fields_.add(new DeDsfinvkFieldAttributes("getRecord2", DsfinvkDataType.STRING, null, 0)); 
		fields_.add(new DeDsfinvkFieldAttributes("getRecord1.getTsePublicKey", DsfinvkDataType.STRING, null, 0));
		fields_.add(new DeDsfinvkFieldAttributes("getRecord1.getTseCertificate1", DsfinvkDataType.STRING, null, 0));
		fields_.add(new DeDsfinvkFieldAttributes("getRecord1.getTseCertificate2", DsfinvkDataType.STRING, null, 0));
		fields_.add(new DeDsfinvkFieldAttributes("getRecord1.getTseCertificate3", DsfinvkDataType.STRING, null, 0));
		fields_.add(new DeDsfinvkFieldAttributes("getRecord1.getTseCertificate4", DsfinvkDataType.STRING, null, 0));
		fields_.add(new DeDsfinvkFieldAttributes("getRecord1.getTseCertificate5", DsfinvkDataType.STRING, null, 0));
	}

	public List<IDeDsfinvkFieldAttributes> getFields() {
		return fields_;
	}

	/**
	 * Builds a new list per call. The header order must match the constructor, so TSE_PD_ENCODING
	 * comes before TSE_PUBLIC_KEY just as getRecord2 comes before getTsePublicKey.
	 */
	public List<String> getHeaderFields() {
		ArrayList<String> headerFields = new ArrayList<String>();

		headerFields.add(Z_KASSE_ID);
		headerFields.add(Z_ERSTELLUNG);
		headerFields.add(Z_NR);
		headerFields.add(TSE_ID);
		headerFields.add(TSE_SERIAL);
		headerFields.add(TSE_SIG_ALGO);
		headerFields.add(TSE_ZEITFORMAT);
		headerFields.add(TSE_PD_ENCODING);
		headerFields.add(TSE_PUBLIC_KEY);
		headerFields.add(TSE_ZERTIFIKAT_I);
		headerFields.add(TSE_ZERTIFIKAT_II);
		headerFields.add(TSE_ZERTIFIKAT_III);
		headerFields.add(TSE_ZERTIFIKAT_IV);
		headerFields.add(TSE_ZERTIFIKAT_V);
		
		return headerFields;
	}
}
