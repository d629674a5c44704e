package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The five amounts are stored independently. Nothing here checks that net plus VAT equals gross,
 * as in 100.00 + 20.00 = 120.00, or how the refund relates to them.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AmountsPerVATRateType", propOrder = {
        "netAmount",
        "vatAmount",
        "grossAmount",
        "refundAmount",
        "vatRate"
})
public class AmountsPerVATRateType{

    @XmlElement(name = "NetAmount", required = true)
    protected BigDecimal netAmount;

    // Accessor names use upper-case VAT while the field does not. Under field access only the
    // field and propOrder entry names matter to JAXB.
    @XmlElement(name = "VATAmount", required = true)
    protected BigDecimal vatAmount;

    @XmlElement(name = "GrossAmount", required = true)
    protected BigDecimal grossAmount;

    // The refund amount is not derived from the other amounts here. It holds whatever was set.
    @XmlElement(name = "RefundAmount", required = true)
    protected BigDecimal refundAmount;

    // Whether the rate is a percentage or a fraction is not fixed by this class. It is written
    // with the scale it carries.
    @XmlElement(name = "VATRate", required = true)
    protected BigDecimal vatRate;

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

}
