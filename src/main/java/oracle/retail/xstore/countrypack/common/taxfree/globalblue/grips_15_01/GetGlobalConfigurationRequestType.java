package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GetGlobalConfigurationRequestType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetGlobalConfigurationRequestType", propOrder =
        {"shopInfo", "excludeInResponse"})
public class GetGlobalConfigurationRequestType
{
    // Only the element names in @XmlElement appear in the XML. propOrder lists field names, so
    // renaming a field without updating propOrder stops the JAXB context from building.
    @XmlElement(name = "ShopInfo", required = true)
    protected ClientIdentificationType shopInfo;
    // Optional element: while this stays null, JAXB writes no ExcludeInResponse element into the
    // request.
    @XmlElement(name = "ExcludeInResponse")
    protected ExcludeInResponseType excludeInResponse;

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
     * Gets the value of the excludeInResponse property.
     * 
     * @return possible object is {@link ExcludeInResponseType }
     * 
     */
    public ExcludeInResponseType getExcludeInResponse()
    {
        return excludeInResponse;
    }

    /**
     * Sets the value of the excludeInResponse property.
     * 
     * @param value
     *            allowed object is {@link ExcludeInResponseType }
     * 
     */
    public void setExcludeInResponse(ExcludeInResponseType value)
    {
        this.excludeInResponse = value;
    }

}
