package oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.json;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Class: PlanetErrorData
 */

@SuppressWarnings("deprecation")
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"code", "description", "origin"})
public class PlanetErrorData {
  // Output order is code, description, origin, and an unset field is omitted. code is held as a
  // String, so a value such as "0042" keeps its leading zeros and is compared as text, not as a
  // number.
  @JsonProperty("code")
  private String code_;

  @JsonProperty("description")
  private String description_;

  // origin is a free string, and this class puts no limit on its values.
  @JsonProperty("origin")
  private String origin_;

  /**
   * Method: getCode
   * 
   * @return the code Description: Getter for the code field
   */
  @JsonProperty("code")
  public String getCode() {
    return code_;
  }

  /**
   * Method: getDescription
   * 
   * @return the description Description: Getter for the description field
   */
  @JsonProperty("description")
  public String getDescription() {
    return description_;
  }

  /**
   * Method: getOrigin
   * 
   * @return the origin Description: Getter for the origin field
   */
  @JsonProperty("origin")
  public String getOrigin() {
    return origin_;
  }

  /**
   * Method: setCode
   * 
   * @param argCode
   *          Description: Setter for the code field
   */
  @JsonProperty("code")
  public void setCode(String argCode) {
    code_ = argCode;
  }

  /**
   * Method: setDescription
   * 
   * @param argDescription
   *          Description: Setter for the description field
   */
  @JsonProperty("description")
  public void setDescription(String argDescription) {
    description_ = argDescription;
  }

  /**
   * Method: setOrigin
   * 
   * @param argOrigin
   *          Description: Setter for the origin field
   */
  @JsonProperty("origin")
  public void setOrigin(String argOrigin) {
    origin_ = argOrigin;
  }
}
