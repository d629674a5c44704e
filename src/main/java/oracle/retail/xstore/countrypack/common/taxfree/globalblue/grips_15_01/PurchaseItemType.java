package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PurchaseItemType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PurchaseItemType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="VATRate" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="GrossAmount" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *         &lt;element name="VATAmount" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *         &lt;element name="NetAmount" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *         &lt;element name="Quantity" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="UnitGrossAmount" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *         &lt;element name="UnitVATAmount" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *         &lt;element name="UnitNetAmount" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *         &lt;element name="GoodDescription" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="GoodDetailDescription" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ProductCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="SpecialTaxes" type="{http://globalblue.com/pos/grips-v15.01}SpecialTaxesType" minOccurs="0"/>
 *         &lt;element name="MeasurementUnit" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="UnitQuantity" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *         &lt;element name="MasterAmount" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="GoodCategory" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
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
    "specialTaxes",
    "measurementUnit",
    "unitQuantity",
    "masterAmount",
    "goodCategory"
})
public class PurchaseItemType {

    // Only VATRate and MasterAmount are required. Because required = true is not checked when
    // marshalling without a schema, both must be set before sending. A field missing from
    // propOrder makes JAXB context creation fail, so any new field must also be listed there.
    @XmlElement(name = "VATRate", required = true)
    protected BigDecimal vatRate;
    // The amounts are BigDecimal and are written with the scale they carry, so 12.50 stays 12.50
    // and is not shortened to 12.5. Each amount is optional, and a null omits its element.
    @XmlElement(name = "GrossAmount")
    protected BigDecimal grossAmount;
    @XmlElement(name = "VATAmount")
    protected BigDecimal vatAmount;
    @XmlElement(name = "NetAmount")
    protected BigDecimal netAmount;
    // Quantity is a boxed Integer so it can be null and omitted. Unboxing getQuantity() without a
    // null check throws NullPointerException when the element was absent.
    @XmlElement(name = "Quantity")
    protected Integer quantity;
    // The unit amounts are stored independently of the totals. Nothing here multiplies or divides
    // them by Quantity.
    @XmlElement(name = "UnitGrossAmount")
    protected BigDecimal unitGrossAmount;
    @XmlElement(name = "UnitVATAmount")
    protected BigDecimal unitVATAmount;
    @XmlElement(name = "UnitNetAmount")
    protected BigDecimal unitNetAmount;
    @XmlElement(name = "GoodDescription")
    protected String goodDescription;
    @XmlElement(name = "GoodDetailDescription")
    protected String goodDetailDescription;
    @XmlElement(name = "ProductCode")
    protected String productCode;
    // SpecialTaxes is a nested type. A null leaves out the whole element and all of its content.
    @XmlElement(name = "SpecialTaxes")
    protected SpecialTaxesType specialTaxes;
    @XmlElement(name = "MeasurementUnit")
    protected String measurementUnit;
    // UnitQuantity is a decimal, unlike the integer Quantity, so fractional values such as 1.5 are
    // accepted.
    @XmlElement(name = "UnitQuantity")
    protected BigDecimal unitQuantity;
    // MasterAmount is a string in the schema. It is written exactly as given, with no numeric
    // parsing or formatting.
    @XmlElement(name = "MasterAmount", required = true)
    protected String masterAmount;
    @XmlElement(name = "GoodCategory")
    protected String goodCategory;

    /**
     * Gets the value of the vatRate property.
     * 
     * @return
     *         possible object is
     *         {@link BigDecimal }
     *         
     */
    public BigDecimal getVATRate() {
        return vatRate;
    }

    /**
     * Sets the value of the vatRate property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setVATRate(BigDecimal value) {
        this.vatRate = value;
    }

    /**
     * Gets the value of the grossAmount property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getGrossAmount() {
        return grossAmount;
    }

    /**
     * Sets the value of the grossAmount property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setGrossAmount(BigDecimal value) {
        this.grossAmount = value;
    }

    /**
     * Gets the value of the vatAmount property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getVATAmount() {
        return vatAmount;
    }

    /**
     * Sets the value of the vatAmount property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setVATAmount(BigDecimal value) {
        this.vatAmount = value;
    }

    /**
     * Gets the value of the netAmount property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getNetAmount() {
        return netAmount;
    }

    /**
     * Sets the value of the netAmount property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setNetAmount(BigDecimal value) {
        this.netAmount = value;
    }

    /**
     * Gets the value of the quantity property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getQuantity() {
        return quantity;
    }

    /**
     * Sets the value of the quantity property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setQuantity(Integer value) {
        this.quantity = value;
    }

    /**
     * Gets the value of the unitGrossAmount property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getUnitGrossAmount() {
        return unitGrossAmount;
    }

    /**
     * Sets the value of the unitGrossAmount property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setUnitGrossAmount(BigDecimal value) {
        this.unitGrossAmount = value;
    }

    /**
     * Gets the value of the unitVATAmount property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getUnitVATAmount() {
        return unitVATAmount;
    }

    /**
     * Sets the value of the unitVATAmount property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setUnitVATAmount(BigDecimal value) {
        this.unitVATAmount = value;
    }

    /**
     * Gets the value of the unitNetAmount property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getUnitNetAmount() {
        return unitNetAmount;
    }

    /**
     * Sets the value of the unitNetAmount property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setUnitNetAmount(BigDecimal value) {
        this.unitNetAmount = value;
    }

    /**
     * Gets the value of the goodDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGoodDescription() {
        return goodDescription;
    }

    /**
     * Sets the value of the goodDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGoodDescription(String value) {
        this.goodDescription = value;
    }

    /**
     * Gets the value of the goodDetailDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGoodDetailDescription() {
        return goodDetailDescription;
    }

    /**
     * Sets the value of the goodDetailDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGoodDetailDescription(String value) {
        this.goodDetailDescription = value;
    }

    /**
     * Gets the value of the productCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProductCode() {
        return productCode;
    }

    /**
     * Sets the value of the productCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProductCode(String value) {
        this.productCode = value;
    }

    /**
     * Gets the value of the specialTaxes property.
     * 
     * @return
     *     possible object is
     *     {@link SpecialTaxesType }
     *     
     */
    public SpecialTaxesType getSpecialTaxes() {
        return specialTaxes;
    }

    /**
     * Sets the value of the specialTaxes property.
     * 
     * @param value
     *     allowed object is
     *     {@link SpecialTaxesType }
     *     
     */
    public void setSpecialTaxes(SpecialTaxesType value) {
        this.specialTaxes = value;
    }

    /**
     * Gets the value of the measurementUnit property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMeasurementUnit() {
        return measurementUnit;
    }

    /**
     * Sets the value of the measurementUnit property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMeasurementUnit(String value) {
        this.measurementUnit = value;
    }

    /**
     * Gets the value of the unitQuantity property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getUnitQuantity() {
        return unitQuantity;
    }

    /**
     * Sets the value of the unitQuantity property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setUnitQuantity(BigDecimal value) {
        this.unitQuantity = value;
    }

    /**
     * Gets the value of the masterAmount property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMasterAmount() {
        return masterAmount;
    }

    /**
     * Sets the value of the masterAmount property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMasterAmount(String value) {
        this.masterAmount = value;
    }

    /**
     * Gets the value of the goodCategory property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGoodCategory() {
        return goodCategory;
    }

    /**
     * Sets the value of the goodCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGoodCategory(String value) {
        this.goodCategory = value;
    }

}
