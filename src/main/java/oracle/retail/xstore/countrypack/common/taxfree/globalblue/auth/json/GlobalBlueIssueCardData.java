/*
 * Carries card details as a flat set of eleven JSON properties: token value and provider,
 * encrypted value and key id, masked and display values, scheme, card type, expiry month and year,
 * and holder name. Jackson writes them in the order of the property-order list and leaves out
 * every null one, so an object with only some setters called yields a shorter card object. No
 * field is validated or derived from another, and each getter returns exactly what its setter
 * stored or what Jackson read.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 *
 * Elements for GlobalBlueIssueCard Details
 *
 * This class represents the data used by Global Blue to record card details 
 * of the card used by user in the transaction.
 */

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"tokenValue", "tokenProvider", "encryptedValue", "encryptionKeyId", "maskedValue", "displayValue", "scheme", "cardType", "expiryMonth", "expiryYear", "cardHolderName"})
public class GlobalBlueIssueCardData
{
   //--------------------------------------------------------------------------
   @JsonProperty("tokenValue")
   private String tokenValue_;

   //--------------------------------------------------------------------------
   @JsonProperty("tokenProvider")
   private String tokenProvider_;

   //--------------------------------------------------------------------------
   @JsonProperty("encryptedValue")
   private String encryptedValue_;

   //--------------------------------------------------------------------------
   @JsonProperty("encryptionKeyId")
   private String encryptionKeyId_;

   //--------------------------------------------------------------------------
   @JsonProperty("maskedValue")
   private String maskedValue_;

   //--------------------------------------------------------------------------
   @JsonProperty("displayValue")
   private String displayValue_;

   //--------------------------------------------------------------------------
   @JsonProperty("scheme")
   private String scheme_;

   //--------------------------------------------------------------------------
   @JsonProperty("cardType")
   private String cardType_;

   //--------------------------------------------------------------------------
   @JsonProperty("expiryMonth")
   private Integer expiryMonth_;

   //--------------------------------------------------------------------------
   @JsonProperty("expiryYear")
   private Integer expiryYear_;

   //--------------------------------------------------------------------------
   @JsonProperty("cardHolderName")
   private String cardHolderName_;

   //--------------------------------------------------------------------------
   @JsonProperty("cardHolderName")
   public String getCardHolderName() {
      // The holder name is a plain string with no trimming or case change applied, so it is
      // written exactly as set.
      return cardHolderName_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("cardType")
   public String getCardType() {
      return cardType_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("displayValue")
   public String getDisplayValue() {
      return displayValue_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("encryptedValue")
   public String getEncryptedValue() {
      // The encrypted value passes through untouched: this class neither encrypts nor decrypts it.
      // It travels beside encryptionKeyId as a separate property.
      return encryptedValue_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("encryptionKeyId")
   public String getEncryptionKeyId() {
      // Nothing in this class links the key id to encryptedValue. A caller that sets one sets the
      // other separately, and either can appear alone in the output.
      return encryptionKeyId_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("expiryMonth")
   public Integer getExpiryMonth() {
      // Integer rather than int, so an unset month stays null and is omitted instead of being sent
      // as 0. No range check limits the value to 1 through 12.
      return expiryMonth_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("expiryYear")
   public Integer getExpiryYear() {
      // Stored with no check on digit count, so the class neither widens a two-digit year to four
      // digits nor shortens a four-digit one.
      return expiryYear_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("maskedValue")
   public String getMaskedValue() {
      // maskedValue and displayValue are independent strings. Neither is computed from the other
      // or from any other card field in this class.
      return maskedValue_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("scheme")
   public String getScheme() {
      return scheme_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("tokenProvider")
   public String getTokenProvider() {
      return tokenProvider_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("tokenValue")
   public String getTokenValue() {
      // tokenValue is first in the property order, so when it is set it is the first property of
      // the serialized card object.
      return tokenValue_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("cardHolderName")
   public void setCardHolderName(String argCardHolderName) {
      cardHolderName_ = argCardHolderName;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("cardType")
   public void setCardType(String argCardType) {
      cardType_ = argCardType;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("displayValue")
   public void setDisplayValue(String argDisplayValue) {
      displayValue_ = argDisplayValue;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("encryptedValue")
   public void setEncryptedValue(String argEncryptedValue) {
      encryptedValue_ = argEncryptedValue;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("encryptionKeyId")
   public void setEncryptionKeyId(String argEncryptionKeyId) {
      encryptionKeyId_ = argEncryptionKeyId;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("expiryMonth")
   public void setExpiryMonth(Integer argExpiryMonth) {
      // No range check is made here: a value such as 0 or 13 is stored and serialized as given.
      expiryMonth_ = argExpiryMonth;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("expiryYear")
   public void setExpiryYear(Integer argExpiryYear) {
      expiryYear_ = argExpiryYear;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("maskedValue")
   public void setMaskedValue(String argMaskedValue) {
      maskedValue_ = argMaskedValue;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("scheme")
   public void setScheme(String argScheme) {
      scheme_ = argScheme;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("tokenProvider")
   public void setTokenProvider(String argTokenProvider) {
      // The provider is a free string, and nothing here matches it against tokenValue.
      tokenProvider_ = argTokenProvider;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("tokenValue")
   public void setTokenValue(String argTokenValue) {
      tokenValue_ = argTokenValue;
   }

}
