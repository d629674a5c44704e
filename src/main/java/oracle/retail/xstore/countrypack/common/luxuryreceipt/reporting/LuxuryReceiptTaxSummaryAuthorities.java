/*
 * Stores one tax authority's rate, amount and description for a tax group. The per-authority
 * getters release them only to a caller that names the same authority. For any other authority
 * they give zero or null, so asking a non-matching record yields a neutral value instead of its
 * own data.
 */
package oracle.retail.xstore.countrypack.common.luxuryreceipt.reporting;

import dtv.util.NumberUtils;

import java.math.BigDecimal;

/** Holds the tax authority data (rate, amount, description) of a tax group. */
public class LuxuryReceiptTaxSummaryAuthorities {
	public LuxuryReceiptTaxSummaryAuthorities(String argTaxGroup, String argTaxAuthority, String argTaxAuthorityDescription, BigDecimal argTaxRate, BigDecimal argTaxAmount){
		setTaxGroupId(argTaxGroup);
		setTaxAuthority(argTaxAuthority);
		setTaxAuthorityDescription(argTaxAuthorityDescription);
		setTaxRate(argTaxRate);
		setTaxAmount(argTaxAmount);
	}

	private String taxGroupId_					= null;
	private String taxAuthority_				= null;
	private String taxAuthorityDescription_		= null;
	private BigDecimal taxRate_ 				= BigDecimal.ZERO;
	private BigDecimal taxRatePercent_ 			= BigDecimal.ZERO;
	private BigDecimal taxAmount_ 				= BigDecimal.ZERO;

	public BigDecimal getTaxAmount(String argAuth) { 
		// Example: a record for authority "A" returns its amount for "A" but zero for "B"; a
		// record whose authority is null returns zero for every argument, null included.
		if (taxAuthority_ != null && taxAuthority_.equals(argAuth)) {
			return taxAmount_;
		}
		return BigDecimal.ZERO;
	}

	public String getTaxAuthority() 		{ return taxAuthority_; }

	public String getTaxAuthorityDescription(String argAuth) {
		if (taxAuthority_ != null && taxAuthority_.equals(argAuth)) {
			return taxAuthorityDescription_;
		}
		return null;
	}

	public String getTaxGroupId() 			{ return taxGroupId_; }

	public BigDecimal getTaxRate(String argAuth) { 
		if (taxAuthority_ != null && taxAuthority_.equals(argAuth)) {
			return taxRate_;
		}
		return BigDecimal.ZERO;
	}

	/**
	 * Unlike the overload below, this returns the percent without any authority check.
	 */
	public BigDecimal getTaxRatePercent()  	{ return taxRatePercent_; }

	public BigDecimal getTaxRatePercent(String argAuth) { 
		if (taxAuthority_ != null && taxAuthority_.equals(argAuth)) {
			return taxRatePercent_;
		}
		return BigDecimal.ZERO;
	}

	public void setTaxAmount(BigDecimal argTaxAmount) { taxAmount_ = argTaxAmount; }
	public void setTaxAuthority(String argTaxAuthority) { taxAuthority_ = argTaxAuthority; }
	public void setTaxAuthorityDescription(String argTaxAuthorityDescription) { taxAuthorityDescription_ = argTaxAuthorityDescription; }
	public void setTaxGroupId(String argTaxGroupId) { taxGroupId_ = argTaxGroupId; }
	/**
	 * The percent is recomputed from the rate times NumberUtils.HUNDRED on every call, and a null
	 * rate fails here, including when it comes from the constructor.
	 */
	public void setTaxRate(BigDecimal argTaxRate) {
		taxRate_ = argTaxRate; 
		taxRatePercent_ = argTaxRate.multiply(NumberUtils.HUNDRED); 
	}
}
