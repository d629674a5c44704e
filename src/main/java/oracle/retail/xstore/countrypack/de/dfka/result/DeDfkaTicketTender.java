/*
 * Holds one tender line of a ticket as plain properties with no logic of its own: each setter
 * stores its argument as given and each getter returns it unchanged, and nothing in the class
 * checks the values or relates one to another.
 */
package oracle.retail.xstore.countrypack.de.dfka.result;

import java.math.BigDecimal;

/**
 * DSFinV-K entity for a tender line item
 */
public class DeDfkaTicketTender extends AbstractDeDfkaResult {
	
	private static final long serialVersionUID = 1L;
	/**
	 * Boxed rather than primitive, so a line may carry no number at all; getLineNumber can then
	 * return null, and a caller that unboxes it must check for that first.
	 */
	private Long lineNumber_;
	/**
	 * Java initialises this to false, so a tender reads as not voided until setVoidFlag is called.
	 */
	private boolean voidFlag_;
	private String tenderCode_;
	private String currencyId_;
	/**
	 * The three amounts are kept independently: nothing here derives the local amount from the
	 * foreign amount and exchange rate, and no scale or rounding is applied.
	 */
	private BigDecimal tenderAmount_;
	private BigDecimal foreignAmount_;
	private BigDecimal exchangeRate_;
	private String tenderTypcode_;
	/**
	 * Starts false and stays false for any entry whose setForeignTender is never called.
	 */
	private boolean isForeignTender_ = false;
	private String fiscalTenderCode_;
	/**
	 * Starts false, so a tender is left out of the type count unless setIncludeInTypeCount(true)
	 * is called explicitly.
	 */
	private boolean isIncludeInTypeCount_ = false;
	
	public String getCurrencyId() {
		return currencyId_;
	}
	
	public BigDecimal getExchangeRate() {
		return exchangeRate_;
	}
	
	public String getFiscalTenderCode() {
		return fiscalTenderCode_;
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
	
	public String getTenderTypcode() {
		return tenderTypcode_;
	}
	
	public boolean isForeignTender() {
		return isForeignTender_;
	}
	
	public boolean isIncludeInTypeCount() {
		return isIncludeInTypeCount_;
	}
	
	public boolean isVoidFlag() {
		return voidFlag_;
	}
	
	/**
	 * Set the currency ID
	 * 
	 * @param argCurrencyId
	 */
	public void setCurrencyId(String argCurrencyId) {
		currencyId_ = argCurrencyId;
	}
	
	/**
	 * @param argExchangeRate
	 */
	public void setExchangeRate(BigDecimal argExchangeRate) {
		exchangeRate_ = argExchangeRate;
	}
	
	/**
	 * @param argFiscalTenderCode
	 *            fiscalTenderCode_
	 */
	public void setFiscalTenderCode(String argFiscalTenderCode) {
		fiscalTenderCode_ = argFiscalTenderCode;
	}
	
	/**
	 * @param argForeignAmount
	 */
	public void setForeignAmount(BigDecimal argForeignAmount) {
		foreignAmount_ = argForeignAmount;
	}
	
	/**
	 * @param argIsForeignTender
	 */
	public void setForeignTender(boolean argIsForeignTender) {
		isForeignTender_ = argIsForeignTender;
	}
	
	/**
	 * @param argIsIncludeInTypeCount
	 */
	public void setIncludeInTypeCount(boolean argIsIncludeInTypeCount) {
		isIncludeInTypeCount_ = argIsIncludeInTypeCount;
	}
	
	/**
	 * @param argLineNumber
	 */
	public void setLineNumber(Long argLineNumber) {
		lineNumber_ = argLineNumber;
	}
	
	/**
	 * @param argTenderAmount
	 */
	public void setTenderAmount(BigDecimal argTenderAmount) {
		tenderAmount_ = argTenderAmount;
	}
	
	/**
	 * @param argTenderCode
	 */
	public void setTenderCode(String argTenderCode) {
		tenderCode_ = argTenderCode;
	}
	
	/**
	 * @param argTenderTypcode
	 */
	public void setTenderTypcode(String argTenderTypcode) {
		tenderTypcode_ = argTenderTypcode;
	}
	
	/**
	 * Set the void flag status on the transaction
	 * 
	 * @param argVoidFlag
	 */
	public void setVoidFlag(boolean argVoidFlag) {
		voidFlag_ = argVoidFlag;
	}
}
