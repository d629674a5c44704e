/*
 * Holds one tax group's entry for a receipt tax summary. The full constructor derives the taxable
 * base from the tax-included amount and the tax amount, and setTaxRate keeps the percent field in
 * step with the rate. The authority code is left for setTaxAuthority to fill in later, and the
 * string getters turn null into empty text.
 */
package oracle.retail.xstore.countrypack.common.luxuryreceipt.reporting;

import dtv.i18n.FormattableFactory;
import dtv.i18n.IFormattable;
import dtv.util.NumberUtils;
import dtv.util.StringUtils;

import java.math.BigDecimal;

/**
* Holds all the tax summary information that needs to be displayed per tax group
*/
public class LuxuryReceiptTaxSummary {
	/**
	 * Leaves ff_ null, so getTaxDescription can only be used on objects built by the full
	 * constructor.
	 */
	public LuxuryReceiptTaxSummary(){}
	public LuxuryReceiptTaxSummary (BigDecimal argTaxRate, BigDecimal argTaxAmount, BigDecimal argTaxIncludedAmount
					, String argDescription, String argTaxGroup, LuxuryReceiptTaxSummaryAuthorities argTaxAuthData
					, String argCode, FormattableFactory argFormattableFactory, String argFiscalTaxId) {
		ff_ = argFormattableFactory;
		setTaxRate(argTaxRate);
		setTaxExceptionDescription(argDescription);
		// The same description fills both the exception description and the group description.
		setTaxGroupDescription(argDescription);
		setTaxExceptionCode(argCode);
		setTaxGroup(argTaxGroup);
		setTaxAuthData(argTaxAuthData);
		// Example: a tax-included amount of 120.00 with tax of 20.00 gives a taxable amount of
		// 100.00 and a total of 120.00; both amounts and argTaxRate must be non-null.
		setTaxableAmount(argTaxIncludedAmount.subtract(argTaxAmount));
		setTaxAmount(argTaxAmount);
		setTotalAmount(argTaxIncludedAmount);
		setFiscalTaxId(argFiscalTaxId);
	}
	
	private FormattableFactory ff_;
	private BigDecimal taxRate_ 					= BigDecimal.ZERO;
	private BigDecimal taxRatePercent_ 				= BigDecimal.ZERO;
	private BigDecimal taxableAmount_ 				= BigDecimal.ZERO;
	private BigDecimal taxAmount_ 					= BigDecimal.ZERO;
	private BigDecimal totalAmount_ 				= BigDecimal.ZERO;
	private String taxExceptionDescription_ 		= null;
	private String taxExceptionCode_				= null;
	private String taxGroup_ 						= null;
	private String taxGroupDescription_ 			= null;
	private LuxuryReceiptTaxSummaryAuthorities taxAuthData_ 		= null;
	/**
	 * Not set by either constructor, so it stays null until setTaxAuthority is called.
	 */
	private String taxAuthority_					= null;
	private String fiscalTaxId_ 					= null;
	public String getFiscalTaxId() 			{ return fiscalTaxId_; }
	public BigDecimal getTaxableAmount()  	{ return taxableAmount_; }
	public BigDecimal getTaxAmount()  		{ return taxAmount_; }
	public LuxuryReceiptTaxSummaryAuthorities getTaxAuthData()  { return taxAuthData_; }
	// this holds the tax code (the A from the Tax Code of A, B, C... but we want to be 
	// able to call it "Authority"
	public String getTaxAuthority() { return taxAuthority_; }
	/** If a tax exception code exists, return the formatted code and description, otherwise return the description */
	public String getTaxDescription() {
		IFormattable fDesc = ff_.getSimpleFormattable(taxExceptionDescription_);
		// With a code, the code and the description are passed as the two arguments of the
		// translatable exemption format; without one, the description alone is formatted.
		if (taxExceptionCode_ != null) {
			IFormattable fCode = ff_.getSimpleFormattable(taxExceptionCode_);
			IFormattable field = ff_.getTranslatable("_countrypack.invoice.taxExemptionFormat", new IFormattable [] {fCode, fDesc});
			return field.toString();
		}
		return fDesc.toString();
	}
	/**
	 * Only the string getters go through StringUtils.nonNull, so these give empty text instead of
	 * null, while the amount, rate and authority getters return whatever was stored.
	 */
	public String getTaxExceptionCode() 	{ return StringUtils.nonNull(taxExceptionCode_); }
	public String getTaxExceptionDescription() 	{ return StringUtils.nonNull(taxExceptionDescription_); }
	public String getTaxGroup() 			{ return StringUtils.nonNull(taxGroup_); }
	public String getTaxGroupDescription() 	{ return StringUtils.nonNull(taxGroupDescription_); }
	public BigDecimal getTaxRate()  		{ return taxRate_; }
	public BigDecimal getTaxRatePercent()  	{ return taxRatePercent_; }
	public BigDecimal getTotalAmount()  { return totalAmount_; }

	public void setFiscalTaxId(String argFiscalTaxId) 	{fiscalTaxId_ = argFiscalTaxId;}
	public void setTaxableAmount(BigDecimal argTaxableAmount) 	{taxableAmount_ = argTaxableAmount;}
	public void setTaxAmount(BigDecimal argTaxAmount) 	{taxAmount_ = argTaxAmount;}
	public void setTaxAuthData(LuxuryReceiptTaxSummaryAuthorities argTaxAuthData) { taxAuthData_ = argTaxAuthData; }
	public void setTaxAuthority(String argTaxAuthority){ taxAuthority_ = argTaxAuthority; }
	public void setTaxExceptionCode(String argTaxExceptionCode) { taxExceptionCode_ = argTaxExceptionCode; }
	public void setTaxExceptionDescription(String argTaxExceptionDescription) { taxExceptionDescription_ = argTaxExceptionDescription; }
	public void setTaxGroup(String argTaxGroup) { taxGroup_ = argTaxGroup; }
	public void setTaxGroupDescription(String argTaxGroupDescription) { taxGroupDescription_ = argTaxGroupDescription; }
	/**
	 * taxRatePercent_ is recomputed from the new rate times NumberUtils.HUNDRED on every call, so
	 * the two fields stay in step; a null rate fails here.
	 */
	public void setTaxRate(BigDecimal argTaxRate) {
		taxRate_ = argTaxRate; 
		taxRatePercent_ = argTaxRate.multiply(NumberUtils.HUNDRED); 
	}
	public void setTotalAmount(BigDecimal argTotalAmount)  { totalAmount_ = argTotalAmount; }
}
