package oracle.retail.xstore.countrypack.common.signature.writer;

/**
 * Contract for Fiscal Signature Save value handler implementation
 *
 */
public interface IFiscalSignatureSaveHandler {

	/**
	 * Check whether a signature entry exists.
	 *
	 * @param argSignatureName any implementation relevant reference for the signature
	 * that must be read or touched.
	 * @return true if the signature entry exists
	 */
	boolean checkSignatureEntry(String argSignatureName);

	/**
	 * Create a signature entry
	 *
	 * @param argSignatureName any implementation relevant reference for the signature
	 * that must be read or touched.
	 */
	void createSignatureEntry(String argSignatureName);

	/**
	 * Retrieve the signature and return its value (read)
	 *
	 * @param argSignatureName any implementation relevant reference for the signature
	 * that must be read or touched.
	 * @return the value of the signature (read)
	 */
	String getSignatureValue(String argSignatureName);

	/**
	 * Reset a signature entry
	 *
	 * @param argSignatureName any implementation relevant reference for the signature
	 * that must be read or touched.
	 */
	void resetSignatureEntry(String argSignatureName);

	/**
	 * Set the signature value
	 *
	 * @param argSignatureName any implementation relevant reference for the signature
	 * that must be read or touched.
	 * @param argValue best effort to write the value of a Signature.
	 * @param argSource any type of source information for trace source
	 */
	void setSignatureValue(String argSignatureName, String argValue, String argSource);


}
