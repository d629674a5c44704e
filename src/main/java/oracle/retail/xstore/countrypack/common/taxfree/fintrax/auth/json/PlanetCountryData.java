package oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.json;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Class: PlanetCountryData Country related data block
 */

@SuppressWarnings("deprecation")
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"name", "iso_country_code", "iso_alpha2_code",
    "iso_currency_code", "currency_code", "eligible"})
public class PlanetCountryData {
  // This block uses snake_case keys, unlike the camelCase keys in the other classes here. Each key
  // must match the wire name exactly.
  @JsonProperty("currency_code")
  private String currencyCode_;

  // Unlike the flags in PlanetCardEligibilityData, eligible has no null-to-false getter. A missing
  // key reads as null, and it must be checked before unboxing to avoid a NullPointerException.
  @JsonProperty("eligible")
  private Boolean eligible_;

  // The Java name iso2Alpha maps to the key iso_alpha2_code. The annotation, not the member name,
  // sets the key.
  @JsonProperty("iso_alpha2_code")
  private String iso2Alpha_;

  // iso3Num holds the value of iso_country_code as a String, so any leading zeros in it are kept.
  @JsonProperty("iso_country_code")
  private String iso3Num_;

  // isoCurrencyCode and currencyCode are two distinct keys, each bound only to its own field.
  @JsonProperty("iso_currency_code")
  private String isoCurrencyCode_;

  @JsonProperty("name")
  private String name_;

  /**
   * Method: getCurrencyCode
   * 
   * @return the currencyCode Description: Getter for the currencyCode field
   */
  @JsonProperty("currency_code")
  public String getCurrencyCode() {
    return currencyCode_;
  }

  /**
   * Method: getEligible
   * 
   * @return the eligible Description: Getter for the eligible field
   */
  @JsonProperty("eligible")
  public Boolean getEligible() {
    return eligible_;
  }

  /**
   * Method: getIso2Alpha
   * 
   * @return the iso2Alpha Description: Getter for the iso2Alpha field
   */
  @JsonProperty("iso_alpha2_code")
  public String getIso2Alpha() {
    return iso2Alpha_;
  }

  /**
   * Method: getIso3Num
   * 
   * @return the iso3Num Description: Getter for the iso3Num field
   */
  @JsonProperty("iso_country_code")
  public String getIso3Num() {
    return iso3Num_;
  }

  /**
   * Method: getIsoCurrencyCode
   * 
   * @return the isoCurrencyCode Description: Getter for the isoCurrencyCode
   *         field
   */
  @JsonProperty("iso_currency_code")
  public String getIsoCurrencyCode() {
    return isoCurrencyCode_;
  }

  /**
   * Method: getName
   * 
   * @return the name Description: Getter for the name field
   */
  @JsonProperty("name")
  public String getName() {
    return name_;
  }

  /**
   * Method: setCurrencyCode
   * 
   * @param argCurrencyCode
   *          Description: Setter for the currencyCode field
   */
  @JsonProperty("currency_code")
  public void setCurrencyCode(String argCurrencyCode) {
    currencyCode_ = argCurrencyCode;
  }

  /**
   * Method: setEligible
   * 
   * @param argEligible
   *          Description: Setter for the eligible field
   */
  @JsonProperty("eligible")
  public void setEligible(Boolean argEligible) {
    eligible_ = argEligible;
  }

  /**
   * Method: setIso2Alpha
   * 
   * @param argIso2Alpha
   *          Description: Setter for the iso2Alpha field
   */
  @JsonProperty("iso_alpha2_code")
  public void setIso2Alpha(String argIso2Alpha) {
    iso2Alpha_ = argIso2Alpha;
  }

  /**
   * Method: setIso3Num
   * 
   * @param argIso3Num
   *          Description: Setter for the iso3Num field
   */
  @JsonProperty("iso_country_code")
  public void setIso3Num(String argIso3Num) {
    iso3Num_ = argIso3Num;
  }

  /**
   * Method: setIsoCurrencyCode
   * 
   * @param argIsoCurrencyCode
   *          Description: Setter for the isoCurrencyCode field
   */
  @JsonProperty("iso_currency_code")
  public void setIsoCurrencyCode(String argIsoCurrencyCode) {
    isoCurrencyCode_ = argIsoCurrencyCode;
  }

  /**
   * Method: setName
   * 
   * @param argName
   *          Description: Setter for the name field
   */
  @JsonProperty("name")
  public void setName(String argName) {
    name_ = argName;
  }
}
