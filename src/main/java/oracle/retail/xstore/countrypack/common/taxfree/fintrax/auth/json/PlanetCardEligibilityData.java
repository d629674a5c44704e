package oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.json;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Class: PlanetCardEligibilityData Maps to the value
 */

@SuppressWarnings("deprecation")
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"country_eligible", "vat_refund_eligible",
    "immediate_vat_refund_eligible"})
public class PlanetCardEligibilityData {
  // The flags are Boolean wrappers, so inside the object a missing key stays distinct from false.
  // Only the fields keep that distinction, since every getter maps null to false.
  @JsonProperty("country_eligible")
  private Boolean countryEligible_;

  @JsonProperty("immediate_vat_refund_eligible")
  private Boolean immediateVatRefundEligible_;

  @JsonProperty("vat_refund_eligible")
  private Boolean vatRefundEligible_;

  /**
   * Method: getCountryEligible
   * 
   * @return Boolean countryEligible Description: Getter for the countryEligible
   *         field
   */
  @JsonProperty("country_eligible")
  public Boolean getCountryEligible() {
    // An absent or null flag reads as false here. Jackson serializes through this annotated
    // getter, so a null field is written as false rather than omitted, and NON_NULL never drops
    // these three keys.
    if (countryEligible_ == null) {
      return Boolean.FALSE;
    } else {
      return countryEligible_;
    }
  }

  /**
   * Method: getImmediateVatRefundEligible
   * 
   * @return Boolean immediateVatRefundEligible Description: Getter for the
   *         immediateVatRefundEligible field
   */
  @JsonProperty("immediate_vat_refund_eligible")
  public Boolean getImmediateVatRefundEligible() {
    // Same null-to-false rule as getCountryEligible.
    if (immediateVatRefundEligible_ == null) {
      return Boolean.FALSE;
    } else {
      return immediateVatRefundEligible_;
    }
  }

  /**
   * Method: getVatRefundEligible
   * 
   * @return Boolean vatRefundEligible Description: Getter for the
   *         vatRefundEligible field
   */
  @JsonProperty("vat_refund_eligible")
  public Boolean getVatRefundEligible() {
    // Same null-to-false rule as getCountryEligible.
    if (vatRefundEligible_ == null) {
      return Boolean.FALSE;
    } else {
      return vatRefundEligible_;
    }
  }

  /**
   * Method: setCountryEligible
   * 
   * @param argCountryEligible
   *          Description: Setter for the countryEligible field
   */
  @JsonProperty("country_eligible")
  public void setCountryEligible(Boolean argCountryEligible) {
    countryEligible_ = argCountryEligible;
  }

  /**
   * Method: setImmediateVatRefundEligible
   * 
   * @param argImmediateVatRefundEligible
   *          Description: Setter for the immediateVatRefundEligible field
   */
  @JsonProperty("immediate_vat_refund_eligible")
  public void setImmediateVatRefundEligible(Boolean argImmediateVatRefundEligible) {
    immediateVatRefundEligible_ = argImmediateVatRefundEligible;
  }

  /**
   * Method: setVatRefundEligible
   * 
   * @param argVatRefundEligible
   *          Description: Setter for the vatRefundEligible field
   */
  @JsonProperty("vat_refund_eligible")
  public void setVatRefundEligible(Boolean argVatRefundEligible) {
    vatRefundEligible_ = argVatRefundEligible;
  }
}
