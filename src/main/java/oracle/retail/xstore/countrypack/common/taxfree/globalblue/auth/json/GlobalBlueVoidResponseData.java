/*
 * Holds the answer to a void as read from JSON: whether it succeeded, a result code and message,
 * the document id, gross and refund totals, and a document given as a content string with its mime
 * type and encoding. Named keys bind to the typed fields. Any other key goes into a map through
 * the any-setter, so an answer with extra keys is read rather than rejected, and the any-getter
 * writes those keys back beside the named ones. Null fields are left out when the object is
 * written, and the named keys come out in the listed order.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 *
 * The answer to a void: whether it succeeded, the totals and the credit note document.
 */

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"voidSuccessful", "resultCode", "resultMessage", "docId", "totalGrossAmount", "totalRefundAmount", "mimeType", "encoding", "content"})
public class GlobalBlueVoidResponseData
{
   //--------------------------------------------------------------------------
   @JsonProperty("voidSuccessful")
   private Boolean voidSuccessful_;

   //--------------------------------------------------------------------------
   @JsonProperty("resultCode")
   private String resultCode_;

   //--------------------------------------------------------------------------
   @JsonProperty("resultMessage")
   private String resultMessage_;

   //--------------------------------------------------------------------------
   @JsonProperty("docId")
   private String docId_;

   //--------------------------------------------------------------------------
   @JsonProperty("totalGrossAmount")
   private BigDecimal totalGrossAmount_;

   //--------------------------------------------------------------------------
   @JsonProperty("totalRefundAmount")
   private BigDecimal totalRefundAmount_;

   //--------------------------------------------------------------------------
   @JsonProperty("mimeType")
   private String mimeType_;

   //--------------------------------------------------------------------------
   @JsonProperty("encoding")
   private String encoding_;

   //--------------------------------------------------------------------------
   @JsonProperty("content")
   private String content_;

   /** Fields the class does not name; kept, not rejected. */
   @JsonIgnore
   private Map<String, Object> additionalProperties_ = new HashMap<String, Object>();

   //--------------------------------------------------------------------------
   @JsonAnyGetter
   public Map<String, Object> getAdditionalProperties() {
      // Returns the live map, not a copy, so entries a caller adds are written too; the map is
      // created with the object and no method replaces it, so this never returns null.
      return additionalProperties_;
   }

   //--------------------------------------------------------------------------
   @JsonAnySetter
   public void setAdditionalProperty(String argName, Object argValue) {
      // Jackson calls this once for each unnamed key; a repeated key replaces the earlier value,
      // as HashMap.put does, and the value is whatever Jackson built for it, such as a String, a
      // number, a List or a Map.
      additionalProperties_.put(argName, argValue);
   }

   //--------------------------------------------------------------------------
   @JsonProperty("voidSuccessful")
   public Boolean getVoidSuccessful() {
      // Null when the answer had no voidSuccessful key; unboxing it to boolean then throws
      // NullPointerException, so test for null first.
      return voidSuccessful_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("voidSuccessful")
   public void setVoidSuccessful(Boolean argVoidSuccessful) {
      voidSuccessful_ = argVoidSuccessful;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("resultCode")
   public String getResultCode() {
      // Kept as a String, so codes compare as text, e.g. "0" and "00" differ.
      return resultCode_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("resultCode")
   public void setResultCode(String argResultCode) {
      resultCode_ = argResultCode;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("resultMessage")
   public String getResultMessage() {
      return resultMessage_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("resultMessage")
   public void setResultMessage(String argResultMessage) {
      resultMessage_ = argResultMessage;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("docId")
   public String getDocId() {
      // Read from the key docId with a lower-case d, not the docID key used by the void request.
      return docId_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("docId")
   public void setDocId(String argDocId) {
      docId_ = argDocId;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("totalGrossAmount")
   public BigDecimal getTotalGrossAmount() {
      // Null when the key is missing, so the totals can't be added without a null check.
      return totalGrossAmount_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("totalGrossAmount")
   public void setTotalGrossAmount(BigDecimal argTotalGrossAmount) {
      totalGrossAmount_ = argTotalGrossAmount;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("totalRefundAmount")
   public BigDecimal getTotalRefundAmount() {
      return totalRefundAmount_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("totalRefundAmount")
   public void setTotalRefundAmount(BigDecimal argTotalRefundAmount) {
      totalRefundAmount_ = argTotalRefundAmount;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("mimeType")
   public String getMimeType() {
      return mimeType_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("mimeType")
   public void setMimeType(String argMimeType) {
      mimeType_ = argMimeType;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("encoding")
   public String getEncoding() {
      return encoding_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("encoding")
   public void setEncoding(String argEncoding) {
      encoding_ = argEncoding;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("content")
   public String getContent() {
      // The document body as the raw string from the answer; nothing here decodes it, so mimeType
      // and encoding are what a reader needs to turn it into the document.
      return content_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("content")
   public void setContent(String argContent) {
      content_ = argContent;
   }
}
