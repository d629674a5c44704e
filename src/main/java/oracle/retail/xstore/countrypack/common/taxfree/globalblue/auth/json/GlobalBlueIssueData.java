/*
 * Holds an issue request as a JSON body mapped by Jackson. Each field is bound to the JSON name in
 * its @JsonProperty, the class-level order fixes the order of the keys in the output, and NON_NULL
 * leaves out every field that is still null. The nested traveller, shop, purchase and refund
 * objects, and each custom parameter, are serialized by their own classes. The getters and setters
 * only store and return references, with no checks and no copies.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

/**
 *
 * The issue model sent to Global Blue: traveller, shop, purchase, refund and workflow.
 */

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"senderId", "issuingWorkflow", "afterSales", "shopInvoiceNumber", "externalDocumentReference", "traveller", "shop", "purchase", "refund", "customParameters"})
public class GlobalBlueIssueData
{
   //--------------------------------------------------------------------------
   @JsonProperty("senderId")
   private String senderId_;

   //--------------------------------------------------------------------------
   @JsonProperty("issuingWorkflow")
   private String issuingWorkflow_;

   //--------------------------------------------------------------------------
   @JsonProperty("afterSales")
   private Boolean afterSales_;

   //--------------------------------------------------------------------------
   @JsonProperty("shopInvoiceNumber")
   private String shopInvoiceNumber_;

   //--------------------------------------------------------------------------
   @JsonProperty("externalDocumentReference")
   private String externalDocumentReference_;

   //--------------------------------------------------------------------------
   @JsonProperty("traveller")
   private GlobalBlueIssueTravellerData traveller_;

   //--------------------------------------------------------------------------
   @JsonProperty("shop")
   private GlobalBlueIssueShopData shop_;

   //--------------------------------------------------------------------------
   @JsonProperty("purchase")
   private GlobalBlueIssuePurchaseData purchase_;

   //--------------------------------------------------------------------------
   @JsonProperty("refund")
   private GlobalBlueIssueRefundData refund_;

   //--------------------------------------------------------------------------
   @JsonProperty("customParameters")
   private List<GlobalBlueIssueCustomParamData> customParameters_;

   //--------------------------------------------------------------------------
   @JsonProperty("senderId")
   public String getSenderId() {
      // Null until it is set or read from JSON. A null sender id is left out of the output.
      return senderId_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("senderId")
   public void setSenderId(String argSenderId) {
      // Stored without any check on format or length, and written first in the output.
      senderId_ = argSenderId;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("issuingWorkflow")
   public String getIssuingWorkflow() {
      // Comes second in the output order, and is omitted while it is null.
      return issuingWorkflow_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("issuingWorkflow")
   public void setIssuingWorkflow(String argIssuingWorkflow) {
      // Stored as given, without validation.
      issuingWorkflow_ = argIssuingWorkflow;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("afterSales")
   public Boolean getAfterSales() {
      // A Boolean rather than a boolean, so it has three states: null omits the key, while false
      // is written out as false.
      return afterSales_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("afterSales")
   public void setAfterSales(Boolean argAfterSales) {
      // Passing null removes afterSales from the output instead of sending false.
      afterSales_ = argAfterSales;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("shopInvoiceNumber")
   public String getShopInvoiceNumber() {
      // Returned as stored, and null when it was never set.
      return shopInvoiceNumber_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("shopInvoiceNumber")
   public void setShopInvoiceNumber(String argShopInvoiceNumber) {
      // Written under shopInvoiceNumber as the fourth key.
      shopInvoiceNumber_ = argShopInvoiceNumber;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("externalDocumentReference")
   public String getExternalDocumentReference() {
      // Null when not set, in which case the key does not appear in the JSON.
      return externalDocumentReference_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("externalDocumentReference")
   public void setExternalDocumentReference(String argExternalDocumentReference) {
      // Written as the fifth key, just before the nested objects.
      externalDocumentReference_ = argExternalDocumentReference;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("traveller")
   public GlobalBlueIssueTravellerData getTraveller() {
      // Returns the same object that was set, so changes made through it show in the next
      // serialization.
      return traveller_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("traveller")
   public void setTraveller(GlobalBlueIssueTravellerData argTraveller) {
      // A null traveller drops the whole nested traveller object from the JSON.
      traveller_ = argTraveller;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("shop")
   public GlobalBlueIssueShopData getShop() {
      // Returns the stored reference, not a copy.
      return shop_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("shop")
   public void setShop(GlobalBlueIssueShopData argShop) {
      // A null shop omits the shop object entirely.
      shop_ = argShop;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("purchase")
   public GlobalBlueIssuePurchaseData getPurchase() {
      // Returns the stored reference, so edits to it affect the serialized purchase.
      return purchase_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("purchase")
   public void setPurchase(GlobalBlueIssuePurchaseData argPurchase) {
      // A null purchase leaves the purchase key out.
      purchase_ = argPurchase;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("refund")
   public GlobalBlueIssueRefundData getRefund() {
      // Returns the stored refund object, or null when none was set.
      return refund_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("refund")
   public void setRefund(GlobalBlueIssueRefundData argRefund) {
      // A null refund omits the refund block, which otherwise comes just before customParameters.
      refund_ = argRefund;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("customParameters")
   public List<GlobalBlueIssueCustomParamData> getCustomParameters() {
      // The list itself is returned, not a copy, so adding to it changes what is serialized.
      return customParameters_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("customParameters")
   public void setCustomParameters(List<GlobalBlueIssueCustomParamData> argCustomParameters) {
      // Null omits customParameters. An empty list is kept by NON_NULL and written as an empty
      // array.
      customParameters_ = argCustomParameters;
   }
}
