package oracle.retail.xstore.countrypack.common.signature;

import java.math.BigDecimal;

/**
 * This interface defines methods used to represent the results for a signature related query in the country pack
 * context.
 * <p>
 * 
 */
public interface IFiscalSignatureResult extends Comparable<IFiscalSignatureResult> {

	/**
	 * Returns the signature
	 * 
	 * @return the signature
	 */
	public String getSignature();

	/**
	 * Returns the signature source
	 * 
	 * @return the signature source
	 */
	public String getSignatureSource();

	/**
	 * Returns the sign workstation
	 * 
	 * @return the sign workstation
	 */
	public BigDecimal getSignWorkstation();

}
