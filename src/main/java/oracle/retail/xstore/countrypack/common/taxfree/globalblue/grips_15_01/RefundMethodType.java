package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RefundMethodType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RefundMethodType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="RefundMethodName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="RefundMethodID" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RefundMethodType", propOrder = {
    "refundMethodName",
    "refundMethodID"
})
public class RefundMethodType {

    // RefundMethodName is required. A null is dropped silently unless schema validation is
    // enabled.
    @XmlElement(name = "RefundMethodName", required = true)
    protected String refundMethodName;
    // refundMethodID is a primitive long, so it is always written and defaults to 0 when never
    // set. It also reads as 0 when the element is missing on unmarshal, so 0 cannot be told apart
    // from an absent value.
    @XmlElement(name = "RefundMethodID")
    protected long refundMethodID;

    /**
     * Gets the value of the refundMethodName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRefundMethodName() {
        return refundMethodName;
    }

    /**
     * Sets the value of the refundMethodName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRefundMethodName(String value) {
        this.refundMethodName = value;
    }

    /**
     * Gets the value of the refundMethodID property.
     * 
     */
    public long getRefundMethodID() {
        return refundMethodID;
    }

    /**
     * Sets the value of the refundMethodID property.
     * 
     */
    public void setRefundMethodID(long value) {
        this.refundMethodID = value;
    }

}
