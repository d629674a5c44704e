/*
 * Models the request body for an eligibility check: tourist country, gross amount, the CreditCard
 * value held in cardBin_, a nested shop object and a sender id. Jackson writes these five
 * properties in the fixed order of the property-order list and drops any that are null. A caller
 * can therefore set only the values it has before serializing. The Shop property nests a
 * GlobalBlueIssueShopData object, which is written through its own Jackson mapping.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.math.BigDecimal;

/**
 *
 * Elements for GlobalBlueEligibilityDetectionRequest Details
 *
 * This class represents the data sent to Global Blue for eligibility detection.
 */

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"TouristCountryCode", "GrossAmount", "CreditCard", "Shop", "SenderId"})
public class GlobalBlueEligibilityDetectionRequestData
{
   //--------------------------------------------------------------------------
   @JsonProperty("TouristCountryCode")
   private Integer countryCode_;

   //--------------------------------------------------------------------------
   @JsonProperty("GrossAmount")
   private BigDecimal grossAmount_;

   //--------------------------------------------------------------------------
   @JsonProperty("CreditCard")
   private String cardBin_;

   //--------------------------------------------------------------------------
   @JsonProperty("Shop")
   private GlobalBlueIssueShopData shop_;

   //--------------------------------------------------------------------------
   @JsonProperty("SenderId")
   private String senderId_;

   //--------------------------------------------------------------------------
   @JsonProperty("CreditCard")
   public String getCardBin() {
      // The Java name and the JSON name differ: this value is read and written under "CreditCard",
      // not under a name derived from getCardBin.
      return cardBin_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("TouristCountryCode")
   public Integer getCountryCode() {
      // Integer rather than int, so an unset country code stays null and is left out of the JSON
      // instead of being sent as 0.
      return countryCode_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("GrossAmount")
   public BigDecimal getGrossAmount() {
      // BigDecimal keeps the exact value and scale the caller set. For example, 100.50 is written
      // as 100.50 and is not routed through a binary double.
      return grossAmount_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("SenderId")
   public String getSenderId() {
      return senderId_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("Shop")
   public GlobalBlueIssueShopData getShop() {
      return shop_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("CreditCard")
   public void setCardBin(String argCardBin) {
      cardBin_ = argCardBin;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("TouristCountryCode")
   public void setCountryCode(Integer argCountryCode) {
      countryCode_ = argCountryCode;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("GrossAmount")
   public void setGrossAmount(BigDecimal argGrossAmount) {
      grossAmount_ = argGrossAmount;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("SenderId")
   public void setSenderId(String argSenderId) {
      senderId_ = argSenderId;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("Shop")
   public void setShop(GlobalBlueIssueShopData argShop) {
      // Stores the reference as given, with no copy. Later changes to that shop object appear in
      // this request when it is serialized.
      shop_ = argShop;
   }

}
