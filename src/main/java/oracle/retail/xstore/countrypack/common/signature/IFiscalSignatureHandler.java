package oracle.retail.xstore.countrypack.common.signature;

/**
 * Interface to generate signature for signed objects.<br>
 * <br>
 * For initialization and execution of the signature generation calculations and logic, see the
 * implementation classes.<br>
 * 
 *
 */
public interface IFiscalSignatureHandler<T> {

	/**
	 * Generates and attach a signature to the object.
	 * 
	 * @param argObj
	 *            the object to sign
	 * @return the signature or an empty string in case of error
	 */
	public String signObject(T argObj);

	/**
	 * Commit the signature to the data source, making sure the signature has a previous signature details
	 *
	 * @param argObj
	 *            object containing the signature for commit
	 */
	public void commitSignature(T argObj);

	/**
	 * This method is responsible for returning a abbreviate signature, if the param is not empty.
	 *
	 * @param argSignature
	 *            the signature ID from signObject method
	 *
	 * @return String with an abbreviate signature
	 */
	public String getAbbreviatedSignature(String argSignature);

}
