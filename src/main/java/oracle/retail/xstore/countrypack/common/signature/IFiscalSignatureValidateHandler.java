package oracle.retail.xstore.countrypack.common.signature;

import dtv.util.TypeSafeMapKey;

import java.util.Map;

/**
 * Interface to generate and retrieve signature validation for signed objects.<br>
* <br>
 * For initialization and execution of the signature generation calculations and logic, see the
 * implementation classes.<br>
 * 
 *
 */
public interface IFiscalSignatureValidateHandler<T> {

	/**
	 * Generates signature for previous entity
	 * 
	 * @param argObj
	 *            The object to check the signature.
	 * @param argPreviousSignature
	 *            the signature to rebuild
	 * @return a string with new signature
	 */
	public String recalculateSignature(T argObj, String argPreviousSignature);

	/**
	 * Retrieves the previous signature and related information from the database properly filtered according to the rules defined by each country
	 * code.
	 * 
	 * @param argObj
	 *            The object to determine the necessary query filters on previous signature query
	 * @param argQueryParameters
	 *            any additional filters to apply to the query that are specific to the country code; can be null or empty
	 * @return the previous signature object as single result object
	 */
	public IFiscalSignatureResult getPreviousSignatureFromDb(T argObj, Map<TypeSafeMapKey<?>, ?> argQueryParameters);
}
