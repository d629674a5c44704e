/*
 * Mutable holder for a signature certificate string, a list of certification body strings and a
 * list of transaction properties, with public label constants alongside.
 */
package oracle.retail.xstore.countrypack.at.bean;

import dtv.xst.dao.trn.IPosTransactionProperty;

import java.util.List;

public class ATReceiptGroup {
	
	/**
	 * Label text only; nothing in this class reads these constants.
	 */
	public static final String RECEIPT_GROUPS = "Belege-Gruppe";
	public static final String SIGNATURE_CERTIFICATE = "Signaturzertifikat";
	public static final String CERTIFICATION_BODIES = "Zertifizierungsstellen";
	public static final String RECEIPT_COMPACT = "Belege-kompakt";

	/**
	 * All three fields stay null until their setter runs; setters keep the caller's list
	 * reference, so later changes to that list show through the getters.
	 */
	private String _signatureCertificate;
	private List<String> _certificationBodies;
	private List<IPosTransactionProperty> _receiptCompact;
	

	public List<String> getCertificationBodies() {
		return _certificationBodies;
	}
				
	public List<IPosTransactionProperty> getReceiptCompact() {
		return _receiptCompact;
	}
				
	public String getSignatureCertificate() {
		return _signatureCertificate;
	}
				
	public void setCertificationBodies(List<String> argCertificationBodies) {
		_certificationBodies = argCertificationBodies;
	}
				
	public void setReceiptCompact(List<IPosTransactionProperty> argReceiptCompact) {
		_receiptCompact = argReceiptCompact;
	}
				 
	public void setSignatureCertificate(String argSignatureCertificate) {
		_signatureCertificate = argSignatureCertificate;
	}	
}
