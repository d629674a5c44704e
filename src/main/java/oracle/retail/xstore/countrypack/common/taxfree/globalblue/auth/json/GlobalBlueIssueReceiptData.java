/*
 * Describes one receipt for Jackson: five text fields, a nested total amount, a list of per-rate
 * totals and a list of item objects, written in the listed key order with null members omitted.
 * Totals and items are stored side by side and are never computed or compared here, so keeping the
 * total consistent with the items is up to whoever fills the object.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

/**
 *
 * One receipt of a purchase sent to Global Blue: its number, date, totals and items.
 */

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"receiptNumber", "receiptDate", "storeCode", "till", "barcodeContent", "totalAmount", "totalsPerVat", "purchaseItems"})
public class GlobalBlueIssueReceiptData
{
   //--------------------------------------------------------------------------
   @JsonProperty("receiptNumber")
   private String receiptNumber_;

   //--------------------------------------------------------------------------
   @JsonProperty("receiptDate")
   private String receiptDate_;

   //--------------------------------------------------------------------------
   @JsonProperty("storeCode")
   private String storeCode_;

   //--------------------------------------------------------------------------
   @JsonProperty("till")
   private String till_;

   //--------------------------------------------------------------------------
   @JsonProperty("barcodeContent")
   private String barcodeContent_;

   //--------------------------------------------------------------------------
   @JsonProperty("totalAmount")
   private GlobalBlueIssueAmountData totalAmount_;

   //--------------------------------------------------------------------------
   @JsonProperty("totalsPerVat")
   private List<GlobalBlueIssueVatData> totalsPerVat_;

   //--------------------------------------------------------------------------
   @JsonProperty("purchaseItems")
   private List<GlobalBlueIssueItemData> purchaseItems_;

   //--------------------------------------------------------------------------
   @JsonProperty("receiptNumber")
   public String getReceiptNumber() {
      // Text, not a number, so leading zeros such as 000123 are kept exactly as set.
      return receiptNumber_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("receiptNumber")
   public void setReceiptNumber(String argReceiptNumber) {
      receiptNumber_ = argReceiptNumber;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("receiptDate")
   public String getReceiptDate() {
      // The date is a plain string that nothing here parses or formats, so it is written exactly
      // in whatever format the caller chose.
      return receiptDate_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("receiptDate")
   public void setReceiptDate(String argReceiptDate) {
      receiptDate_ = argReceiptDate;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("storeCode")
   public String getStoreCode() {
      return storeCode_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("storeCode")
   public void setStoreCode(String argStoreCode) {
      storeCode_ = argStoreCode;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("till")
   public String getTill() {
      // storeCode and till are independent strings with no format check; either may be left null
      // and is then omitted.
      return till_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("till")
   public void setTill(String argTill) {
      till_ = argTill;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("barcodeContent")
   public String getBarcodeContent() {
      // Stored and written unchanged; the class does not build this content from the other fields
      // or verify it against them.
      return barcodeContent_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("barcodeContent")
   public void setBarcodeContent(String argBarcodeContent) {
      barcodeContent_ = argBarcodeContent;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("totalAmount")
   public GlobalBlueIssueAmountData getTotalAmount() {
      // Returns the nested object itself, so edits made through it show in later output.
      return totalAmount_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("totalAmount")
   public void setTotalAmount(GlobalBlueIssueAmountData argTotalAmount) {
      totalAmount_ = argTotalAmount;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("totalsPerVat")
   public List<GlobalBlueIssueVatData> getTotalsPerVat() {
      // Returns the stored list, not a copy, so entries added through it are serialized with the
      // receipt.
      return totalsPerVat_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("totalsPerVat")
   public void setTotalsPerVat(List<GlobalBlueIssueVatData> argTotalsPerVat) {
      // A null list removes the key, while an empty list is still written as [].
      totalsPerVat_ = argTotalsPerVat;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("purchaseItems")
   public List<GlobalBlueIssueItemData> getPurchaseItems() {
      // No link to totalAmount is enforced: with two items of 10.00 each, the total is 20.00 only
      // if the caller sets it so.
      return purchaseItems_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("purchaseItems")
   public void setPurchaseItems(List<GlobalBlueIssueItemData> argPurchaseItems) {
      // The list is kept by reference, so changes the caller makes to it after this call change
      // the receipt too.
      purchaseItems_ = argPurchaseItems;
   }
}
