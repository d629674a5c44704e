package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EarlyRefundRequestType", propOrder = {
    "shopTakesRisk",
    "travellerFee"
})
public class EarlyRefundRequestType {

    // A primitive boolean, so it is always written and reads as false when the element is missing.
    // A request can never leave it unstated.
    @XmlElement(name = "ShopTakesRisk")
    protected boolean shopTakesRisk;
    // Optional. A null leaves TravellerFee out entirely.
    @XmlElement(name = "TravellerFee")
    protected TravellerFeeType travellerFee;

    /**
     * Gets the value of the shopTakesRisk property.
     * 
     */
    public boolean isShopTakesRisk() {
        return shopTakesRisk;
    }

    /**
     * Sets the value of the shopTakesRisk property.
     * 
     */
    public void setShopTakesRisk(boolean value) {
        this.shopTakesRisk = value;
    }

    /**
     * Gets the value of the travellerFee property.
     * 
     * @return
     *     possible object is
     *     {@link TravellerFeeType }
     *     
     */
    public TravellerFeeType getTravellerFee() {
        return travellerFee;
    }

    /**
     * Sets the value of the travellerFee property.
     * 
     * @param value
     *     allowed object is
     *     {@link TravellerFeeType }
     *     
     */
    public void setTravellerFee(TravellerFeeType value) {
        this.travellerFee = value;
    }

}
