package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TotalAmountsListType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TotalAmountsListType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ServiceID" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="TotalAmount" type="{http://tempuri.org/}TotalAmountsType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TotalAmountsListType", propOrder = {
    "serviceID",
    "totalAmount"
})
public class TotalAmountsListType {

    // This is a primitive int, so it is never null. An absent ServiceID reads as 0, and 0 is
    // written on marshalling, the same as an explicit 0.
    @XmlElement(name = "ServiceID")
    protected int serviceID;
    // Required, but this reference stays null until it is set or unmarshalled.
    @XmlElement(name = "TotalAmount", required = true)
    protected TotalAmountsType totalAmount;

    /**
     * Gets the value of the serviceID property.
     * 
     */
    public int getServiceID() {
        return serviceID;
    }

    /**
     * Sets the value of the serviceID property.
     * 
     */
    public void setServiceID(int value) {
        this.serviceID = value;
    }

    /**
     * Gets the value of the totalAmount property.
     * 
     * @return
     *     possible object is
     *     {@link TotalAmountsType }
     *     
     */
    public TotalAmountsType getTotalAmount() {
        return totalAmount;
    }

    /**
     * Sets the value of the totalAmount property.
     * 
     * @param value
     *     allowed object is
     *     {@link TotalAmountsType }
     *     
     */
    public void setTotalAmount(TotalAmountsType value) {
        this.totalAmount = value;
    }

}
