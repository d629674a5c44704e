package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *         -----------------------------------------------------------------------
 *         typedef :      GetERMRequestType
 *         -----------------------------------------------------------------------
 *         description :  ERM request for a shop and a list of services
 *         -----------------------------------------------------------------------
 *         --GetERMRequestType
 *               |
 *               +-------ShopInfo
 *               +-------ServiceIDs
 *         -----------------------------------------------------------------------
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetERMRequestType", propOrder = {
    "shopInfo",
    "serviceIDs"
})
public class GetERMRequestType {

    // Both elements are required and appear in the order ShopInfo, ServiceIDs. Nothing here
    // enforces that either one is set before marshalling.
    @XmlElement(name = "ShopInfo", required = true)
    protected ClientIdentificationType shopInfo;
    // ServiceIDs is a ServiceListType wrapper, not a Java list. Unlike the list getters elsewhere
    // in this package, it has no lazily created default and stays null until it is set.
    @XmlElement(name = "ServiceIDs", required = true)
    protected ServiceListType serviceIDs;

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
     * Gets the value of the serviceIDs property.
     * 
     * @return
     *     possible object is
     *     {@link ServiceListType }
     *     
     */
    public ServiceListType getServiceIDs() {
        return serviceIDs;
    }

    /**
     * Sets the value of the serviceIDs property.
     * 
     * @param value
     *     allowed object is
     *     {@link ServiceListType }
     *     
     */
    public void setServiceIDs(ServiceListType value) {
        this.serviceIDs = value;
    }

}
