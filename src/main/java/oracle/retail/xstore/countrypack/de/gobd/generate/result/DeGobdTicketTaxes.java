/*
 * Holds the ticket totals for one tax rate and exemption code, tagged with location, workstation,
 * business date, fiscal number and line number. The add methods grow the taxable and tax amounts
 * as running totals. compareTo orders buckets by rate, then by exemption code, so a caller can
 * find the bucket that fits a given rate and code.
 */
package oracle.retail.xstore.countrypack.de.gobd.generate.result;

import java.math.BigDecimal;
import java.util.Date;

public class DeGobdTicketTaxes { 
	private Long locationId_;
	private Long workstationId_;
	private Date businessDate_;
	private String fiscalNumber_;
	/**
	 * A primitive long, so it is 0 until set, unlike the boxed ids above.
	 */
	private long lineNumber_;
	private BigDecimal taxRate_;
	private BigDecimal grossAmount_;
	private BigDecimal taxAmount_;
	private String taxExemptionCode_;

	/**
	 * Adds to the stored total, so setTaxableAmount must first give a non-null starting value such
	 * as BigDecimal.ZERO. The getter and setter expose this field as the taxable amount.
	 */
	public void addTaxableAmount(BigDecimal argTaxableAmount) {
		grossAmount_ = grossAmount_.add(argTaxableAmount);
	}

	/**
	 * Same rule as above: setTaxAmount must seed a non-null value before the first add.
	 */
	public void addTaxAmount(BigDecimal argTaxAmount) {
		taxAmount_ = taxAmount_.add(argTaxAmount);
	}

	/**
	 * Rates are compared with BigDecimal.compareTo, so 19.0 and 19.00 count as equal. For example,
	 * rate 7 against 19 gives a negative result. On equal rates, an entry with no exemption code
	 * sorts first. If this entry has "A" and the argument is null, the result is 1. If both codes
	 * are null, the result is 0. taxRate_ must be set before calling.
	 */
	public int compareTo(BigDecimal argTaxRate, String argExemptionId) {
		int res = taxRate_.compareTo(argTaxRate);
		if (res != 0) {
			return res;
		}
		if (argExemptionId == null && taxExemptionCode_ == null) {
			return 0;
		}
		if (argExemptionId == null) {
			return 1;
		}
		if (taxExemptionCode_ == null) {
			return -1;
		}
		return taxExemptionCode_.compareTo(argExemptionId);
	}

	/**
	 * The class does not implement Comparable; this overload takes the other entry's rate and code
	 * and applies the rules above.
	 */
	public int compareTo(DeGobdTicketTaxes argOther) {
		return compareTo(argOther.getTaxRate(), argOther.getTaxExemptionCode());
	}

	public Date getBusinessDate() {
		return businessDate_;
	}

	public String getFiscalNumber() {
		return fiscalNumber_;
	}

	public long getLineNumber() {
		return lineNumber_;
	}

	public Long getLocationId() {
		return locationId_;
	}

	public BigDecimal getTaxableAmount() {
		return grossAmount_;
	}

	public BigDecimal getTaxAmount() {
		return taxAmount_;
	}

	public String getTaxExemptionCode() {
		return taxExemptionCode_;
	}

	public BigDecimal getTaxRate() {
		return taxRate_;
	}	

	public Long getWorkstationId() {
		return workstationId_;
	}

	public void setBusinessDate(Date argBusinessDate) {
		businessDate_ = argBusinessDate;
	}

	public void setFiscalNumber(String argFiscalNumber) {
		fiscalNumber_ = argFiscalNumber;
	}

	public void setLineNumber(long argLineNumber) {
		lineNumber_ = argLineNumber;
	}

	public void setLocationId(Long argLocationId) {
		locationId_ = argLocationId;
	}

	public void setTaxableAmount(BigDecimal argTaxableAmount) {
		grossAmount_ = argTaxableAmount;
	}

	public void setTaxAmount(BigDecimal argTaxAmount) {
		taxAmount_ = argTaxAmount;
	}

	public void setTaxExemptionCode(String argExemptionCode) {
		taxExemptionCode_ = argExemptionCode;
	}

	public void setTaxRate(BigDecimal argTaxRate) {
		taxRate_ = argTaxRate;
	}

	public void setWorkstationId(Long argWorkstationId) {
		workstationId_ = argWorkstationId;
	}
}
