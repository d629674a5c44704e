package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *         -----------------------------------------------------------------------
 *         typedef :		GetShopsResponseType
 *         -----------------------------------------------------------------------
 *         description :	Shop properties
 *         -----------------------------------------------------------------------
 *         --GetShopsResponseType
 *               |
 *               +-------ShopInformation
 *               +-------ShopCode
 *               +-------ShopName
 *         -----------------------------------------------------------------------
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetShopsResponseType", propOrder = {
    "shopInformation",
    "shopCode",
    "shopName"
})
public class GetShopsResponseType {

    // This element is named ShopInformation, not ShopInfo as in the request types. The name must
    // match the response exactly, or the element is skipped and this field stays null.
    @XmlElement(name = "ShopInformation", required = true)
    protected ClientIdentificationType shopInformation;
    // ShopCode is a primitive int. If the element is missing from the response it reads as 0,
    // which cannot be told apart from a real code of 0.
    @XmlElement(name = "ShopCode")
    protected int shopCode;
    // ShopName is required in the schema but is still null here when the response omits it.
    @XmlElement(name = "ShopName", required = true)
    protected String shopName;

    /**
     * Gets the value of the shopInformation property.
     * 
     * @return
     *     possible object is
     *     {@link ClientIdentificationType }
     *     
     */
    public ClientIdentificationType getShopInformation() {
        return shopInformation;
    }

    /**
     * Sets the value of the shopInformation property.
     * 
     * @param value
     *     allowed object is
     *     {@link ClientIdentificationType }
     *     
     */
    public void setShopInformation(ClientIdentificationType value) {
        this.shopInformation = value;
    }

    /**
     * Gets the value of the shopCode property.
     * 
     */
    public int getShopCode() {
        return shopCode;
    }

    /**
     * Sets the value of the shopCode property.
     * 
     */
    public void setShopCode(int value) {
        this.shopCode = value;
    }

    /**
     * Gets the value of the shopName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getShopName() {
        return shopName;
    }

    /**
     * Sets the value of the shopName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setShopName(String value) {
        this.shopName = value;
    }

}
