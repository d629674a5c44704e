/*
 * Holds one till or tender-control line of a DSFinV-K export as settable properties. Most getters
 * return the stored values unchanged, but getTenderAmount and getLocalCurrencyAmount pass their
 * values through adjustSignForOutgoingAmount, which turns them negative for outgoing control types
 * when there is no difference amount. That makes the sign depend on typcode_ and
 * differenceAmount_, so both should be set before either amount is read. Tax fields default to
 * zero rate, zero amount and no exemption code.
 */
package oracle.retail.xstore.countrypack.de.dfka.result;

import dtv.pos.till.types.TenderControlTransTypeCode;

import java.math.BigDecimal;

public class DeDfkaTillLine extends AbstractDeDfkaResult {

   private static final long serialVersionUID = 1L;
   private BigDecimal totalAmount_;
   private String typcode_;
   private String tenderTypcode_;
   private String tenderId_;
   private BigDecimal tenderAmount_;
   private BigDecimal localCurrencyAmount_;
   private BigDecimal differenceAmount_;
   private BigDecimal localCurrencyDifferenceAmount_;
   /**
    * Rate and amount default to zero rather than null, so a line whose tax values are never set
    * still reports numeric tax values.
    */
   private BigDecimal taxRate_ = BigDecimal.ZERO;
   private BigDecimal taxAmount_ = BigDecimal.ZERO;
   private String taxExemptionCode_ = null;
   private String currencyId_;
   /**
    * A primitive long, so an unset line number reads as 0, not null.
    */
   private long lineNumber_;
   private boolean isForeignTender_ = false;
   private String fiscalTenderCode_;
   private String businessCaseType_;

   /**
    * @return businessCaseType_
    */
   public String getBusinessCaseType() {

      return businessCaseType_;
   }

   public String getCurrencyId() {

      return currencyId_;
   }

   public BigDecimal getDifferenceAmount() {

      return differenceAmount_;
   }

   public String getFiscalTenderCode() {

      return fiscalTenderCode_;
   }

   public long getLineNumber() {

      return lineNumber_;
   }

   public BigDecimal getLocalCurrencyAmount() {

      // Sign-adjusted on every read; the stored value itself is never changed, so repeated calls
      // give the same result.
      return adjustSignForOutgoingAmount(localCurrencyAmount_);
   }

   public BigDecimal getLocalCurrencyDifferenceAmount() {

      // Returned exactly as stored; neither difference amount goes through the sign adjustment
      // applied to the tender and local currency amounts.
      return localCurrencyDifferenceAmount_;
   }

   /**
    * @return taxAmount
    */
   public BigDecimal getTaxAmount() {
      return taxAmount_;
   }

   public String getTaxExemptionCode() {
      return taxExemptionCode_;
   }

   /**
    * @return taxRate
    */
   public BigDecimal getTaxRate() {
      return taxRate_;
   }

   public BigDecimal getTenderAmount() {

      // Same adjustment as getLocalCurrencyAmount, so both amounts of one line always carry the
      // same sign flip.
      return adjustSignForOutgoingAmount(tenderAmount_);
   }

   public String getTenderId() {

      return tenderId_;
   }

   public String getTenderTypcode() {

      return tenderTypcode_;
   }

   public BigDecimal getTotalAmount() {

      return totalAmount_;
   }

   public String getTypcode() {

      return typcode_;
   }

   public boolean isForeignTender() {

      return isForeignTender_;
   }

   public void setBusinessCaseType(String argBusinessCaseType) {
      businessCaseType_ = argBusinessCaseType;
   }

   public void setCurrencyId(String argCurrencyId) {

      currencyId_ = argCurrencyId;
   }

   public void setDifferenceAmount(BigDecimal argDifferenceAmount) {

      differenceAmount_ = argDifferenceAmount;
   }

   /**
    * @param argFiscalTenderCode
    *           fiscalTenderCode_
    */
   public void setFiscalTenderCode(String argFiscalTenderCode) {

      fiscalTenderCode_ = argFiscalTenderCode;
   }

   /**
    * Set as a foreign tender line item
    *
    * @param argIsForeignTender
    */
   public void setForeignTender(boolean argIsForeignTender) {

      isForeignTender_ = argIsForeignTender;
   }

   public void setLineNumber(long argLineNumber) {

      lineNumber_ = argLineNumber;
   }

   public void setLocalCurrencyAmount(BigDecimal argLocalCurrencyAmount) {

      localCurrencyAmount_ = argLocalCurrencyAmount;
   }

   public void setLocalCurrencyDifferenceAmount(BigDecimal argLocalCurrencyDifferenceAmount) {

      localCurrencyDifferenceAmount_ = argLocalCurrencyDifferenceAmount;
   }

   public void setTenderAmount(BigDecimal argTenderAmount) {

      tenderAmount_ = argTenderAmount;
   }

   public void setTenderId(String argTenderId) {

      tenderId_ = argTenderId;
   }

   /**
    * @param argTenderTypcode
    */
   public void setTenderTypcode(String argTenderTypcode) {

      tenderTypcode_ = argTenderTypcode;
   }

   public void setTotalAmount(BigDecimal argTotalAmount) {

      totalAmount_ = argTotalAmount;
   }

   /**
    *
    * @param argTypcode
    */
   public void setTypcode(String argTypcode) {

      typcode_ = argTypcode;
   }

   /**
    * The direction of the money flow is dependent upon type of non-register tender. If there is no difference amount
    * and it was a paid out, associate advance, bank deposit, midcount, cash pickup or end count, the amount is
    * returned as a negative value.
    */
   protected BigDecimal adjustSignForOutgoingAmount(BigDecimal argValue) {
      // compareTo is used rather than equals so that scale is ignored: a difference of 0.00 counts
      // as zero. For example, a PAID_OUT line with tender amount 50 and difference 0.00 yields
      // -50, while the same line with a difference of 5 keeps 50. differenceAmount_ must be
      // non-null here, because it is dereferenced before typcode_ is checked.
      if (differenceAmount_.compareTo(BigDecimal.ZERO) == 0
               && (TenderControlTransTypeCode.PAID_OUT.matches(typcode_)
                        || TenderControlTransTypeCode.ASSOCIATE_ADVANCE.matches(typcode_)
                        || TenderControlTransTypeCode.BANK_DEPOSIT.matches(typcode_)
                        || TenderControlTransTypeCode.MIDCOUNT.matches(typcode_)
                        || TenderControlTransTypeCode.CASH_PICKUP.matches(typcode_)
                        || TenderControlTransTypeCode.ENDCOUNT.matches(typcode_))) {
         // Only this branch dereferences argValue; when the condition fails, the value is returned
         // as is, including null.
         return argValue.negate();
      }
      return argValue;
   }
}
