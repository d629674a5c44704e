package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access and propOrder govern the XML layout, as in the other bound types.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VATRateConfigType", propOrder = {
        "vatRate",
        "vatEnumID"
})
public class VATRateConfigType{

    // The required flag does not stop a null from being marshalled. A null rate is simply left out
    // unless a schema is set for validation.
    @XmlElement(name = "VATRate", required = true)
    protected BigDecimal vatRate;

    // As a primitive int this is always written, as 0 when never set.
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
