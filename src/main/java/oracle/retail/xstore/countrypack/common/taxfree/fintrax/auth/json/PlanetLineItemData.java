package oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.json;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.math.BigDecimal;

/**
 * Class: PlanetLineItemData
 */

@SuppressWarnings("deprecation")
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"id", "description", "vatRate", "amount", "quantity",
    "eligible", "unitOfMeasure", "categoryCode", "serialNo", "articleCode"})
public class PlanetLineItemData {
  // Output order follows the class annotation: id, description, vatRate, amount, quantity,
  // eligible, unitOfMeasure, categoryCode, serialNo, articleCode. Fields are declared
  // alphabetically by Java name, which is not the same as by key.
  @JsonProperty("categoryCode")
  private String categoryCode_;

  @JsonProperty("description")
  private String description_;

  // eligible has no null default, so an unset flag is left out of the JSON rather than sent as
  // false.
  @JsonProperty("eligible")
  private Boolean eligible_;

  // grossAmount is sent under the key amount. The key comes from the annotation on the field,
  // getter and setter, which must stay identical.
  @JsonProperty("amount")
  private BigDecimal grossAmount_;

  // id is an Integer, so it may be null and is then omitted. Nothing here makes it unique across
  // lines.
  @JsonProperty("id")
  private Integer id_;

  // itemId is sent under the key articleCode.
  @JsonProperty("articleCode")
  private String itemId_;

  // quantity is a BigDecimal, so fractional values such as 1.5 with a unit of measure pass through
  // unrounded.
  @JsonProperty("quantity")
  private BigDecimal quantity_;

  // serialNumber is sent under the key serialNo.
  @JsonProperty("serialNo")
  private String serialNumber_;

  @JsonProperty("unitOfMeasure")
  private String unitOfMeasure_;

  // The rate is sent exactly as set, with no scaling. Whether 20 or 0.20 is expected is decided by
  // the caller, not here.
  @JsonProperty("vatRate")
  private BigDecimal vatRate_;

  /**
   * Method: getCategoryCode
   * 
   * @return the categoryCode Description: Getter for the category code
   */
  @JsonProperty("categoryCode")
  public String getCategoryCode() {
    return categoryCode_;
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
   * Method: getEligible
   * 
   * @return Boolean eligible Description: Getter for the eligible field
   */
  @JsonProperty("eligible")
  public Boolean getEligible() {
    return eligible_;
  }

  /**
   * Method: getGrossAmount
   * 
   * @return the grossAmount Description: Getter for the gross amount field
   */
  @JsonProperty("amount")
  public BigDecimal getGrossAmount() {
    return grossAmount_;
  }

  /**
   * Method: getId
   * 
   * @return the id Description: Getter for the id field
   */
  @JsonProperty("id")
  public Integer getId() {
    return id_;
  }

  /**
   * Method: getItemId
   * 
   * @return the itemId Description: Getter for the item identifier
   */
  @JsonProperty("articleCode")
  public String getItemId() {
    return itemId_;
  }

  /**
   * Method: getQuantity
   * 
   * @return the quantity Description: Getter for the quantity field
   */
  @JsonProperty("quantity")
  public BigDecimal getQuantity() {
    return quantity_;
  }

  /**
   * Method: getSerialNumber
   * 
   * @return the serialNumber Description: Getter for the serialNumber field
   */
  @JsonProperty("serialNo")
  public String getSerialNumber() {
    return serialNumber_;
  }

  /**
   * Method: getUnitOfMeasure
   * 
   * @return the unitOfMeasure Description: Getter for the unitOfMeasure field
   */
  @JsonProperty("unitOfMeasure")
  public String getUnitOfMeasure() {
    return unitOfMeasure_;
  }

  /**
   * Method: getVatRate
   * 
   * @return the vatRate Description: Getter for the vatRate field
   */
  @JsonProperty("vatRate")
  public BigDecimal getVatRate() {
    return vatRate_;
  }

  /**
   * Method: setCategoryCode
   * 
   * @param argCategoryCode
   *          Description: Setter for the category code
   */
  @JsonProperty("categoryCode")
  public void setCategoryCode(String argCategoryCode) {
    categoryCode_ = argCategoryCode;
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
   * Method: setEligible
   * 
   * @param argEligible
   *          Description: Setter for the eligible flag
   */
  @JsonProperty("eligible")
  public void setEligible(Boolean argEligible) {
    eligible_ = argEligible;
  }

  /**
   * Method: setGrossAmount
   * 
   * @param argGrossAmount
   *          Description: Setter for the gross amount
   */
  @JsonProperty("amount")
  public void setGrossAmount(BigDecimal argGrossAmount) {
    grossAmount_ = argGrossAmount;
  }

  /**
   * Method: setId
   * 
   * @param argId
   *          Description: Setter for the id field
   */
  @JsonProperty("id")
  public void setId(Integer argId) {
    id_ = argId;
  }

  /**
   * Method: setItemId
   * 
   * @param argItemId
   *          Description: Setter for the item identifier
   */
  @JsonProperty("articleCode")
  public void setItemId(String argItemId) {
    itemId_ = argItemId;
  }

  /**
   * Method: setQuantity
   * 
   * @param argQuantity
   *          Description: Setter for the quantity field
   */
  @JsonProperty("quantity")
  public void setQuantity(BigDecimal argQuantity) {
    quantity_ = argQuantity;
  }

  /**
   * Method: setSerialNumber
   * 
   * @param argSerialNumber
   *          Description: Setter for the serial number
   */
  @JsonProperty("serialNo")
  public void setSerialNumber(String argSerialNumber) {
    serialNumber_ = argSerialNumber;
  }

  /**
   * Method: setUnitOfMeasure
   * 
   * @param argUnitOfMeasure
   *          Description: Setter for the unit of measure field
   */
  @JsonProperty("unitOfMeasure")
  public void setUnitOfMeasure(String argUnitOfMeasure) {
    unitOfMeasure_ = argUnitOfMeasure;
  }

  /**
   * Method: setVatRate
   * 
   * @param argVatRate
   *          Description: Setter for the VAT rate
   */
  @JsonProperty("vatRate")
  public void setVatRate(BigDecimal argVatRate) {
    vatRate_ = argVatRate;
  }
}
