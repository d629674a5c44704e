package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *         -----------------------------------------------------------------------
 *         typedef :		GetShopsRequestType
 *         -----------------------------------------------------------------------
 *         description :	Request shops
 *         -----------------------------------------------------------------------
 *         --GetShopsRequestType
 *               |
 *               +-------ShopInfo
 *               +-------GripsSolution
 *         -----------------------------------------------------------------------
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetShopsRequestType", propOrder = {
    "shopInfo",
    "gripsSolution"
})
public class GetShopsRequestType {

    // Elements are written in the order ShopInfo, GripsSolution, and both are required in the
    // schema.
    @XmlElement(name = "ShopInfo", required = true)
    protected ClientIdentificationType shopInfo;
    // GripsSolution is a free string with no check against a list of allowed values here. Whatever
    // the setter receives is sent as is, and null omits an element the schema requires.
    @XmlElement(name = "GripsSolution", required = true)
    protected String gripsSolution;

    /**
     * Gets the value of the shopInfo property.
     * 
     * @return
     *     possible object is
     *     {@link ClientIdentificationType }
     *     
     */
    public ClientIdentificationType getShopInfo() {
        return shopInfo;
    }

    /**
     * Sets the value of the shopInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link ClientIdentificationType }
     *     
     */
    public void setShopInfo(ClientIdentificationType value) {
        this.shopInfo = value;
    }

    /**
     * Gets the value of the gripsSolution property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGripsSolution() {
        return gripsSolution;
    }

    /**
     * Sets the value of the gripsSolution property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGripsSolution(String value) {
        this.gripsSolution = value;
    }

}
