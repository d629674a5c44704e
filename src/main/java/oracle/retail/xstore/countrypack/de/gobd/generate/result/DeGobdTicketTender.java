/*
 * Holds one tender line of a ticket for the GoBD export: its line number, void flag, tender code,
 * currency, tender amount, foreign amount and exchange rate. Every value is stored and returned
 * exactly as given.
 */
package oracle.retail.xstore.countrypack.de.gobd.generate.result;

import java.math.BigDecimal;

public class DeGobdTicketTender extends AbstractDeGobdResult {
	private static final long serialVersionUID = 1L;
	
	private Long lineNumber_;
	/**
	 * A primitive boolean, so a tender whose flag is never set reads as not voided.
	 */
	private boolean voidFlag_;
	private String tenderCode_;
	private String currencyId_;
	/**
	 * The tender amount, foreign amount and exchange rate are independent fields. No conversion or
	 * consistency check between them is done here, so whoever fills this object must supply all
	 * three consistently.
	 */
	private BigDecimal tenderAmount_;
	private BigDecimal foreignAmount_;
	private BigDecimal exchangeRate_;
	
	public String getCurrencyId() {
		return currencyId_;
	}

	public BigDecimal getExchangeRate() {
		return exchangeRate_;
	}
	
	public BigDecimal getForeignAmount() {
		return foreignAmount_;
	}
	
	public Long getLineNumber() {
		return lineNumber_;
	}
	
	public BigDecimal getTenderAmount() {
		return tenderAmount_;
	}
	
	public String getTenderCode() {
		return tenderCode_;
	}	
	
	public boolean isVoidFlag() {
		return voidFlag_;
	}
	
	public void setCurrencyId(String argCurrencyId) {
		currencyId_ = argCurrencyId;
	}
	
	public void setExchangeRate(BigDecimal argExchangeRate) {
		exchangeRate_ = argExchangeRate;
	}
	
	public void setForeignAmount(BigDecimal argForeignAmount) {
		foreignAmount_ = argForeignAmount;
	}
	
	public void setLineNumber(Long argLineNumber) {
		lineNumber_ = argLineNumber;
	}
	
	public void setTenderAmount(BigDecimal argTenderAmount) {
		tenderAmount_ = argTenderAmount;
	}
	
	public void setTenderCode(String argTenderCode) {
		tenderCode_ = argTenderCode;
	}
	
	public void setVoidFlag(boolean argVoidFlag) {
		voidFlag_ = argVoidFlag;
	}
}
