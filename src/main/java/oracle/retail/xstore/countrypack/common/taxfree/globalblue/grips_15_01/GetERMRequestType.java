package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for GetERMRequestType complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="GetERMRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ShopInfo" type="{}ClientIdentificationType"/>
 *         &lt;element name="ServiceIDs" type="{}ServiceListType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetERMRequestType", propOrder = {
        "shopInfo",
        "serviceIDs"})
public class GetERMRequestType
{

    // ShopInfo comes before ServiceIDs, as propOrder fixes; both are required by the schema above.
    @XmlElement(name = "ShopInfo", required = true)
    protected ClientIdentificationType shopInfo;
    // A ServiceListType wrapper rather than a list, so a null value drops the ServiceIDs element
    // altogether.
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
    public ClientIdentificationType getShopInfo()
    {
        // Returns the stored reference; no default ShopInfo is created when unset.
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

    /**
     * Gets the value of the serviceIDs property.
     * 
     * @return
     *     possible object is
     *     {@link ServiceListType }
     *     
     */
    public ServiceListType getServiceIDs()
    {
        return this.serviceIDs;
    }

    /**
     * Sets the value of the serviceIDs property.
     * 
     * @param value
     *     allowed object is
     *     {@link ServiceListType }
     *     
     */
    public void setServiceIDs(ServiceListType value)
    {
        // Stores the given object itself, so later changes to it show in this request.
        this.serviceIDs = value;
    }
}
