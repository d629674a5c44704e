/*
 * Binds one reason why a sale was judged ineligible: a reason code, an action code, a message and
 * an optional list of key/value entries. Jackson writes the four properties in the order
 * reasonCode, actionCode, reasonMessage, additionalInformation and skips any that are null. Each
 * list entry is a GlobalBlueIssueCustomParamData, so its JSON uses the lowercase key and value
 * names.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

/**
 *
 * Elements for Ineligibility Reason Data
 *
 * This class represents the Ineligibility Reason received from Global Blue Response
 */

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"reasonCode", "actionCode", "reasonMessage", "additionalInformation"})
public class GlobalBlueIneligibilityReasonData
{
   //--------------------------------------------------------------------------
   @JsonProperty("reasonCode")
   private String reasonCode_;

   //--------------------------------------------------------------------------
   @JsonProperty("actionCode")
   private String actionCode_;

   //--------------------------------------------------------------------------
   @JsonProperty("reasonMessage")
   private String reasonMessage_;

   //--------------------------------------------------------------------------
   @JsonProperty("additionalInformation")
   private List<GlobalBlueIssueCustomParamData> additionalInformation_;

   //--------------------------------------------------------------------------
   @JsonProperty("actionCode")
   public String getActionCode() {
      return actionCode_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("additionalInformation")
   public List<GlobalBlueIssueCustomParamData> getAdditionalInformation() {
      // Returns the stored list reference. It is null when the JSON had no additionalInformation
      // property, and empty only when the JSON carried an empty array. Test for null before
      // iterating.
      return additionalInformation_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("reasonCode")
   public String getReasonCode() {
      return reasonCode_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("reasonMessage")
   public String getReasonMessage() {
      return reasonMessage_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("actionCode")
   public void setActionCode(String argActionCode) {
      actionCode_ = argActionCode;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("additionalInformation")
   public void setAdditionalInformation(List<GlobalBlueIssueCustomParamData> argAdditionalInformation) {
      // Stores the list as given with no copy, so later changes the caller makes to that list show
      // up in this object. An empty list is still written as an empty array, since NON_NULL drops
      // only null values.
      additionalInformation_ = argAdditionalInformation;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("reasonCode")
   public void setReasonCode(String argReasonCode) {
      reasonCode_ = argReasonCode;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("reasonMessage")
   public void setReasonMessage(String argReasonMessage) {
      reasonMessage_ = argReasonMessage;
   }

}
