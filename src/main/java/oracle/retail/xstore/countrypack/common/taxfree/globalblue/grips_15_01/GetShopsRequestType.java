package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GetShopsRequestType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetShopsRequestType", propOrder =
        {"shopInfo", "gripsSolution"})
public class GetShopsRequestType
{
    // required=true only marks ShopInfo as mandatory in the schema. Nothing here rejects a null
    // value, and JAXB writes nothing for a null field.
    @XmlElement(name = "ShopInfo", required = true)
    protected ClientIdentificationType shopInfo;
    // Plain string with no checking in this class, so the caller must supply a value the receiving
    // side accepts.
    @XmlElement(name = "GripsSolution", required = true)
    protected String gripsSolution;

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
     * Gets the value of the gripsSolution property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getGripsSolution()
    {
        return gripsSolution;
    }

    /**
     * Sets the value of the gripsSolution property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setGripsSolution(String value)
    {
        this.gripsSolution = value;
    }

}
