package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GetTotalsRequestType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetTotalsRequestType", propOrder =
        {"shopInfo", "purchaseDetails", "serviceID", "isNonCashRefund"})
public class GetTotalsRequestType
{
    // required=true is not enforced when this object is built or marshalled. A null shopInfo just
    // produces a request without ShopInfo.
    @XmlElement(name = "ShopInfo", required = true)
    protected ClientIdentificationType shopInfo;
    // Also required only in the schema. If it is left null, no PurchaseDetails element is written.
    @XmlElement(name = "PurchaseDetails", required = true)
    protected PurchaseListType purchaseDetails;
    // Primitive long, so JAXB always writes it. A request built without setServiceID sends
    // ServiceID as 0 rather than leaving the element out.
    @XmlElement(name = "ServiceID")
    protected long serviceID;
    // Boxed Boolean, unlike the primitives above. null leaves IsNonCashRefund out of the request,
    // which is not the same as sending false.
    @XmlElement(name = "IsNonCashRefund")
    protected Boolean isNonCashRefund;

    /**
     * Gets the value of the shopInfo property.
     * 
     * @return possible object is {@link ClientIdentificationType }
     * 
     */
    public ClientIdentificationType getShopInfo()
    {
        return shopInfo;
    }

    /**
     * Sets the value of the shopInfo property.
     * 
     * @param value
     *            allowed object is {@link ClientIdentificationType }
     * 
     */
    public void setShopInfo(ClientIdentificationType value)
    {
        this.shopInfo = value;
    }

    /**
     * Gets the value of the purchaseDetails property.
     * 
     * @return possible object is {@link PurchaseListType }
     * 
     */
    public PurchaseListType getPurchaseDetails()
    {
        return purchaseDetails;
    }

    /**
     * Sets the value of the purchaseDetails property.
     * 
     * @param value
     *            allowed object is {@link PurchaseListType }
     * 
     */
    public void setPurchaseDetails(PurchaseListType value)
    {
        this.purchaseDetails = value;
    }

    /**
     * Gets the value of the serviceID property.
     * 
     */
    public long getServiceID()
    {
        return serviceID;
    }

    /**
     * Sets the value of the serviceID property.
     * 
     */
    public void setServiceID(long value)
    {
        this.serviceID = value;
    }

    /**
     * Gets the value of the isNonCashRefund property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean getIsNonCashRefund()
    {
        return isNonCashRefund;
    }

    /**
     * Sets the value of the isNonCashRefund property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setIsNonCashRefund(Boolean value)
    {
        this.isNonCashRefund = value;
    }

}
