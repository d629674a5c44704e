/*
 * Pairs a payment card object with a provider reference object for JSON mapping, writing
 * paymentCard before pspReference and leaving out whichever is null.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 *
 * The card a refund is paid to, and its payment service provider.
 */

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"paymentCard", "pspReference"})
public class GlobalBlueIssuePaymentData
{
   //--------------------------------------------------------------------------
   @JsonProperty("paymentCard")
   private GlobalBlueIssueCardData paymentCard_;

   //--------------------------------------------------------------------------
   @JsonProperty("pspReference")
   private GlobalBluePspReferenceData pspReference_;

   //--------------------------------------------------------------------------
   @JsonProperty("paymentCard")
   public GlobalBlueIssueCardData getPaymentCard() {
      // Returns the nested card object itself, so a caller's changes to it carry into later
      // serialization.
      return paymentCard_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("paymentCard")
   public void setPaymentCard(GlobalBlueIssueCardData argPaymentCard) {
      // No check is made; setting null removes the paymentCard key from the output rather than
      // writing null.
      paymentCard_ = argPaymentCard;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("pspReference")
   public GlobalBluePspReferenceData getPspReference() {
      return pspReference_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("pspReference")
   public void setPspReference(GlobalBluePspReferenceData argPspReference) {
      // Independent of the card, so either can be set alone; with both null the object serializes
      // as {}.
      pspReference_ = argPspReference;
   }
}
