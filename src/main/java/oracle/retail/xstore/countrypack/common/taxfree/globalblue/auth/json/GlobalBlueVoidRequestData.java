/*
 * Holds the body of a void request, which Jackson writes as one JSON object with the keys
 * senderId, shop, docID, grossAmount, creditNoteNum and creditNotePrint in that order. Each key is
 * named twice, once on the field and once on its getter and setter, and all use the same string,
 * so renaming one without the others splits the property. A field still null when the object is
 * written is dropped because of the NON_NULL rule, so the request carries only what a caller has
 * set.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.math.BigDecimal;

/**
 *
 * A request to void an issued form, with the credit note to print.
 */

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"senderId", "shop", "docID", "grossAmount", "creditNoteNum", "creditNotePrint"})
public class GlobalBlueVoidRequestData
{
   //--------------------------------------------------------------------------
   @JsonProperty("senderId")
   private String senderId_;

   //--------------------------------------------------------------------------
   @JsonProperty("shop")
   private GlobalBlueIssueShopData shop_;

   //--------------------------------------------------------------------------
   @JsonProperty("docID")
   private String docID_;

   //--------------------------------------------------------------------------
   @JsonProperty("grossAmount")
   private BigDecimal grossAmount_;

   //--------------------------------------------------------------------------
   @JsonProperty("creditNoteNum")
   private String creditNoteNum_;

   //--------------------------------------------------------------------------
   @JsonProperty("creditNotePrint")
   private Boolean creditNotePrint_;

   //--------------------------------------------------------------------------
   @JsonProperty("senderId")
   public String getSenderId() {
      // Null until setSenderId is called.
      return senderId_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("senderId")
   public void setSenderId(String argSenderId) {
      senderId_ = argSenderId;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("shop")
   public GlobalBlueIssueShopData getShop() {
      // Holds the shop object by reference, so later changes to that object still show when the
      // request is written.
      return shop_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("shop")
   public void setShop(GlobalBlueIssueShopData argShop) {
      shop_ = argShop;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("docID")
   public String getDocID() {
      // The key ends in a capital D, and Jackson matches property names by exact case unless
      // configured otherwise, so docId would be a different key.
      return docID_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("docID")
   public void setDocID(String argDocID) {
      docID_ = argDocID;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("grossAmount")
   public BigDecimal getGrossAmount() {
      return grossAmount_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("grossAmount")
   public void setGrossAmount(BigDecimal argGrossAmount) {
      // Stored as given; a BigDecimal keeps its scale, so 12.50 and 12.5 are held as distinct
      // values.
      grossAmount_ = argGrossAmount;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("creditNoteNum")
   public String getCreditNoteNum() {
      return creditNoteNum_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("creditNoteNum")
   public void setCreditNoteNum(String argCreditNoteNum) {
      creditNoteNum_ = argCreditNoteNum;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("creditNotePrint")
   public Boolean getCreditNotePrint() {
      // A boxed Boolean has three states, true, false or null, and null leaves creditNotePrint out
      // of the request.
      return creditNotePrint_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("creditNotePrint")
   public void setCreditNotePrint(Boolean argCreditNotePrint) {
      creditNotePrint_ = argCreditNotePrint;
   }
}
