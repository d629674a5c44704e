package oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.json;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.math.BigDecimal;

/**
 * Class: PlanetBackOfficeResponse BackOffice called
 */

@SuppressWarnings("deprecation")
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"code", "description", "file", "voucherNumber",
    "refundAmount"})
public class PlanetBackOfficeResponse {
  // Fields are kept alphabetical, and the class-level order makes a serialized copy read code,
  // description, file, voucherNumber, refundAmount. A key missing from a reply leaves its field
  // null, and null fields are dropped if the object is written back out.
  @JsonProperty("code")
  private String code_;

  @JsonProperty("description")
  private String description_;

  // file holds a nested document object and is null when the reply carries none.
  @JsonProperty("file")
  private PlanetDocumentData file_;

  // BigDecimal keeps the amount exactly as sent, so 12.30 keeps both decimal places with no binary
  // rounding. equals treats 12.30 and 12.3 as different because it also compares scale, while
  // compareTo treats them as equal.
  @JsonProperty("refundAmount")
  private BigDecimal refundAmount_;

  @JsonProperty("voucherNumber")
  private String voucherNumber_;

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
   * Method: getFile
   * 
   * @return the file Description: Getter for the file field
   */
  @JsonProperty("file")
  public PlanetDocumentData getFile() {
    return file_;
  }

  /**
   * Method: getRefundAmount
   * 
   * @return the refundAmount Description: Getter for the refundAmount field
   */
  @JsonProperty("refundAmount")
  public BigDecimal getRefundAmount() {
    return refundAmount_;
  }

  /**
   * Method: getVoucherNumber
   * 
   * @return the voucherNumber Description: Getter for the voucherNumber field
   */
  @JsonProperty("voucherNumber")
  public String getVoucherNumber() {
    return voucherNumber_;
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
