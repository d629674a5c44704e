/*
 * Binds an error reply with errorCode, errorMessage and messageID strings. On write these appear
 * in that order, and any that are null are omitted. Other properties in the error JSON go into
 * additionalProperties_ through the any-setter and come back out as top-level properties through
 * the any-getter. Nothing in an error body is therefore lost on a round trip.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 *
 * Error Details in Global Blue Response
 *
 * This class represents details of Global Blue error response
 */

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"errorCode", "errorMessage", "messageID"})
public class GlobalBlueErrorData {

   @JsonProperty("errorCode")
   private String errorCode_;

   @JsonProperty("errorMessage")
   private String errorMessage_;

   @JsonProperty("messageID")
   private String messageID_;

   // Created with the object and never replaced, so getAdditionalProperties never returns null. An
   // error body that holds only the three named fields leaves the map empty.
   @JsonIgnore
   private Map<String, Object> additionalProperties_ = new HashMap<String, Object>();

   //--------------------------------------------------------------------------
   @JsonAnyGetter
   public Map<String, Object> getAdditionalProperties() {
      // Returns the live map rather than a copy, so changes made through it affect later
      // serialization.
      return additionalProperties_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("errorCode")
   public String getErrorCode() {
      return errorCode_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("errorMessage")
   public String getErrorMessage() {
      return errorMessage_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("messageID")
   public String getMessageID() {
      return messageID_;
   }

   //--------------------------------------------------------------------------
   @JsonAnySetter
   public void setAdditionalProperty(String argName, Object argValue) {
      // Jackson calls this once for each undeclared property. A name seen twice keeps the last
      // value.
      additionalProperties_.put(argName, argValue);
   }

   //--------------------------------------------------------------------------
   @JsonProperty("errorCode")
   public void setErrorCode(String argErrorCode) {
      errorCode_ = argErrorCode;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("errorMessage")
   public void setErrorMessage(String argErrorMessage) {
      errorMessage_ = argErrorMessage;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("messageID")
   public void setMessageID(String argMessageID) {
      messageID_ = argMessageID;
   }

}
