package oracle.retail.xstore.countrypack.test.electronicinvoice.ws.client.fiscal;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Each propOrder entry must match a field name exactly, or the JAXB context fails to build. The
 * element names in the XmlElement annotations are what appear on the wire, so renaming a field and
 * renaming an element are separate changes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "taxAuthoriy",
    "strategy",
    "taxLocationId",
    "percentage",
    "taxableAmount",
    "amount",
    "additionalFields",
    "additionalProperties"
})
@XmlRootElement(name = "TaxRate")
public class TaxRate {

    // Required like the five elements after it, but this is not enforced when marshalling without
    // a schema; a null reference just drops the element.
    @XmlElement(name = "TaxAuthoriy", required = true)
    protected TaxAuthoriy taxAuthoriy;
    @XmlElement(name = "Strategy", required = true)
    protected String strategy;
    @XmlElement(name = "TaxLocationId", required = true)
    protected String taxLocationId;
    // Percentage, TaxableAmount and Amount are BigDecimal so they keep their exact decimal digits.
    // Nothing in this class checks that the three agree with each other.
    @XmlElement(name = "Percentage", required = true)
    protected BigDecimal percentage;
    @XmlElement(name = "TaxableAmount", required = true)
    protected BigDecimal taxableAmount;
    @XmlElement(name = "Amount", required = true)
    protected BigDecimal amount;
    @XmlElement(name = "AdditionalFields")
    protected VariableElements additionalFields;
    @XmlElement(name = "AdditionalProperties")
    protected VariableElements additionalProperties;

    /**
     * Gets the value of the taxAuthoriy property.
     * 
     * @return
     *     possible object is
     *     {@link TaxAuthoriy }
     *     
     */
    public TaxAuthoriy getTaxAuthoriy() {
        return taxAuthoriy;
    }

    /**
     * Sets the value of the taxAuthoriy property.
     * 
     * @param value
     *     allowed object is
     *     {@link TaxAuthoriy }
     *     
     */
    public void setTaxAuthoriy(TaxAuthoriy value) {
        this.taxAuthoriy = value;
    }

    /**
     * Gets the value of the strategy property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStrategy() {
        return strategy;
    }

    /**
     * Sets the value of the strategy property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStrategy(String value) {
        this.strategy = value;
    }

    /**
     * Gets the value of the taxLocationId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTaxLocationId() {
        return taxLocationId;
    }

    /**
     * Sets the value of the taxLocationId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTaxLocationId(String value) {
        this.taxLocationId = value;
    }

    /**
     * Gets the value of the percentage property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getPercentage() {
        return percentage;
    }

    /**
     * Sets the value of the percentage property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setPercentage(BigDecimal value) {
        this.percentage = value;
    }

    /**
     * Gets the value of the taxableAmount property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getTaxableAmount() {
        return taxableAmount;
    }

    /**
     * Sets the value of the taxableAmount property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setTaxableAmount(BigDecimal value) {
        this.taxableAmount = value;
    }

    /**
     * Gets the value of the amount property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getAmount() {
        return amount;
    }

    /**
     * Sets the value of the amount property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setAmount(BigDecimal value) {
        this.amount = value;
    }

    /**
     * Gets the value of the additionalFields property.
     * 
     * @return
     *     possible object is
     *     {@link VariableElements }
     *     
     */
    public VariableElements getAdditionalFields() {
        return additionalFields;
    }

    /**
     * Sets the value of the additionalFields property.
     * 
     * @param value
     *     allowed object is
     *     {@link VariableElements }
     *     
     */
    public void setAdditionalFields(VariableElements value) {
        this.additionalFields = value;
    }

    /**
     * Gets the value of the additionalProperties property.
     * 
     * @return
     *     possible object is
     *     {@link VariableElements }
     *     
     */
    public VariableElements getAdditionalProperties() {
        return additionalProperties;
    }

    /**
     * Sets the value of the additionalProperties property.
     * 
     * @param value
     *     allowed object is
     *     {@link VariableElements }
     *     
     */
    public void setAdditionalProperties(VariableElements value) {
        this.additionalProperties = value;
    }

}
