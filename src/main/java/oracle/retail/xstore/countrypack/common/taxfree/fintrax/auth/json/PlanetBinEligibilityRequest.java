package oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.json;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Class: PlanetBinEligibilityRequest Request
 */

@SuppressWarnings("deprecation")
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"store", "binCode"})
public class PlanetBinEligibilityRequest {
  // Output order is store, then binCode, whatever the declaration order. A null binCode or store
  // is left out of the request instead of being sent as null.
  @JsonProperty("binCode")
  private String binCode_;

  @JsonProperty("store")
  private PlanetStoreData store_;

  /**
   * Method: getBinCode
   * 
   * @return String the BIN code Description: Getter for the BIN code that is
   *         set
   */
  @JsonProperty("binCode")
  public String getBinCode() {
    // The code is kept as a String, so leading zeros as in "0123" survive.
    return binCode_;
  }

  /**
   * Method: getStore
   * 
   * @return PlanetStoreData store Description: Getter for the store field
   */
  @JsonProperty("store")
  public PlanetStoreData getStore() {
    return store_;
  }

  /**
   * Method: setBinCode
   * 
   * @param argBinCode
   *          Description: Setter for the binCode field
   */
  @JsonProperty("binCode")
  public void setBinCode(String argBinCode) {
    binCode_ = argBinCode;
  }

  /**
   * Method: setStore
   * 
   * @param argStore
   *          Description: Setter for the store field
   */
  @JsonProperty("store")
  public void setStore(PlanetStoreData argStore) {
    store_ = argStore;
  }
}
