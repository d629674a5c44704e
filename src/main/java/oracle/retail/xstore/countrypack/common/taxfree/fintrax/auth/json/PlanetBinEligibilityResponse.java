package oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.json;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Class: PlanetBinEligibilityResponse Response
 */

@SuppressWarnings("deprecation")
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"value"})
public class PlanetBinEligibilityResponse {
  // The reply wraps the eligibility flags in a single value object. When the key is absent
  // getValue returns null, and that must be checked before reading any flag.
  @JsonProperty("value")
  private PlanetCardEligibilityData value_;

  /**
   * Method: getValue
   * 
   * @return the value Description: Getter for the value field
   */
  @JsonProperty("value")
  public PlanetCardEligibilityData getValue() {
    return value_;
  }

  /**
   * Method: setValue
   * 
   * @param argValue
   *          Description: Setter for the value field
   */
  @JsonProperty("value")
  public void setValue(PlanetCardEligibilityData argValue) {
    value_ = argValue;
  }
}
