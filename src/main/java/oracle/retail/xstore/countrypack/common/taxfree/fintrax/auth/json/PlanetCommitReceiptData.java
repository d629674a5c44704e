package oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.json;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

/**
 * Class: PlanetCommitReceiptData Receipt data tied to commit.
 */

@SuppressWarnings("deprecation")
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"uniqueId", "saleNumber", "receiptNumber", "hash",
    "paymentMethods"})
public class PlanetCommitReceiptData {
  // Output order is uniqueId, saleNumber, receiptNumber, hash, paymentMethods, and null fields are
  // dropped. hash is an opaque string that this class neither computes nor checks. If it is left
  // unset, the key is simply omitted.
  @JsonProperty("hash")
  private String hash_;

  @JsonProperty("paymentMethods")
  private List<PlanetPaymentData> paymentMethods_;

  @JsonProperty("receiptNumber")
  private String receiptNumber_;

  @JsonProperty("saleNumber")
  private String saleNumber_;

  @JsonProperty("uniqueId")
  private String uniqueId_;

  /**
   * Method: getHash
   * 
   * @return String hash code Description: Getter for the hash code of this
   *         transaction
   */
  @JsonProperty("hash")
  public String getHash() {
    return hash_;
  }

  /**
   * Method: getPaymentMethods
   * 
   * @return the paymentMethods Description: Getter for the paymentMethods field
   */
  @JsonProperty("paymentMethods")
  public List<PlanetPaymentData> getPaymentMethods() {
    // The list is held by reference: the getter returns the same instance the setter received.
    // Changes made to it afterwards show up in the serialized payload. An empty list is still
    // written as [], and only null drops the key.
    return paymentMethods_;
  }

  /**
   * Method: getReceiptNumber
   * 
   * @return the receiptNumber Description: Getter for the receiptNumber field
   */
  @JsonProperty("receiptNumber")
  public String getReceiptNumber() {
    return receiptNumber_;
  }

  /**
   * Method: getSaleNumber
   * 
   * @return the saleNumber Description: Getter for the saleNumber field
   */
  @JsonProperty("saleNumber")
  public String getSaleNumber() {
    return saleNumber_;
  }

  /**
   * Method: getUniqueId
   * 
   * @return the uniqueId Description: Getter for the uniqueId field
   */
  @JsonProperty("uniqueId")
  public String getUniqueId() {
    return uniqueId_;
  }

  /**
   * Method: setHash
   * 
   * @param argHash
   *          Description: Setter for the hash field
   */
  @JsonProperty("hash")
  public void setHash(String argHash) {
    hash_ = argHash;
  }

  /**
   * Method: setPaymentMethods
   * 
   * @param argPaymentMethods
   *          Description: Setter for the paymentMethods field
   */
  @JsonProperty("paymentMethods")
  public void setPaymentMethods(List<PlanetPaymentData> argPaymentMethods) {
    paymentMethods_ = argPaymentMethods;
  }

  /**
   * Method: setReceiptNumber
   * 
   * @param argReceiptNumber
   *          Description: Setter for the receiptNumber field
   */
  @JsonProperty("receiptNumber")
  public void setReceiptNumber(String argReceiptNumber) {
    receiptNumber_ = argReceiptNumber;
  }

  /**
   * Method: setSaleNumber
   * 
   * @param argSaleNumber
   *          Description: Setter for the saleNumber field
   */
  @JsonProperty("saleNumber")
  public void setSaleNumber(String argSaleNumber) {
    saleNumber_ = argSaleNumber;
  }

  /**
   * Method: setUniqueId
   * 
   * @param argUniqueId
   *          Description: Setter for the uniqueId field
   */
  @JsonProperty("uniqueId")
  public void setUniqueId(String argUniqueId) {
    uniqueId_ = argUniqueId;
  }
}
