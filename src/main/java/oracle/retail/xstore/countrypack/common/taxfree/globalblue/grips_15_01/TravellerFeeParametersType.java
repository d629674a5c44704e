package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TravellerFeeParametersType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TravellerFeeParametersType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="RoundingType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="RoundingPrecision" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="IsChangeable" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="Type" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Value" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="MinimumFee" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="MaximumFee" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="VATRate" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="Base" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TravellerFeeParametersType", propOrder = {
    "roundingType",
    "roundingPrecision",
    "isChangeable",
    "type",
    "value",
    "minimumFee",
    "maximumFee",
    "vatRate",
    "base"
})
public class TravellerFeeParametersType {

    // RoundingType is optional free text. Null means absent, and no values are checked here.
    @XmlElement(name = "RoundingType")
    protected String roundingType;
    // Integer rather than int so that an absent element stays null, distinct from 0. Unboxing null
    // into an int throws NullPointerException.
    @XmlElement(name = "RoundingPrecision")
    protected Integer roundingPrecision;
    // Boolean rather than boolean so that absence stays null. Using getIsChangeable() directly as
    // a condition throws NullPointerException when the element was absent.
    @XmlElement(name = "IsChangeable")
    protected Boolean isChangeable;
    // Type and Base are required free strings. This class checks neither their presence nor their
    // values.
    @XmlElement(name = "Type", required = true)
    protected String type;
    // Required decimal, null until set. The field named value is why setValue must assign through
    // this.
    @XmlElement(name = "Value", required = true)
    protected BigDecimal value;
    // MinimumFee and MaximumFee are stored independently. Nothing here checks that the minimum
    // does not exceed the maximum.
    @XmlElement(name = "MinimumFee", required = true)
    protected BigDecimal minimumFee;
    @XmlElement(name = "MaximumFee", required = true)
    protected BigDecimal maximumFee;
    // Required. Its scale is kept as read, so 20.0 and 20.00 differ under equals() and match under
    // compareTo.
    @XmlElement(name = "VATRate", required = true)
    protected BigDecimal vatRate;
    // Required, but null until set.
    @XmlElement(name = "Base", required = true)
    protected String base;

    /**
     * Gets the value of the roundingType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRoundingType() {
        return roundingType;
    }

    /**
     * Sets the value of the roundingType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRoundingType(String value) {
        this.roundingType = value;
    }

    /**
     * Gets the value of the roundingPrecision property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getRoundingPrecision() {
        return roundingPrecision;
    }

    /**
     * Sets the value of the roundingPrecision property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setRoundingPrecision(Integer value) {
        this.roundingPrecision = value;
    }

    /**
     * Gets the value of the isChangeable property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getIsChangeable() {
        return isChangeable;
    }

    /**
     * Sets the value of the isChangeable property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIsChangeable(Boolean value) {
        this.isChangeable = value;
    }

    /**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setType(String value) {
        this.type = value;
    }

    /**
     * Gets the value of the value property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setValue(BigDecimal value) {
        // The parameter has the same name as the field. Without this, the assignment would only
        // overwrite the parameter and leave the field unchanged.
        this.value = value;
    }

    /**
     * Gets the value of the minimumFee property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getMinimumFee() {
        return minimumFee;
    }

    /**
     * Sets the value of the minimumFee property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setMinimumFee(BigDecimal value) {
        this.minimumFee = value;
    }

    /**
     * Gets the value of the maximumFee property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getMaximumFee() {
        return maximumFee;
    }

    /**
     * Sets the value of the maximumFee property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setMaximumFee(BigDecimal value) {
        this.maximumFee = value;
    }

    /**
     * Gets the value of the vatRate property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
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
     * Gets the value of the base property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBase() {
        return base;
    }

    /**
     * Sets the value of the base property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBase(String value) {
        this.base = value;
    }

}
