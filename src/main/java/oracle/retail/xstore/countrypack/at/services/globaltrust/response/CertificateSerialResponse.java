/*
 * Response that extends the basic status and success fields with one certificate serial string,
 * set through setCerticateSerial.
 */
package oracle.retail.xstore.countrypack.at.services.globaltrust.response;

public class CertificateSerialResponse extends BasicResponse {
	
	private String _certicateSerial;

	public String getCertificateSerial() {
		return _certicateSerial;
	}

	public void setCerticateSerial(String argCerticateSerial) {
		this._certicateSerial = argCerticateSerial;
	}

}
