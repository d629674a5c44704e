/*
 * Groups the gross, net and VAT amounts as BigDecimal values, serialized as grossAmount,
 * netAmount, vatAmount in that order and omitted when null. The class does no arithmetic and does
 * not compare the amounts. For example, gross 120.00, net 100.00 and VAT 20.00 are written exactly
 * as set, and so would be any three values that do not add up.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.math.BigDecimal;

/**
 *
 * Elements for GlobalBlueIssueAmount Details
 *
 * This class represents the data used by Global Blue to record gross amount,
 * net amount and vat amount.
 */

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"grossAmount", "netAmount", "vatAmount"})
public class GlobalBlueIssueAmountData
{
   //--------------------------------------------------------------------------
   @JsonProperty("grossAmount")
   private BigDecimal grossAmount_;

   //--------------------------------------------------------------------------
   @JsonProperty("netAmount")
   private BigDecimal netAmount_;

   //--------------------------------------------------------------------------
   @JsonProperty("vatAmount")
   private BigDecimal vatAmount_;

   //--------------------------------------------------------------------------
   @JsonProperty("grossAmount")
   public BigDecimal getGrossAmount() {
      return grossAmount_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("netAmount")
   public BigDecimal getNetAmount() {
      return netAmount_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("vatAmount")
   public BigDecimal getVatAmount() {
      return vatAmount_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("grossAmount")
   public void setGrossAmount(BigDecimal argGrossAmount) {
      // BigDecimal keeps the scale the caller chose, so 20 and 20.00 are written as different JSON
      // numbers.
      grossAmount_ = argGrossAmount;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("netAmount")
   public void setNetAmount(BigDecimal argNetAmount) {
      netAmount_ = argNetAmount;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("vatAmount")
   public void setVatAmount(BigDecimal argVatAmount) {
      vatAmount_ = argVatAmount;
   }

}
