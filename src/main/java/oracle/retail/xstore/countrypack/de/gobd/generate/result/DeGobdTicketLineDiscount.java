/*
 * Holds one discount applied to a ticket line for the GoBD export: its amount, percentage, the
 * ticket line it belongs to, its own discount line number and a raw reason code. The setters store
 * values unchanged. The reason code is mapped to a category only when it is read, so the raw code
 * is never handed out.
 */
package oracle.retail.xstore.countrypack.de.gobd.generate.result;

import dtv.xst.dao.trl.RetailPriceModifierReasonCode;

import java.math.BigDecimal;

public class DeGobdTicketLineDiscount extends AbstractDeGobdResult {
	private static final long serialVersionUID = 1L;
	public static final String DEAL_TYPE = "DEAL";
	public static final String PRICE_CHANGE_TYPE = "PRICE_CHANGE";
	public static final String DISCOUNT_TYPE = "DISCOUNT";

	private BigDecimal amount_;
	private Long discountLineNumber_;
	private Long lineNumber_;
	private BigDecimal percentage_;
	private String reasonCode_;
	
	public BigDecimal getAmount() {
		return amount_;
	}
	
	public Long getDiscountLineNumber() {
		return discountLineNumber_;
	}
	
	public Long getLineNumber() {
		return lineNumber_;
	}
	
	public BigDecimal getPercentage() {
		return percentage_;
	}
	
	/**
	 * Looks up the stored code with forName and reduces it to one of three categories. DEAL gives
	 * "DEAL". PRICE_OVERRIDE or PROMPT_PRICE_CHANGE gives "PRICE_CHANGE". Any other lookup result
	 * gives "DISCOUNT", and so does a code that matches nothing.
	 */
	public String getReasonCode() {
		RetailPriceModifierReasonCode xstReasonCode = RetailPriceModifierReasonCode.forName(reasonCode_);
		
		if (RetailPriceModifierReasonCode.DEAL.equals(xstReasonCode)) {
			return DEAL_TYPE;
		}
		if (RetailPriceModifierReasonCode.PRICE_OVERRIDE.equals(xstReasonCode) || 
				RetailPriceModifierReasonCode.PROMPT_PRICE_CHANGE.equals(xstReasonCode)) {
			return PRICE_CHANGE_TYPE;
		}
		
		return DISCOUNT_TYPE;		
	}
	
	public void setAmount(BigDecimal argAmount) {
		amount_ = argAmount;
	}
	
	public void setDiscountLineNumber(Long argDiscountLineNumber) {
		discountLineNumber_ = argDiscountLineNumber;
	}
	
	public void setLineNumber(Long argLineNumber) {
		lineNumber_ = argLineNumber;
	}
	
	public void setPercentage(BigDecimal argPercentage) {
		percentage_ = argPercentage;
	}
	
	public void setReasonCode(String argReasonCode) {
		reasonCode_ = argReasonCode;
	}
	
}
