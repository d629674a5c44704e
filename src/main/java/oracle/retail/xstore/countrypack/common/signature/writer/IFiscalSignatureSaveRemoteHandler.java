package oracle.retail.xstore.countrypack.common.signature.writer;

/**
 * Contract for Fiscal Signature Save value handler implementation
 */
public interface IFiscalSignatureSaveRemoteHandler {

	/**
	 * Check whether a signature entry exists.
	 *
	 * @param argLocId  the retail location id
	 * @param argWkstnId the workstation id (ids are required to read Digital Signature
	 *	in the database)
	 * @param argSignatureName any implementation relevant reference for the signature
	 * that must be read or touched.
	 * @return true if the signature entry exists
	 */
	boolean checkSignatureEntry(long argLocId, long argWkstnId, String argSignatureName);

	/**
	 * Create a signature entry
	 *
	 * @param argLocId  the retail location id
	 * @param argWkstnId the workstation id (ids are required to read Digital Signature
	 *	in the database)
	 * @param argSignatureName any implementation relevant reference for the signature
	 * that must be read or touched.
	 */
	void createSignatureEntry(long argLocId, long argWkstnId, String argSignatureName);

	/**
	 * Retrieve the signature and return its value (read)
	 *
	 * @param argLocId  the retail location id
	 * @param argWkstnId the workstation id (ids are required to read Digital Signature
	 *	in the database)
	 * @param argSignatureName any implementation relevant reference for the signature
	 * that must be read or touched.
	 * @return the value of the signature (read)
	 */
	String getSignatureValue(long argLocId, long argWkstnId, String argSignatureName);

	/**
	 * Reset a signature entry
	 *
	 * @param argLocId  the retail location id
	 * @param argWkstnId the workstation id (ids are required to read Digital Signature
	 *	in the database)
	 * @param argSignatureName any implementation relevant reference for the signature
	 * that must be read or touched.
	 */
	void resetSignatureEntry(long argLocId, long argWkstnId, String argSignatureName);

	/**
	 * Set the signature value
	 *
	 * @param argLocId  the retail location id
	 * @param argWkstnId the workstation id (ids are required to read Digital Signature
	 *	in the database)
	 * @param argSignatureName any implementation relevant reference for the signature
	 * that must be read or touched.
	 * @param argValue best effort to write the value of a Signature.
	 * @param argSource any type of source information for trace source
	 */
	void setSignatureValue(long argLocId, long argWkstnId, String argSignatureName, String argValue, String argSource);


}
