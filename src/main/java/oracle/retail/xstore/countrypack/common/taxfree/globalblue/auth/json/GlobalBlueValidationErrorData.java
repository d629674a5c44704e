/*
 * Holds one error as two strings, a message and the path of the object it refers to, for JSON
 * mapping in that order with nulls omitted.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 *
 * One data error found by a validation: its message and the path of the invalid object.
 */

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"errorMessage", "invalidObject"})
public class GlobalBlueValidationErrorData
{
   //--------------------------------------------------------------------------
   @JsonProperty("errorMessage")
   private String errorMessage_;

   //--------------------------------------------------------------------------
   @JsonProperty("invalidObject")
   private String invalidObject_;

   //--------------------------------------------------------------------------
   @JsonProperty("errorMessage")
   public String getErrorMessage() {
      // Returns the text exactly as read or set; no parsing or translation happens here.
      return errorMessage_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("errorMessage")
   public void setErrorMessage(String argErrorMessage) {
      errorMessage_ = argErrorMessage;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("invalidObject")
   public String getInvalidObject() {
      // A plain string, so any path syntax in it is neither checked nor split by this class.
      return invalidObject_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("invalidObject")
   public void setInvalidObject(String argInvalidObject) {
      // When reading, a missing invalidObject key leaves this null; nothing enforces that both
      // fields are present.
      invalidObject_ = argInvalidObject;
   }
}
