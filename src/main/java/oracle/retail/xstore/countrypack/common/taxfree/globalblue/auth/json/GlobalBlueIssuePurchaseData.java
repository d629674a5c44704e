/*
 * Groups a list of receipt objects and a list of payment strings for JSON mapping, written in the
 * order receipts then payments.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

/**
 *
 * The purchase of a tax-free form: its receipts and the payment methods used.
 */

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"receipts", "payments"})
public class GlobalBlueIssuePurchaseData
{
   //--------------------------------------------------------------------------
   @JsonProperty("receipts")
   private List<GlobalBlueIssueReceiptData> receipts_;

   //--------------------------------------------------------------------------
   @JsonProperty("payments")
   private List<String> payments_;

   //--------------------------------------------------------------------------
   @JsonProperty("receipts")
   public List<GlobalBlueIssueReceiptData> getReceipts() {
      // Returns the list passed to the setter, not a copy, so adding to it changes the purchase
      // that is later written.
      return receipts_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("receipts")
   public void setReceipts(List<GlobalBlueIssueReceiptData> argReceipts) {
      // Only a null list is left out; an empty list is still written as [].
      receipts_ = argReceipts;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("payments")
   public List<String> getPayments() {
      // Payments are plain strings, so each entry is written as a JSON string, with no checks on
      // its content or on duplicates.
      return payments_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("payments")
   public void setPayments(List<String> argPayments) {
      payments_ = argPayments;
   }
}
