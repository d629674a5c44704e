package oracle.retail.xstore.countrypack.common.signature;

/**
 * Holds the required information to sign an object.<br>
 * 
 *
 */
public class FiscalSignatureData {
	/**
	 * Signature of previous object
	 */
	private String previousSignature_;
	/**
	 * Concatenated values to be signed
	 */
	private String signatureSource_;
	/**
	 * Current signature generated
	 */
	private String signature_;

	/**
	 * Signature version identifier
	 */
	private long signatureVersion_;

	/**
	 * Builds the FiscalSignatureData
	 *
	 * @param argPrevious
	 *            previous signature
	 * @param argSource
	 *            source to be signed
	 */
	public FiscalSignatureData(String argPrevious, String argSource) {
		previousSignature_ = argPrevious;
		signatureSource_ = argSource;
		// The two-argument form always starts at version 0.
		signatureVersion_ = 0l;
	}

	/**
	 * Builds the FiscalSignatureData
	 *
	 * @param argPrevious
	 *            previous signature
	 * @param argSource
	 *            source to be signed
	 * @param argSignatureVersion
	 *            signature version to be used
	 */
	public FiscalSignatureData(String argPrevious, String argSource, long argSignatureVersion) {
		previousSignature_ = argPrevious;
		signatureSource_ = argSource;
		signatureVersion_ = argSignatureVersion;
	}

	/**
	 * Getter for the previous signature
	 *
	 * @return signaure
	 */
	public String getPreviousSignature() {
		return previousSignature_;
	}

	/**
	 * Getter for the signature
	 *
	 * @return signature
	 */
	public String getSignature() {
		return signature_;
	}

	/**
	 * Getter for the signature source
	 *
	 * @return source
	 */
	public String getSignatureSource() {
		return signatureSource_;
	}

	/**
	 * Getter for the signature version identifier.<br>
	 * can be overridden to return different initial signature version for new signatures
	 *
	 * @return the signature version
	 */
	public long getSignatureVersion() {
		return signatureVersion_;
	}

	/**
	 * Indicates if has an previous signature.
	 *
	 * @return <b>TRUE</b> if has a valid previous signature. Otherwise, <b>FALSE</b>.
	 */
	public boolean hasPreviousSignature() {
		// An empty string counts as no previous signature, the same as null, so a chain whose last
		// signature is "" is treated as starting fresh.
		return this.previousSignature_ != null && this.previousSignature_.length() > 0;
	}

	/**
	 * Setter for signature
	 * 
	 * @param argSignature
	 *            the signature
	 */
	public void setSignature(String argSignature) {
		// The signature stays null until set. signObject sets it after generation, possibly to ""
		// when signing failed.
		this.signature_ = argSignature;
	}

}
