package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 			Traveller fee
 * 			
 * 
 * <p>Java class for TravellerFeeType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TravellerFeeType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Gross" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="Net" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="VAT" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="VATRate" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TravellerFeeType", propOrder = {
    "gross",
    "net",
    "vat",
    "vatRate"
})
public class TravellerFeeType {

    // Gross, Net and VAT are stored as given. Nothing here derives one or checks them: 12.00,
    // 10.00 and 2.00 are kept exactly as received, and so are values that do not add up.
    @XmlElement(name = "Gross", required = true)
    protected BigDecimal gross;
    @XmlElement(name = "Net", required = true)
    protected BigDecimal net;
    // Required, but null until set. Use compareTo for comparisons, since 2.0 and 2.00 are not
    // equal().
    @XmlElement(name = "VAT", required = true)
    protected BigDecimal vat;
    // Required, and stored separately from the three amounts. No amount here is computed from this
    // rate.
    @XmlElement(name = "VATRate", required = true)
    protected BigDecimal vatRate;

    /**
     * Gets the value of the gross property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getGross() {
        // Returns the stored BigDecimal with its received scale unchanged.
        return gross;
    }

    /**
     * Sets the value of the gross property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setGross(BigDecimal value) {
        this.gross = value;
    }

    /**
     * Gets the value of the net property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getNet() {
        return net;
    }

    /**
     * Sets the value of the net property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setNet(BigDecimal value) {
        this.net = value;
    }

    /**
     * Gets the value of the vat property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getVAT() {
        return vat;
    }

    /**
     * Sets the value of the vat property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setVAT(BigDecimal value) {
        this.vat = value;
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
