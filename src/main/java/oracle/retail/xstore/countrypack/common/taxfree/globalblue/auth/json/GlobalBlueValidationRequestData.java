/*
 * Builds the body of a validation request: a shop object, a traveller object and a list of
 * transaction objects, written as shop, traveller, transactions with null members left out.
 * Callers fill it through the setters before Jackson serializes it, and nothing here requires any
 * member to be set.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

/**
 *
 * A request to validate transactions (and a traveller) before a form is issued or reissued.
 */

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"shop", "traveller", "transactions"})
public class GlobalBlueValidationRequestData
{
   //--------------------------------------------------------------------------
   @JsonProperty("shop")
   private GlobalBlueIssueShopData shop_;

   //--------------------------------------------------------------------------
   @JsonProperty("traveller")
   private GlobalBlueIssueTravellerData traveller_;

   //--------------------------------------------------------------------------
   @JsonProperty("transactions")
   private List<GlobalBlueTransactionData> transactions_;

   //--------------------------------------------------------------------------
   @JsonProperty("shop")
   public GlobalBlueIssueShopData getShop() {
      return shop_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("shop")
   public void setShop(GlobalBlueIssueShopData argShop) {
      shop_ = argShop;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("traveller")
   public GlobalBlueIssueTravellerData getTraveller() {
      // Returns the nested object itself; if null is set, the traveller key is simply absent from
      // the output.
      return traveller_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("traveller")
   public void setTraveller(GlobalBlueIssueTravellerData argTraveller) {
      traveller_ = argTraveller;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("transactions")
   public List<GlobalBlueTransactionData> getTransactions() {
      // Returns the stored list, not a copy, so transactions added to it afterwards are also sent.
      return transactions_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("transactions")
   public void setTransactions(List<GlobalBlueTransactionData> argTransactions) {
      // Only null drops the key; an empty list is written as [], which differs from leaving
      // transactions unset.
      transactions_ = argTransactions;
   }
}
