package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field-bound JAXB type for one purchased line. The sixteen elements are written in propOrder
 * order, and propOrder must list every bound field by its exact name. Adding or renaming a field
 * without updating it makes JAXB context creation fail. Only VATRate and MasterAmount are marked
 * required; every other element may be absent and unmarshals to null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PurchaseItemType", propOrder = {

    "vatRate",

    "grossAmount",

    "vatAmount",

    "netAmount",

    "quantity",

    "unitGrossAmount",

    "unitVATAmount",

    "unitNetAmount",

    "goodDescription",

    "goodDetailDescription",

    "productCode",

    "measurementUnit",

    "unitQuantity",

    "masterAmount",

    "threshold",

    "goodCategory"

})
public class PurchaseItemType

{

    // Binding goes through the field, so the accessors named getVATRate and setVATRate can differ
    // from the field name without affecting the XML. The required flag only shapes a generated
    // schema, so an absent element still leaves this null unless validation runs.
    @XmlElement(name = "VATRate", required = true)

    protected BigDecimal vatRate;

    // Gross, VAT and net amounts are set independently; this class neither derives one from the
    // others nor checks them against each other. BigDecimal values are printed in plain notation
    // with their scale kept, so 20.0 and 20.00 come out as different text.
    @XmlElement(name = "GrossAmount")

    protected BigDecimal grossAmount;

    @XmlElement(name = "VATAmount")

    protected BigDecimal vatAmount;

    @XmlElement(name = "NetAmount")

    protected BigDecimal netAmount;

    // Boxed, so an absent Quantity stays null rather than 0. Unboxing the getter result into an
    // int throws NullPointerException when the element was missing.
    @XmlElement(name = "Quantity")

    protected Integer quantity;

    // The unit amounts are separate values too. Nothing here multiplies them by quantity or
    // compares them with the line totals.
    @XmlElement(name = "UnitGrossAmount")

    protected BigDecimal unitGrossAmount;

    @XmlElement(name = "UnitVATAmount")

    protected BigDecimal unitVATAmount;

    @XmlElement(name = "UnitNetAmount")

    protected BigDecimal unitNetAmount;

    // Descriptions and codes are plain strings written exactly as set. No length or character
    // limits are applied here.
    @XmlElement(name = "GoodDescription")

    protected String goodDescription;

    @XmlElement(name = "GoodDetailDescription")

    protected String goodDetailDescription;

    @XmlElement(name = "ProductCode")

    protected String productCode;

    @XmlElement(name = "MeasurementUnit")

    protected String measurementUnit;

    // Unlike quantity this is a BigDecimal, so fractional values such as 1.5 can be carried.
    @XmlElement(name = "UnitQuantity")

    protected BigDecimal unitQuantity;

    // Held as text rather than a number, so its content is sent exactly as set, with no numeric
    // parsing or formatting. It is one of the two required elements.
    @XmlElement(name = "MasterAmount", required = true)

    protected String masterAmount;

    // Optional; when null no Threshold element is written, and nothing in this class compares it
    // with the amounts.
    @XmlElement(name = "Threshold")

    protected BigDecimal threshold;

    @XmlElement(name = "GoodCategory")

    protected String goodCategory;

    /***********************************************************************
     * Gets the value of the vatRate property.
     * 
     * @return The vatRate.
     **********************************************************************/

    public BigDecimal getVATRate() {

        return vatRate;

    }

    /***********************************************************************
     * Sets the value of the vatRate property.
     * 
     * @param value allowed objects are {@link BigDecimal}
     **********************************************************************/

    public void setVATRate(BigDecimal value) {

        this.vatRate = value;

    }

    /***********************************************************************
     * Gets the value of the grossAmount property.
     * 
     * @return The grossAmount.
     **********************************************************************/

    public BigDecimal getGrossAmount() {

        return grossAmount;

    }

    /***********************************************************************
     * Sets the value of the grossAmount property.
     * 
     * @param value allowed objects are {@link BigDecimal}
     **********************************************************************/

    public void setGrossAmount(BigDecimal value) {

        this.grossAmount = value;

    }

    /***********************************************************************
     * Gets the value of the vatAmount property.
     * 
     * @return The vatAmount.
     **********************************************************************/

    public BigDecimal getVATAmount() {

        return vatAmount;

    }

    /***********************************************************************
     * Sets the value of the vatAmount property.
     * 
     * @param value allowed objects are {@link BigDecimal}
     **********************************************************************/

    public void setVATAmount(BigDecimal value) {

        this.vatAmount = value;

    }

    /***********************************************************************
     * Gets the value of the netAmount property.
     * 
     * @return The netAmount.
     **********************************************************************/

    public BigDecimal getNetAmount() {

        return netAmount;

    }

    /***********************************************************************
     * Sets the value of the netAmount property.
     * 
     * @param value allowed objects are {@link BigDecimal}
     **********************************************************************/

    public void setNetAmount(BigDecimal value) {

        this.netAmount = value;

    }

    /***********************************************************************
     * Gets the value of the quantity property.
     * 
     * @return The quantity.
     **********************************************************************/

    public Integer getQuantity() {

        return quantity;

    }

    /***********************************************************************
     * Sets the value of the quantity property.
     * 
     * @param value allowed objects are {@link Integer}
     **********************************************************************/

    public void setQuantity(Integer value) {

        this.quantity = value;

    }

    /***********************************************************************
     * Gets the value of the unitGrossAmount property.
     * 
     * @return The unitGrossAmount.
     **********************************************************************/

    public BigDecimal getUnitGrossAmount() {

        return unitGrossAmount;

    }

    /***********************************************************************
     * Sets the value of the unitGrossAmount property.
     * 
     * @param value allowed objects are {@link BigDecimal}
     **********************************************************************/

    public void setUnitGrossAmount(BigDecimal value) {

        this.unitGrossAmount = value;

    }

    /***********************************************************************
     * Gets the value of the unitVATAmount property.
     * 
     * @return The unitVATAmount.
     **********************************************************************/

    public BigDecimal getUnitVATAmount() {

        return unitVATAmount;

    }

    /***********************************************************************
     * Sets the value of the unitVATAmount property.
     * 
     * @param value allowed objects are {@link BigDecimal}
     **********************************************************************/

    public void setUnitVATAmount(BigDecimal value) {

        this.unitVATAmount = value;

    }

    /***********************************************************************
     * Gets the value of the unitNetAmount property.
     * 
     * @return The unitNetAmount.
     **********************************************************************/

    public BigDecimal getUnitNetAmount() {

        return unitNetAmount;

    }

    /***********************************************************************
     * Sets the value of the unitNetAmount property.
     * 
     * @param value allowed objects are {@link BigDecimal}
     **********************************************************************/

    public void setUnitNetAmount(BigDecimal value) {

        this.unitNetAmount = value;

    }

    /***********************************************************************
     * Gets the value of the goodDescription property.
     * 
     * @return The goodDescription.
     **********************************************************************/

    public String getGoodDescription() {

        return goodDescription;

    }

    /***********************************************************************
     * Sets the value of the goodDescription property.
     * 
     * @param value allowed objects are {@link String}
     **********************************************************************/

    public void setGoodDescription(String value) {

        this.goodDescription = value;

    }

    /***********************************************************************
     * Gets the value of the goodDetailDescription property.
     * 
     * @return The goodDetailDescription.
     **********************************************************************/

    public String getGoodDetailDescription() {

        return goodDetailDescription;

    }

    /***********************************************************************
     * Sets the value of the goodDetailDescription property.
     * 
     * @param value allowed objects are {@link String}
     **********************************************************************/

    public void setGoodDetailDescription(String value) {

        this.goodDetailDescription = value;

    }

    /***********************************************************************
     * Gets the value of the productCode property.
     * 
     * @return The productCode.
     **********************************************************************/

    public String getProductCode() {

        return productCode;

    }

    /***********************************************************************
     * Sets the value of the productCode property.
     * 
     * @param value allowed objects are {@link String}
     **********************************************************************/

    public void setProductCode(String value) {

        this.productCode = value;

    }

    /***********************************************************************
     * Gets the value of the measurementUnit property.
     * 
     * @return The measurementUnit.
     **********************************************************************/

    public String getMeasurementUnit() {

        return measurementUnit;

    }

    /***********************************************************************
     * Sets the value of the measurementUnit property.
     * 
     * @param value allowed objects are {@link String}
     **********************************************************************/

    public void setMeasurementUnit(String value) {

        this.measurementUnit = value;

    }

    /***********************************************************************
     * Gets the value of the unitQuantity property.
     * 
     * @return The unitQuantity.
     **********************************************************************/

    public BigDecimal getUnitQuantity() {

        return unitQuantity;

    }

    /***********************************************************************
     * Sets the value of the unitQuantity property.
     * 
     * @param value allowed objects are {@link BigDecimal}
     **********************************************************************/

    public void setUnitQuantity(BigDecimal value) {

        this.unitQuantity = value;

    }

    /***********************************************************************
     * Gets the value of the masterAmount property.
     * 
     * @return The masterAmount.
     **********************************************************************/

    public String getMasterAmount() {

        return masterAmount;

    }

    /***********************************************************************
     * Sets the value of the masterAmount property.
     * 
     * @param value allowed objects are {@link String}
     **********************************************************************/

    public void setMasterAmount(String value) {

        this.masterAmount = value;

    }

    /***********************************************************************
     * Gets the value of the threshold property.
     * 
     * @return The threshold.
     **********************************************************************/

    public BigDecimal getThreshold() {

        return threshold;

    }

    /***********************************************************************
     * Sets the value of the threshold property.
     * 
     * @param value allowed objects are {@link BigDecimal}
     **********************************************************************/

    public void setThreshold(BigDecimal value) {

        this.threshold = value;

    }

    /***********************************************************************
     * Gets the value of the goodCategory property.
     * 
     * @return The goodCategory.
     **********************************************************************/

    public String getGoodCategory() {

        return goodCategory;

    }

    /***********************************************************************
     * Sets the value of the goodCategory property.
     * 
     * @param value allowed objects are {@link String}
     **********************************************************************/

    public void setGoodCategory(String value) {

        this.goodCategory = value;

    }

}
