package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 			Is Traveller Eligible Response
 * 			
 * 
 * <p>Java class for TravellerEligibleResponseType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TravellerEligibleResponseType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IsTravellerEligible" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="TravellerCountryCode" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TravellerEligibleResponseType", propOrder = {
    "isTravellerEligible",
    "travellerCountryCode"
})
public class TravellerEligibleResponseType {

    // This is a primitive boolean, so an absent IsTravellerEligible reads as false, the same as an
    // explicit false. It is always written on marshalling.
    @XmlElement(name = "IsTravellerEligible")
    protected boolean isTravellerEligible;
    // Required, but null until set or unmarshalled.
    @XmlElement(name = "TravellerCountryCode", required = true)
    protected String travellerCountryCode;

    /**
     * Gets the value of the isTravellerEligible property.
     * 
     */
    public boolean isIsTravellerEligible() {
        // The getter is named isIsTravellerEligible because the property name already begins with
        // "is".
        return isTravellerEligible;
    }

    /**
     * Sets the value of the isTravellerEligible property.
     * 
     */
    public void setIsTravellerEligible(boolean value) {
        this.isTravellerEligible = value;
    }

    /**
     * Gets the value of the travellerCountryCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTravellerCountryCode() {
        return travellerCountryCode;
    }

    /**
     * Sets the value of the travellerCountryCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTravellerCountryCode(String value) {
        this.travellerCountryCode = value;
    }

}
