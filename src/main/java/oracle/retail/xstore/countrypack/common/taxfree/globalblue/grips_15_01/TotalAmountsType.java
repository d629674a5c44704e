package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TotalAmountsType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TotalAmountsType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="GrossAmount" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="RefundAmount" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="TaxAmount" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *         &lt;element name="ICTAmount" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *         &lt;element name="ETAmount" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *         &lt;element name="AdminCharge" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="ServiceFee" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="AmountsPerVATRateList" type="{http://tempuri.org/}AmountsPerVATRateListType" minOccurs="0"/>
 *         &lt;element name="AmountsPerGoodCategoryList" type="{http://tempuri.org/}AmountsPerGoodCategoryListType" minOccurs="0"/>
 *         &lt;element name="VATOffAmounts" type="{http://tempuri.org/}VATOffAmountsType" minOccurs="0"/>
 *         &lt;element name="VATAmount" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="NetAmount" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TotalAmountsType", propOrder = {
    "grossAmount",
    "refundAmount",
    "taxAmount",
    "ictAmount",
    "etAmount",
    "adminCharge",
    "serviceFee",
    "amountsPerVATRateList",
    "amountsPerGoodCategoryList",
    "vatOffAmounts",
    "vatAmount",
    "netAmount"
})
public class TotalAmountsType {

    // propOrder fixes the element sequence, so VATAmount and NetAmount come after the optional
    // lists. Moving a name in propOrder changes the XML that the schema has to accept.
    @XmlElement(name = "GrossAmount", required = true)
    protected BigDecimal grossAmount;
    @XmlElement(name = "RefundAmount", required = true)
    protected BigDecimal refundAmount;
    // TaxAmount, ICTAmount and ETAmount are optional. Null means the element was absent, and it is
    // left out when marshalling, so callers must not read null as zero.
    @XmlElement(name = "TaxAmount")
    protected BigDecimal taxAmount;
    // The accessors are named getICTAmount and setICTAmount while the field is ictAmount. With
    // field access the XML binds through the field and propOrder, so renaming the field needs a
    // matching propOrder change.
    @XmlElement(name = "ICTAmount")
    protected BigDecimal ictAmount;
    @XmlElement(name = "ETAmount")
    protected BigDecimal etAmount;
    // AdminCharge and ServiceFee are required in the schema, yet both stay null until they are
    // set.
    @XmlElement(name = "AdminCharge", required = true)
    protected BigDecimal adminCharge;
    @XmlElement(name = "ServiceFee", required = true)
    protected BigDecimal serviceFee;
    // The three nested structures below are optional. Their getters return null when absent and,
    // unlike list getters, never create an instance.
    @XmlElement(name = "AmountsPerVATRateList")
    protected AmountsPerVATRateListType amountsPerVATRateList;
    @XmlElement(name = "AmountsPerGoodCategoryList")
    protected AmountsPerGoodCategoryListType amountsPerGoodCategoryList;
    @XmlElement(name = "VATOffAmounts")
    protected VATOffAmountsType vatOffAmounts;
    // VATAmount and NetAmount are required and stored independently of GrossAmount. Nothing here
    // derives one from the others or checks that they agree.
    @XmlElement(name = "VATAmount", required = true)
    protected BigDecimal vatAmount;
    @XmlElement(name = "NetAmount", required = true)
    protected BigDecimal netAmount;

    /**
     * Gets the value of the grossAmount property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getGrossAmount() {
        // BigDecimal keeps the scale it was read with. For example, 10.50 and 10.5 are not equal()
        // because their scales are 2 and 1, so compare amounts with compareTo.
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
     * Gets the value of the refundAmount property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getRefundAmount() {
        return refundAmount;
    }

    /**
     * Sets the value of the refundAmount property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setRefundAmount(BigDecimal value) {
        this.refundAmount = value;
    }

    /**
     * Gets the value of the taxAmount property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getTaxAmount() {
        return taxAmount;
    }

    /**
     * Sets the value of the taxAmount property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setTaxAmount(BigDecimal value) {
        this.taxAmount = value;
    }

    /**
     * Gets the value of the ictAmount property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getICTAmount() {
        return ictAmount;
    }

    /**
     * Sets the value of the ictAmount property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setICTAmount(BigDecimal value) {
        this.ictAmount = value;
    }

    /**
     * Gets the value of the etAmount property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getETAmount() {
        return etAmount;
    }

    /**
     * Sets the value of the etAmount property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setETAmount(BigDecimal value) {
        this.etAmount = value;
    }

    /**
     * Gets the value of the adminCharge property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getAdminCharge() {
        return adminCharge;
    }

    /**
     * Sets the value of the adminCharge property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setAdminCharge(BigDecimal value) {
        this.adminCharge = value;
    }

    /**
     * Gets the value of the serviceFee property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getServiceFee() {
        return serviceFee;
    }

    /**
     * Sets the value of the serviceFee property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setServiceFee(BigDecimal value) {
        this.serviceFee = value;
    }

    /**
     * Gets the value of the amountsPerVATRateList property.
     * 
     * @return
     *     possible object is
     *     {@link AmountsPerVATRateListType }
     *     
     */
    public AmountsPerVATRateListType getAmountsPerVATRateList() {
        return amountsPerVATRateList;
    }

    /**
     * Sets the value of the amountsPerVATRateList property.
     * 
     * @param value
     *     allowed object is
     *     {@link AmountsPerVATRateListType }
     *     
     */
    public void setAmountsPerVATRateList(AmountsPerVATRateListType value) {
        this.amountsPerVATRateList = value;
    }

    /**
     * Gets the value of the amountsPerGoodCategoryList property.
     * 
     * @return
     *     possible object is
     *     {@link AmountsPerGoodCategoryListType }
     *     
     */
    public AmountsPerGoodCategoryListType getAmountsPerGoodCategoryList() {
        return amountsPerGoodCategoryList;
    }

    /**
     * Sets the value of the amountsPerGoodCategoryList property.
     * 
     * @param value
     *     allowed object is
     *     {@link AmountsPerGoodCategoryListType }
     *     
     */
    public void setAmountsPerGoodCategoryList(AmountsPerGoodCategoryListType value) {
        this.amountsPerGoodCategoryList = value;
    }

    /**
     * Gets the value of the vatOffAmounts property.
     * 
     * @return
     *     possible object is
     *     {@link VATOffAmountsType }
     *     
     */
    public VATOffAmountsType getVATOffAmounts() {
        return vatOffAmounts;
    }

    /**
     * Sets the value of the vatOffAmounts property.
     * 
     * @param value
     *     allowed object is
     *     {@link VATOffAmountsType }
     *     
     */
    public void setVATOffAmounts(VATOffAmountsType value) {
        this.vatOffAmounts = value;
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

}
