package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ConsolidationRequestType complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ConsolidationRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="NewServiceID" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="CreditCard" type="{}CreditCardRequestType" minOccurs="0"/>
 *         &lt;element name="ShopInfo" type="{}ClientIdentificationType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConsolidationRequestType", propOrder = {
        "newServiceID",
        "creditCard",
        "shopInfo"})
public class ConsolidationRequestType
{

    // A primitive long is never null, so NewServiceID is always written, as 0 when never set, even
    // though the schema above lets it be left out.
    @XmlElement(name = "NewServiceID")
    protected long newServiceID;
    // Optional; a null card leaves the CreditCard element out entirely.
    @XmlElement(name = "CreditCard")
    protected CreditCardRequestType creditCard;
    // ShopInfo stays last in the XML sequence, as propOrder fixes; the required flag is not
    // checked by this class.
    @XmlElement(name = "ShopInfo", required = true)
    protected ClientIdentificationType shopInfo;

    /**
     * Gets the value of the newServiceID property.
     * 
     */
    public long getNewServiceID()
    {
        return this.newServiceID;
    }

    /**
     * Sets the value of the newServiceID property.
     * 
     */
    public void setNewServiceID(long value)
    {
        // Any long is accepted, including 0 and negatives; no range check is made.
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
    public CreditCardRequestType getCreditCard()
    {
        return this.creditCard;
    }

    /**
     * Sets the value of the creditCard property.
     * 
     * @param value
     *     allowed object is
     *     {@link CreditCardRequestType }
     *     
     */
    public void setCreditCard(CreditCardRequestType value)
    {
        // Stores the reference as given, so later changes to the card object show up in this
        // request.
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
    public ClientIdentificationType getShopInfo()
    {
        return this.shopInfo;
    }

    /**
     * Sets the value of the shopInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link ClientIdentificationType }
     *     
     */
    public void setShopInfo(ClientIdentificationType value)
    {
        this.shopInfo = value;
    }

}
