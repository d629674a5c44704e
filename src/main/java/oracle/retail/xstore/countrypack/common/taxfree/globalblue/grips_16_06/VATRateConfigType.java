package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for VATRateConfigType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="VATRateConfigType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="VATRate" type="{http://www.w3.org/2001/XMLSchema}decimal"/&gt;
 *         &lt;element name="VATEnumID" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VATRateConfigType", propOrder = {
    "vatRate",
    "vatEnumID"
})
public class VATRateConfigType {

    // BigDecimal keeps the decimal scale exactly as written in the XML. The rate stays null until
    // it is set or unmarshalled.
    @XmlElement(name = "VATRate", required = true)
    protected BigDecimal vatRate;
    // A primitive int defaults to 0 and is always marshalled. An ID that was never set cannot be
    // told apart from a real 0.
    @XmlElement(name = "VATEnumID")
    protected int vatEnumID;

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
     * Gets the value of the vatEnumID property.
     * 
     */
    public int getVATEnumID() {
        return vatEnumID;
    }

    /**
     * Sets the value of the vatEnumID property.
     * 
     */
    public void setVATEnumID(int value) {
        this.vatEnumID = value;
    }

}
