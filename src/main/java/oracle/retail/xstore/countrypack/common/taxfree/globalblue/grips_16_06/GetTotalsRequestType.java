package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *         -----------------------------------------------------------------------
 *         typedef :      GetTotalsRequestType
 *         -----------------------------------------------------------------------
 *         description :  Request to calculate a total
 *         -----------------------------------------------------------------------
 *         --GetTotalsRequestType
 *               |
 *               +-------ShopInfo
 *               +-------PurchaseDetails
 *               +-------ServiceID
 *               +-------IsNonCashRefund
 *         -----------------------------------------------------------------------
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetTotalsRequestType", propOrder = {
    "shopInfo",
    "purchaseDetails",
    "serviceID",
    "isNonCashRefund"
})
public class GetTotalsRequestType {

    // Elements are written in the order ShopInfo, PurchaseDetails, ServiceID, IsNonCashRefund. The
    // first two are required in the schema.
    @XmlElement(name = "ShopInfo", required = true)
    protected ClientIdentificationType shopInfo;
    // PurchaseDetails is a PurchaseListType wrapper, not a Java list, so it stays null until it is
    // set.
    @XmlElement(name = "PurchaseDetails", required = true)
    protected PurchaseListType purchaseDetails;
    // ServiceID is a primitive long: an unset value is sent as 0, never omitted.
    @XmlElement(name = "ServiceID")
    protected long serviceID;
    // Unlike the primitive fields above, IsNonCashRefund is a Boolean wrapper. Null omits the
    // element entirely and false sends it explicitly, so there are three distinct states.
    @XmlElement(name = "IsNonCashRefund")
    protected Boolean isNonCashRefund;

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
     * Gets the value of the purchaseDetails property.
     * 
     * @return
     *     possible object is
     *     {@link PurchaseListType }
     *     
     */
    public PurchaseListType getPurchaseDetails() {
        return purchaseDetails;
    }

    /**
     * Sets the value of the purchaseDetails property.
     * 
     * @param value
     *     allowed object is
     *     {@link PurchaseListType }
     *     
     */
    public void setPurchaseDetails(PurchaseListType value) {
        this.purchaseDetails = value;
    }

    /**
     * Gets the value of the serviceID property.
     * 
     */
    public long getServiceID() {
        return serviceID;
    }

    /**
     * Sets the value of the serviceID property.
     * 
     */
    public void setServiceID(long value) {
        this.serviceID = value;
    }

    /**
     * Gets the value of the isNonCashRefund property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getIsNonCashRefund() {
        return isNonCashRefund;
    }

    /**
     * Sets the value of the isNonCashRefund property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIsNonCashRefund(Boolean value) {
        this.isNonCashRefund = value;
    }

}
