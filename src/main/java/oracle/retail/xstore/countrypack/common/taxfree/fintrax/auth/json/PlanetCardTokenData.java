package oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.json;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Class: PlanetCardTokenData Payment token
 */

@SuppressWarnings("deprecation")
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"token", "provider", "locationId", "expiryDate"})
public class PlanetCardTokenData {
  // Output order is token, provider, locationId, expiryDate. The fields are declared
  // alphabetically, and the annotation alone decides the order. Unset fields are omitted.
  @JsonProperty("expiryDate")
  private String expiryDate_;

  @JsonProperty("locationId")
  private String locationId_;

  @JsonProperty("provider")
  private String provider_;

  @JsonProperty("token")
  private String token_;

  /**
   * Method: getExpiryDate
   * 
   * @return the expiryDate Description: Getter for the expiryDate field
   */
  @JsonProperty("expiryDate")
  public String getExpiryDate() {
    // expiryDate is carried as plain text and is neither parsed nor checked here. Its format is
    // whatever the caller sets or the reply holds.
    return expiryDate_;
  }

  /**
   * Method: getLocationId
   * 
   * @return the locationId Description: Getter for the locationId field
   */
  @JsonProperty("locationId")
  public String getLocationId() {
    return locationId_;
  }

  /**
   * Method: getProvider
   * 
   * @return the provider Description: Getter for the provider field
   */
  @JsonProperty("provider")
  public String getProvider() {
    return provider_;
  }

  /**
   * Method: getToken
   * 
   * @return the token Description: Getter for the token field
   */
  @JsonProperty("token")
  public String getToken() {
    // The token is stored and returned unchanged. Nothing here validates, masks or trims it.
    return token_;
  }

  /**
   * Method: setExpiryDate
   * 
   * @param argExpiryDate
   *          Description: Setter for the expiryDate field
   */
  @JsonProperty("expiryDate")
  public void setExpiryDate(String argExpiryDate) {
    expiryDate_ = argExpiryDate;
  }

  /**
   * Method: setLocationId
   * 
   * @param argLocationId
   *          Description: Setter for the locationId field
   */
  @JsonProperty("locationId")
  public void setLocationId(String argLocationId) {
    locationId_ = argLocationId;
  }

  /**
   * Method: setProvider
   * 
   * @param argProvider
   *          Description: Setter for the provider field
   */
  @JsonProperty("provider")
  public void setProvider(String argProvider) {
    provider_ = argProvider;
  }

  /**
   * Method: setToken
   * 
   * @param argToken
   *          Description: Setter for the token field
   */
  @JsonProperty("token")
  public void setToken(String argToken) {
    token_ = argToken;
  }
}
