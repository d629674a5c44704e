/*
 * Binds the reply to an eligibility check: an overall ResponseStatus, three Boolean verdicts for
 * gross amount, country and credit card, and a nested AmountEligibilityResult holding amount
 * limits. The outer class and the nested one each collect the JSON properties they do not declare
 * into their own map through an any-setter, and write those entries back out through an
 * any-getter. The getter for the nested result creates an empty instance on first call when none
 * was set. Readers therefore get a non-null object, though its individual amounts may still be
 * null.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 *
 * Global Blue Eligibility Detection Response
 *
 * This class represents the eligibility results from Global Blue
 */

@JsonInclude(JsonInclude.Include.NON_NULL)
public class GlobalBlueEligibilityDetectionResponseData
{
   //--------------------------------------------------------------------------
   @JsonInclude(JsonInclude.Include.NON_NULL)
   public class AmountEligibilityResult {

      /**
       * This map holds undeclared properties of the nested JSON object and is kept apart from the
       * outer class's map. As a non-static inner class, each AmountEligibilityResult is tied to an
       * enclosing response instance.
       */
      @JsonIgnore
      private Map<String, Object> el_additionalProperties_ = new HashMap<String, Object>();

      /**
       * The four amounts are BigDecimal wrappers. Any that are null are dropped on write because
       * of this nested class's own NON_NULL rule.
       */
      @JsonProperty("AmountBelowMinimum")
      private BigDecimal amountBelowMinimum_;

      @JsonProperty("MinAmount")
      private BigDecimal minAmount_;

      @JsonProperty("AmountOverMaximum")
      private BigDecimal amountOverMaximum_;

      @JsonProperty("MaxAmount")
      private BigDecimal maxAmount_;

      @JsonAnyGetter
      public Map<String, Object> getAdditionalProperties() {
         // Returns the live map, so entries added through it are serialized as properties of the
         // nested object, not of the outer response.
         return el_additionalProperties_;
      }

      @JsonProperty("AmountBelowMinimum")
      public BigDecimal getAmountBelowMinimum() {
         return amountBelowMinimum_;
      }

      @JsonProperty("AmountOverMaximum")
      public BigDecimal getAmountOverMaximum() {
         return amountOverMaximum_;
      }

      @JsonProperty("MaxAmount")
      public BigDecimal getMaxAmount() {
         return maxAmount_;
      }

      @JsonProperty("MinAmount")
      public BigDecimal getMinAmount() {
         return minAmount_;
      }

      @JsonAnySetter
      public void setAdditionalProperty(String argName, Object argValue) {
         // A repeated name replaces the earlier value for that name.
         el_additionalProperties_.put(argName, argValue);
      }

      @JsonProperty("AmountBelowMinimum")
      public void setAmountBelowMinimum(BigDecimal argAmountBelowMinimum) {
         amountBelowMinimum_ = argAmountBelowMinimum;
      }

      @JsonProperty("AmountOverMaximum")
      public void setAmountOverMaximum(BigDecimal argAmountOverMaximum) {
         amountOverMaximum_ = argAmountOverMaximum;
      }

      @JsonProperty("MaxAmount")
      public void setMaxAmount(BigDecimal argMaxAmount) {
         maxAmount_ = argMaxAmount;
      }

      @JsonProperty("MinAmount")
      public void setMinAmount(BigDecimal argMinAmount) {
         minAmount_ = argMinAmount;
      }

   }

   //--------------------------------------------------------------------------
   @JsonProperty("ResponseStatus")
   private Boolean responseStatus_;

   //--------------------------------------------------------------------------
   @JsonProperty("GrossAmountEligibility")
   private Boolean grossAmountEligibility_;

   //--------------------------------------------------------------------------
   @JsonProperty("CountryEligibility")
   private Boolean countryEligibility_;

   //--------------------------------------------------------------------------
   @JsonProperty("AmountEligibilityResult")
   private AmountEligibilityResult amountEligibilityResult_;

   //--------------------------------------------------------------------------
   @JsonProperty("CreditCardEligibility")
   private Boolean creditCardEligibility_;

   //--------------------------------------------------------------------------
   @JsonIgnore
   private Map<String, Object> additionalProperties_ = new HashMap<String, Object>();

   //--------------------------------------------------------------------------
   @JsonAnyGetter
   public Map<String, Object> getAdditionalProperties() {
      // Returns the live map. Its entries are written as top-level properties of the response,
      // next to the declared verdicts.
      return additionalProperties_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("AmountEligibilityResult")
   public AmountEligibilityResult getAmountEligibilityResult() {
      // Because of this lazy creation the getter never returns null, and every later call returns
      // the same instance, so changes made through it persist. When Jackson serializes a response
      // whose nested result was never set, calling this getter creates an empty object. The output
      // then holds "AmountEligibilityResult" as an empty JSON object rather than omitting the
      // property.
      if (amountEligibilityResult_ == null) {
         amountEligibilityResult_ = new AmountEligibilityResult();
      }
      return amountEligibilityResult_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("CountryEligibility")
   public Boolean getCountryEligibility() {
      // This is a Boolean wrapper, so null means the reply did not carry this verdict, which is
      // not the same as false. Unboxing a null into a primitive boolean throws
      // NullPointerException.
      return countryEligibility_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("CreditCardEligibility")
   public Boolean getCreditCardEligibility() {
      return creditCardEligibility_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("GrossAmountEligibility")
   public Boolean getGrossAmountEligibility() {
      return grossAmountEligibility_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("ResponseStatus")
   public Boolean getResponseStatus() {
      // ResponseStatus may be null when the reply omits it. Compare it with Boolean.TRUE.equals
      // rather than unboxing it directly.
      return responseStatus_;
   }

   //--------------------------------------------------------------------------
   @JsonAnySetter
   public void setAdditionalProperty(String argName, Object argValue) {
      additionalProperties_.put(argName, argValue);
   }

   //--------------------------------------------------------------------------
   @JsonProperty("AmountEligibilityResult")
   public void setAmountEligibilityResult(AmountEligibilityResult argAmountEligibilityResult) {
      // Passing null clears the stored result, but the next call to getAmountEligibilityResult
      // replaces it with a fresh empty instance.
      amountEligibilityResult_ = argAmountEligibilityResult;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("CountryEligibility")
   public void setCountryEligibility(Boolean argCountryEligibility) {
      countryEligibility_ = argCountryEligibility;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("CreditCardEligibility")
   public void setCreditCardEligibility(Boolean argCreditCardEligibility) {
      creditCardEligibility_ = argCreditCardEligibility;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("GrossAmountEligibility")
   public void setGrossAmountEligibility(Boolean argGrossAmountEligibility) {
      grossAmountEligibility_ = argGrossAmountEligibility;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("ResponseStatus")
   public void setResponseStatus(Boolean argResponseStatus) {
      responseStatus_ = argResponseStatus;
   }

}
