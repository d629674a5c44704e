package oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.json;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.math.BigDecimal;

/**
 * Class: PlanetCommitResponse Maps to a response for a receipt commit
 */

@SuppressWarnings("deprecation")
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"voucherNumber", "refundAmount", "file", "shopper"})
public class PlanetCommitResponse {
  // Fields are alphabetical in code, and the annotation orders output as voucherNumber,
  // refundAmount, file, shopper. Keys missing from the reply leave their field null.
  @JsonProperty("file")
  private PlanetDocumentData file_;

  // BigDecimal keeps the refund as sent. 5.50 and 5.5 are equal by compareTo but not by equals,
  // which also compares scale.
  @JsonProperty("refundAmount")
  private BigDecimal refundAmount_;

  // shopper and file are nested objects, each null when the reply omits it, so both need a null
  // check before use.
  @JsonProperty("shopper")
  private PlanetShopperData shopper_;

  @JsonProperty("voucherNumber")
  private String voucherNumber_;

  /**
   * Method: getFile
   * 
   * @return PlanetDocumentData file Description: Getter for the file field
   */
  @JsonProperty("file")
  public PlanetDocumentData getFile() {
    return file_;
  }

  /**
   * Method: getRefundAmount
   * 
   * @return BigDecimal the refundAmount Description: Getter for the refundAmount
   *         field
   */
  @JsonProperty("refundAmount")
  public BigDecimal getRefundAmount() {
    return refundAmount_;
  }

  /**
   * Method: getShopper
   * 
   * @return PlanetShopperData shopper Description: Getter for the shopper field
   */
  @JsonProperty("shopper")
  public PlanetShopperData getShopper() {
    return shopper_;
  }

  /**
   * Method: getVoucherNumber
   * 
   * @return String voucher number Description: Getter for the voucher number
   */
  @JsonProperty("voucherNumber")
  public String getVoucherNumber() {
    return voucherNumber_;
  }

  /**
   * Method: setFile
   * 
   * @param argFile
   *          Description: Setter for the file field
   */
  @JsonProperty("file")
  public void setFile(PlanetDocumentData argFile) {
    file_ = argFile;
  }

  /**
   * Method: setRefundAmount
   * 
   * @param argRefundAmount
   *          Description: Setter for the refundAmount field
   */
  @JsonProperty("refundAmount")
  public void setRefundAmount(BigDecimal argRefundAmount) {
    refundAmount_ = argRefundAmount;
  }

  /**
   * Method: setShopper
   * 
   * @param argShopper
   *          Description: Setter for the shopper field
   */
  @JsonProperty("shopper")
  public void setShopper(PlanetShopperData argShopper) {
    shopper_ = argShopper;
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
