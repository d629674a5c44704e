package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GetShopsResponseType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetShopsResponseType", propOrder =
        {"shopInformation", "shopCode", "shopName"})
public class GetShopsResponseType
{
    // Named ShopInformation here, while the request types use ShopInfo, although both hold a
    // ClientIdentificationType.
    @XmlElement(name = "ShopInformation", required = true)
    protected ClientIdentificationType shopInformation;
    // Primitive int, so it is always written. An unset shopCode goes out as 0, and a response
    // without ShopCode also reads as 0, which looks the same as a real code of zero.
    @XmlElement(name = "ShopCode")
    protected int shopCode;
    @XmlElement(name = "ShopName", required = true)
    protected String shopName;

    /**
     * Gets the value of the shopInformation property.
     * 
     * @return possible object is {@link ClientIdentificationType }
     * 
     */
    public ClientIdentificationType getShopInformation()
    {
        return shopInformation;
    }

    /**
     * Sets the value of the shopInformation property.
     * 
     * @param value
     *            allowed object is {@link ClientIdentificationType }
     * 
     */
    public void setShopInformation(ClientIdentificationType value)
    {
        this.shopInformation = value;
    }

    /**
     * Gets the value of the shopCode property.
     * 
     */
    public int getShopCode()
    {
        return shopCode;
    }

    /**
     * Sets the value of the shopCode property.
     * 
     */
    public void setShopCode(int value)
    {
        this.shopCode = value;
    }

    /**
     * Gets the value of the shopName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getShopName()
    {
        return shopName;
    }

    /**
     * Sets the value of the shopName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setShopName(String value)
    {
        this.shopName = value;
    }

}
