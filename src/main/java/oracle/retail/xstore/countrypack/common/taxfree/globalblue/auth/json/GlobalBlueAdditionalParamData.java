/*
 * Holds one key/value pair that Jackson writes as a JSON object with the capitalised names "Key"
 * then "Value", leaving out either one whose value is null. Instances are filled through the
 * setters before serialization, or by Jackson on read.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 *
 * Elements for Additional Information
 *
 * This class represents a key/value Additional Information element of a
 * Global Blue request.
 */

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"Key", "Value"})
public class GlobalBlueAdditionalParamData
{
   //--------------------------------------------------------------------------
   @JsonProperty("Key")
   private String key_;

   //--------------------------------------------------------------------------
   @JsonProperty("Value")
   private String value_;

   //--------------------------------------------------------------------------
   @JsonProperty("Key")
   public String getKey() {
      return key_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("Value")
   public String getValue() {
      return value_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("Key")
   public void setKey(String argKey) {
      // The capitalised "Key" here differs from the lowercase "key" of
      // GlobalBlueIssueCustomParamData, so JSON for one of these pair types does not bind to the
      // other.
      key_ = argKey;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("Value")
   public void setValue(String argValue) {
      value_ = argValue;
   }

}
