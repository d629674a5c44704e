package oracle.retail.xstore.countrypack.de.dfka.result;

import dtv.data2.access.IObjectId;

import java.math.BigDecimal;

/**
 * DSFinVk data holder for tax information extracted from the database.
 */
public class DeDfkaTicketTaxes extends AbstractDeDfkaResult {
	private static final long serialVersionUID = 1L;
	private long lineNumber_;
	private BigDecimal taxRate_;
	private BigDecimal grossAmount_;
	private BigDecimal taxAmount_;
	private String taxGroupId_;
	private String taxExemptionCode_;
	
	/**
	 * Add an amount to the total taxable amount
	 * 
	 * @param argTaxableAmount
	 */
	public void addTaxableAmount(BigDecimal argTaxableAmount) {
		// grossAmount_ starts null, so setTaxableAmount must run before the first add or this
		// throws NullPointerException. A null argument throws as well.
		grossAmount_ = grossAmount_.add(argTaxableAmount);
	}
	
	/**
	 * Add an amount to the total tax amount
	 * 
	 * @param argTaxAmount
	 */
	public void addTaxAmount(BigDecimal argTaxAmount) {
		// taxAmount_ starts null, so setTaxAmount must run before the first add or this throws
		// NullPointerException.
		taxAmount_ = taxAmount_.add(argTaxAmount);
	}
	
	/**
	 * Compares this tax rate and exempt ID to the values provided
	 * 
	 * @param argTaxRate
	 * @param argExemptionId
	 * @return the comparison result; a missing exemption code sorts first
	 */
	public int compareTo(BigDecimal argTaxRate, String argExemptionId) {
		// Rates are compared by BigDecimal.compareTo, which ignores scale, so 0.19 and 0.190 count
		// as the same rate. Both rates must be non-null.
		int res = taxRate_.compareTo(argTaxRate);
		if (res != 0) {
			return res;
		}
		if (argExemptionId == null && taxExemptionCode_ == null) {
			return 0;
		}
		// An entry with no exemption code orders before one with a code at the same rate. Two
		// missing codes are equal.
		if (argExemptionId == null) {
			return 1;
		}
		if (taxExemptionCode_ == null) {
			return -1;
		}
		return taxExemptionCode_.compareTo(argExemptionId);
	}
	
	/**
	 * Compares this entry to another by tax rate and exemption code.
	 */
	public int compareTo(DeDfkaTicketTaxes argOther) {
		// argOther must be non-null. The line number, tax group and amounts play no part in the
		// ordering.
		return compareTo(argOther.getTaxRate(), argOther.getTaxExemptionCode());
	}
	
	/**
	 * @return line_number
	 */
	public long getLineNumber() {
		return lineNumber_;
	}
	
	/**
	 * @return taxable_amount
	 */
	public BigDecimal getTaxableAmount() {
		return grossAmount_;
	}
	
	/**
	 * @return tax_amount
	 */
	public BigDecimal getTaxAmount() {
		return taxAmount_;
	}
	
	/**
	 * @return taxExemptionCode_
	 */
	public String getTaxExemptionCode() {
		return taxExemptionCode_;
	}
	
	/**
	 * @return taxGroupId_
	 */
	public String getTaxGroupId() {
		return taxGroupId_;
	}
	
	/**
	 * @return TaxRate
	 */
	public BigDecimal getTaxRate() {
		return taxRate_;
	}
	
	/**
	 * Sets the line_number property on this object.
	 * 
	 * @param argLineNumber
	 */
	public void setLineNumber(long argLineNumber) {
		lineNumber_ = argLineNumber;
	}
	
	/**
	 * Sets the taxable amount property on this object.
	 * 
	 * @param argTaxableAmount
	 */
	public void setTaxableAmount(BigDecimal argTaxableAmount) {
		grossAmount_ = argTaxableAmount;
	}
	
	/**
	 * Sets the tax amount property on this object.
	 * 
	 * @param argTaxAmount
	 */
	public void setTaxAmount(BigDecimal argTaxAmount) {
		taxAmount_ = argTaxAmount;
	}
	
	/**
	 * Set tax exemption type code for this transaction
	 * 
	 * @param argExemptionCode
	 */
	public void setTaxExemptionCode(String argExemptionCode) {
		taxExemptionCode_ = argExemptionCode;
	}
	
	/**
	 * Set the tax group ID from the data extraction
	 * 
	 * @param argTaxGroupId
	 */
	public void setTaxGroupId(String argTaxGroupId) {
		taxGroupId_ = argTaxGroupId;
	}
	
	/**
	 * Set the current tax rate
	 * 
	 * @param argTaxRate
	 */
	public void setTaxRate(BigDecimal argTaxRate) {
		taxRate_ = argTaxRate;
	}
	
	/**
	 * Internal method for implementing the getObjectId() method.
	 */
	@Override
	protected IObjectId getObjectIdImpl() {
		return null;
	}
	
}
