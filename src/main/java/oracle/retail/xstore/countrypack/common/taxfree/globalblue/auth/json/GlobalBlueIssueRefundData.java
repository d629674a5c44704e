/*
 * Wraps a single payment-data object under the refundTarget key for JSON mapping.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 *
 * Where the refund of a tax-free form goes.
 */

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"refundTarget"})
public class GlobalBlueIssueRefundData
{
   //--------------------------------------------------------------------------
   @JsonProperty("refundTarget")
   private GlobalBlueIssuePaymentData refundTarget_;

   //--------------------------------------------------------------------------
   @JsonProperty("refundTarget")
   public GlobalBlueIssuePaymentData getRefundTarget() {
      // Returns the nested object itself, not a copy, so changes made to it after setting still
      // reach the output.
      return refundTarget_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("refundTarget")
   public void setRefundTarget(GlobalBlueIssuePaymentData argRefundTarget) {
      // With null here nothing is left to write, so the whole object serializes as {}.
      refundTarget_ = argRefundTarget;
   }
}
