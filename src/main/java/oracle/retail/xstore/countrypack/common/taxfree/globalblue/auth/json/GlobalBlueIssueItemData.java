/*
 * Maps one purchased item to and from JSON with Jackson: text codes and descriptions, a
 * whole-number count, a decimal unit quantity and rate, two nested amount objects and one amount
 * kept as text. Keys are written in the order listed on the class, and any member left null is
 * omitted, so an item with only productCode and amount set produces just those two keys. Setters
 * store references as given and getters return them, with no checks on ranges or formats.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.math.BigDecimal;

/**
 *
 * One purchased item of a receipt sent to Global Blue.
 */

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"productCode", "goodDescription", "goodCategory", "goodCustomsClassification", "serialNumber", "quantity", "unitQuantity", "measurementUnit", "vatRate", "amount", "unitAmount", "masterAmount"})
public class GlobalBlueIssueItemData
{
   //--------------------------------------------------------------------------
   @JsonProperty("productCode")
   private String productCode_;

   //--------------------------------------------------------------------------
   @JsonProperty("goodDescription")
   private String goodDescription_;

   //--------------------------------------------------------------------------
   @JsonProperty("goodCategory")
   private String goodCategory_;

   //--------------------------------------------------------------------------
   @JsonProperty("goodCustomsClassification")
   private String goodCustomsClassification_;

   //--------------------------------------------------------------------------
   @JsonProperty("serialNumber")
   private String serialNumber_;

   //--------------------------------------------------------------------------
   @JsonProperty("quantity")
   private Integer quantity_;

   //--------------------------------------------------------------------------
   @JsonProperty("unitQuantity")
   private BigDecimal unitQuantity_;

   //--------------------------------------------------------------------------
   @JsonProperty("measurementUnit")
   private String measurementUnit_;

   //--------------------------------------------------------------------------
   @JsonProperty("vatRate")
   private BigDecimal vatRate_;

   //--------------------------------------------------------------------------
   @JsonProperty("amount")
   private GlobalBlueIssueAmountData amount_;

   //--------------------------------------------------------------------------
   @JsonProperty("unitAmount")
   private GlobalBlueIssueAmountData unitAmount_;

   //--------------------------------------------------------------------------
   @JsonProperty("masterAmount")
   private String masterAmount_;

   //--------------------------------------------------------------------------
   @JsonProperty("productCode")
   public String getProductCode() {
      // No trimming or length check is done; an empty string is kept and written as "", since only
      // null is dropped.
      return productCode_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("productCode")
   public void setProductCode(String argProductCode) {
      productCode_ = argProductCode;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("goodDescription")
   public String getGoodDescription() {
      return goodDescription_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("goodDescription")
   public void setGoodDescription(String argGoodDescription) {
      goodDescription_ = argGoodDescription;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("goodCategory")
   public String getGoodCategory() {
      return goodCategory_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("goodCategory")
   public void setGoodCategory(String argGoodCategory) {
      goodCategory_ = argGoodCategory;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("goodCustomsClassification")
   public String getGoodCustomsClassification() {
      return goodCustomsClassification_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("goodCustomsClassification")
   public void setGoodCustomsClassification(String argGoodCustomsClassification) {
      goodCustomsClassification_ = argGoodCustomsClassification;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("serialNumber")
   public String getSerialNumber() {
      return serialNumber_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("serialNumber")
   public void setSerialNumber(String argSerialNumber) {
      serialNumber_ = argSerialNumber;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("quantity")
   public Integer getQuantity() {
      // Boxed Integer so that an unset count can be null and omitted; unboxing the result into an
      // int when nothing was set throws NullPointerException.
      return quantity_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("quantity")
   public void setQuantity(Integer argQuantity) {
      // Any Integer is accepted, including zero and negative values, and nothing here ties it to
      // unitQuantity.
      quantity_ = argQuantity;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("unitQuantity")
   public BigDecimal getUnitQuantity() {
      // BigDecimal keeps its scale, so a caller that sets 1.50 gets 1.50 back, and the JSON number
      // keeps both decimals.
      return unitQuantity_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("unitQuantity")
   public void setUnitQuantity(BigDecimal argUnitQuantity) {
      // Unlike quantity this allows fractions, for example 0.75; the two values are independent
      // and neither is derived from the other.
      unitQuantity_ = argUnitQuantity;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("measurementUnit")
   public String getMeasurementUnit() {
      return measurementUnit_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("measurementUnit")
   public void setMeasurementUnit(String argMeasurementUnit) {
      // Free text, and no link to unitQuantity is checked, so a unit can be sent without a
      // quantity or the reverse.
      measurementUnit_ = argMeasurementUnit;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("vatRate")
   public BigDecimal getVatRate() {
      // Returned as stored; the code fixes no scale or unit for the rate, so 20 and 0.20 are both
      // accepted and written unchanged.
      return vatRate_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("vatRate")
   public void setVatRate(BigDecimal argVatRate) {
      // A BigDecimal built from 2E+1 is written by Jackson in that exponent form unless the mapper
      // is set to plain BigDecimal output.
      vatRate_ = argVatRate;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("amount")
   public GlobalBlueIssueAmountData getAmount() {
      // Returns the nested amount object itself, so edits made through the result change what is
      // later serialized.
      return amount_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("amount")
   public void setAmount(GlobalBlueIssueAmountData argAmount) {
      amount_ = argAmount;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("unitAmount")
   public GlobalBlueIssueAmountData getUnitAmount() {
      // Kept apart from amount, and nothing computes one from the other: for quantity 3 a caller
      // must set both, and nothing checks that amount equals three unit amounts.
      return unitAmount_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("unitAmount")
   public void setUnitAmount(GlobalBlueIssueAmountData argUnitAmount) {
      unitAmount_ = argUnitAmount;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("masterAmount")
   public String getMasterAmount() {
      // Unlike amount and unitAmount this is plain text, written as a JSON string rather than an
      // object; any format in it is the caller's.
      return masterAmount_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("masterAmount")
   public void setMasterAmount(String argMasterAmount) {
      // Stored as given; an empty string is still written, and only null is left out.
      masterAmount_ = argMasterAmount;
   }
}
