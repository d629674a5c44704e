/*
 * Reads the answer to a validation into two nested result objects, and keeps JSON keys other than
 * those two in a map instead of failing on them. Jackson calls setAdditionalProperty for each such
 * key. When the object is written again, the map's entries come back out as top-level keys next to
 * the two named ones.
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
 * The answer to a validation: the traveller's eligibility and the data errors.
 */

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"travelerEligibility", "dataValidation"})
public class GlobalBlueValidationResponseData
{
   //--------------------------------------------------------------------------
   @JsonProperty("travelerEligibility")
   private GlobalBlueTravellerEligibilityResultData travelerEligibility_;

   //--------------------------------------------------------------------------
   @JsonProperty("dataValidation")
   private GlobalBlueItemsValidationResultData dataValidation_;

   /** Fields the class does not name; kept, not rejected. */
   @JsonIgnore
   private Map<String, Object> additionalProperties_ = new HashMap<String, Object>();

   //--------------------------------------------------------------------------
   @JsonAnyGetter
   public Map<String, Object> getAdditionalProperties() {
      // Returns the live map, so entries a caller adds are written too; HashMap gives these extra
      // keys no fixed order.
      return additionalProperties_;
   }

   //--------------------------------------------------------------------------
   @JsonAnySetter
   public void setAdditionalProperty(String argName, Object argValue) {
      // A repeated key overwrites the earlier value, so the last one read wins. Values are
      // whatever Jackson builds from the raw JSON, such as maps, lists, strings or numbers.
      additionalProperties_.put(argName, argValue);
   }

   //--------------------------------------------------------------------------
   @JsonProperty("travelerEligibility")
   public GlobalBlueTravellerEligibilityResultData getTravelerEligibility() {
      // The key is spelled travelerEligibility with one l; renaming it to match the type names
      // would stop this field being read.
      return travelerEligibility_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("travelerEligibility")
   public void setTravelerEligibility(GlobalBlueTravellerEligibilityResultData argTravelerEligibility) {
      travelerEligibility_ = argTravelerEligibility;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("dataValidation")
   public GlobalBlueItemsValidationResultData getDataValidation() {
      return dataValidation_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("dataValidation")
   public void setDataValidation(GlobalBlueItemsValidationResultData argDataValidation) {
      dataValidation_ = argDataValidation;
   }
}
