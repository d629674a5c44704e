package oracle.retail.xstore.countrypack.common.signature;

import dtv.util.TypeSafeMapKey;

import java.util.Map;

/**
 * This interface provides pre-flight handler with access to retrieve the signature following the strategies and rules defined by each country code .
 * 
 *
 */
public interface IFiscalSignaturePreFlightHandler {

	/**
	 * Returns the IFiscalSignatureResult for the provided context and parameters, if one exists
	 * <p>
	 * 
	 * @param argRtlLocId
	 *            the retail location id
	 * @param argWorkstationId
	 *            the workstation id
	 * @param argPmType
	 *            the type of data source this method should query
	 * @param argQueryParameters
	 *            any additional filters to apply to the query that are specific to the country code; can be null or empty
	 * @return a IFiscalSignatureResult object if one was found in the data source; null otherwise
	 */
	public IFiscalSignatureResult getLastSignatureFromDB(long argRtlLocId, long argWorkstationId, String argPmType, Map<TypeSafeMapKey<?>, ?> argQueryParameters);

}
