/*
 * Holds one key/value string pair written as JSON properties "key" then "value", with each left
 * out when null.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * This type is the element type of the additionalInformation list in
 * GlobalBlueIneligibilityReasonData. Its lowercase names differ from the capitalised Key and Value
 * of GlobalBlueAdditionalParamData, so JSON for one does not bind to the other.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"key", "value"})
public class GlobalBlueIssueCustomParamData
{
   //--------------------------------------------------------------------------
   @JsonProperty("key")
   private String key_;

   //--------------------------------------------------------------------------
   @JsonProperty("value")
   private String value_;

   // Returns the key exactly as read or set. Duplicate keys across entries of a list are not
   // detected here.
   @JsonProperty("key")
   public String getKey() {
      return key_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("value")
   public String getValue() {
      return value_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("key")
   public void setKey(String argKey) {
      key_ = argKey;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("value")
   public void setValue(String argValue) {
      value_ = argValue;
   }

}
