package oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.json;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

/**
 * Class: PlanetCommitRequest Maps to a Request for a receipt commit
 */

@SuppressWarnings("deprecation")
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"transaction", "receipts"})
public class PlanetCommitRequest {

  // transaction is written before receipts. A null list drops the key, while an empty list is
  // still sent as an empty array.
  @JsonProperty("receipts")
  private List<PlanetCommitReceiptData> receipts_;

  // A null transaction is omitted from the request.
  @JsonProperty("transaction")
  private PlanetTransactionData transaction_;

  /**
   * Method: getReceipts
   * 
   * @return List PlanetCommitReceiptData Description: Getter for the list of
   *         receipts
   */
  @JsonProperty("receipts")
  public List<PlanetCommitReceiptData> getReceipts() {
    return receipts_;
  }

  /**
   * Method: getTransaction
   * 
   * @return PlanetTransactionData Description: Getter for the
   *         transaction data
   */
  @JsonProperty("transaction")
  public PlanetTransactionData getTransaction() {
    return transaction_;
  }

  /**
   * Method: setReceipts
   * 
   * @param argReceipts
   *          Description: Setter for the list of receipts
   */
  @JsonProperty("receipts")
  public void setReceipts(List<PlanetCommitReceiptData> argReceipts) {
    // Stores the caller's list itself, not a copy, so later changes to it reach the request.
    receipts_ = argReceipts;
  }

  /**
   * Method: setTransaction
   * 
   * @param argTransaction
   *          Description: Setter for the transaction
   */
  @JsonProperty("transaction")
  public void setTransaction(PlanetTransactionData argTransaction) {
    transaction_ = argTransaction;
  }
}
