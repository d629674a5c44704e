package oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.json;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Class: PlanetBackOfficeRequest
 */

@SuppressWarnings("deprecation")
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"store", "voucherNumber", "voidFiscalNumber",
    "originalInvoice", "uuid"})
public class PlanetBackOfficeRequest {
  // Fields are declared alphabetically, but the class-level order fixes the JSON as store,
  // voucherNumber, voidFiscalNumber, originalInvoice, uuid. Moving these fields does not change
  // the payload. Any field left null is omitted rather than sent as null, so a caller fills only
  // the keys a given call needs.
  @JsonProperty("originalInvoice")
  private String originalInvoice_;

  // The store block is a nested object written first. Leaving it null drops the key entirely.
  @JsonProperty("store")
  private PlanetStoreData store_;

  @JsonProperty("uuid")
  private String uuid_;

  @JsonProperty("voidFiscalNumber")
  private String voidFiscalNumber_;

  @JsonProperty("voucherNumber")
  private String voucherNumber_;

  /**
   * Method: getOriginalInvoice
   * 
   * @return String original invoice Description: Getter for the original
   *         invoice field
   */
  @JsonProperty("originalInvoice")
  public String getOriginalInvoice() {
    // The same key sits on the field, the getter and the setter. The wire name therefore stays
    // fixed even if the Java member is renamed, and all three annotations must be kept in step.
    return originalInvoice_;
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
   * Method: getUuid
   * 
   * @return String uuid Description: Getter for the uuid field
   */
  @JsonProperty("uuid")
  public String getUuid() {
    return uuid_;
  }

  /**
   * Method: getVoidFiscalNumber
   * 
   * @return String voidFiscalNumber Description: Getter for the
   *         voidFiscalNumber field
   */
  @JsonProperty("voidFiscalNumber")
  public String getVoidFiscalNumber() {
    return voidFiscalNumber_;
  }

  /**
   * Method: getVoucherNumber
   * 
   * @return the voucherNumber Description:Getter for the voucherNumber field
   */
  @JsonProperty("voucherNumber")
  public String getVoucherNumber() {
    return voucherNumber_;
  }

  /**
   * Method: setOriginalInvoice
   * 
   * @param argOriginalInvoice
   *          Description: Setter for the originalInvoice field
   */
  @JsonProperty("originalInvoice")
  public void setOriginalInvoice(String argOriginalInvoice) {
    originalInvoice_ = argOriginalInvoice;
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

  /**
   * Method: setUuid
   * 
   * @param argUuid
   *          Description:Setter for the uuid field
   */
  @JsonProperty("uuid")
  public void setUuid(String argUuid) {
    uuid_ = argUuid;
  }

  /**
   * Method: setVoidFiscalNumber
   * 
   * @param argVoidFiscalNumber
   *          Description: Setter for the voidFiscalNumber field
   */
  @JsonProperty("voidFiscalNumber")
  public void setVoidFiscalNumber(String argVoidFiscalNumber) {
    voidFiscalNumber_ = argVoidFiscalNumber;
  }

  /**
   * Method: setVoucherNumber
   * 
   * @param argVoucherNumber
   *          Description: Setter for the voucherNumber field
   */
  @JsonProperty("voucherNumber")
  public void setVoucherNumber(String argVoucherNumber) {
    voucherNumber_ = argVoucherNumber;
  }
}
