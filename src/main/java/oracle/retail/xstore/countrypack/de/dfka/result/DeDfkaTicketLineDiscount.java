/*
 * Carries one price modifier for a ticket line, tied to that line by its line number.
 * DeDfkaTicketHead.addDiscount attaches it only when isDiscountOrDeal is true and the amount or
 * the percentage is non-zero.
 */
package oracle.retail.xstore.countrypack.de.dfka.result;

import dtv.xst.dao.trl.RetailPriceModifierReasonCode;

import java.math.BigDecimal;

/**
 * DE DFKA ticket line item discount
 */
public class DeDfkaTicketLineDiscount extends AbstractDeDfkaResult {

    private static final long serialVersionUID = 1L;
    /**
     * Must match the number of a line already added to the head, otherwise the discount is
     * dropped.
     */
    private Long lineNumber_;
    private Long discountLineNumber_;
    private String reasonCode_;
    private BigDecimal percentage_;
    private BigDecimal amount_;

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

    public String getReasonCode() {
        return reasonCode_;
    }

    /**
     * Maps the reason code with forName and rejects price overrides, prompted price changes and
     * refund proration; any other result counts as a discount or deal.
     */
    public boolean isDiscountOrDeal() {
        RetailPriceModifierReasonCode xstReasonCode = RetailPriceModifierReasonCode.forName(reasonCode_);
        return !(RetailPriceModifierReasonCode.PRICE_OVERRIDE.equals(xstReasonCode)
                || RetailPriceModifierReasonCode.PROMPT_PRICE_CHANGE.equals(xstReasonCode) || RetailPriceModifierReasonCode.REFUND_PRORATION
                    .equals(xstReasonCode));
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
