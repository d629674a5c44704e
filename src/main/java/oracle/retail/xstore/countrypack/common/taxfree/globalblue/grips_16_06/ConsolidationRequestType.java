package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Bound through its fields, not its accessors. propOrder fixes the output order as NewServiceID,
 * CreditCard, ShopInfo, whatever order the fields are declared in.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConsolidationRequestType", propOrder = {
    "newServiceID",
    "creditCard",
    "shopInfo"
})
public class ConsolidationRequestType {

    // A primitive long, so it is never null: it is always written, and it reads as 0 when the
    // element is absent.
    @XmlElement(name = "NewServiceID")
    protected long newServiceID;
    @XmlElement(name = "CreditCard")
    protected CreditCardRequestType creditCard;
    // required only marks the schema; no setter here rejects a null shop.
    @XmlElement(name = "ShopInfo", required = true)
    protected ClientIdentificationType shopInfo;

    /**
     * Gets the value of the newServiceID property.
     * 
     */
    public long getNewServiceID() {
        return newServiceID;
    }

    /**
     * Sets the value of the newServiceID property.
     * 
     */
    public void setNewServiceID(long value) {
        this.newServiceID = value;
    }

    /**
     * Gets the value of the creditCard property.
     * 
     * @return
     *     possible object is
     *     {@link CreditCardRequestType }
     *     
     */
    public CreditCardRequestType getCreditCard() {
        return creditCard;
    }

    /**
     * Sets the value of the creditCard property.
     * 
     * @param value
     *     allowed object is
     *     {@link CreditCardRequestType }
     *     
     */
    public void setCreditCard(CreditCardRequestType value) {
        this.creditCard = value;
    }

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

}
