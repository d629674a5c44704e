package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LegacyIDsType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LegacyIDsType", propOrder =
        {"shopLegacyID", "deskLegacyID"})
public class LegacyIDsType
{
    // Plain string with no length or format check here. A null value is left out of the XML
    // despite required=true.
    @XmlElement(name = "ShopLegacyID", required = true)
    protected String shopLegacyID;
    // Same rules as shopLegacyID; the two IDs are set and validated independently.
    @XmlElement(name = "DeskLegacyID", required = true)
    protected String deskLegacyID;

    /**
     * Gets the value of the shopLegacyID property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getShopLegacyID()
    {
        return shopLegacyID;
    }

    /**
     * Sets the value of the shopLegacyID property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setShopLegacyID(String value)
    {
        this.shopLegacyID = value;
    }

    /**
     * Gets the value of the deskLegacyID property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDeskLegacyID()
    {
        return deskLegacyID;
    }

    /**
     * Sets the value of the deskLegacyID property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setDeskLegacyID(String value)
    {
        this.deskLegacyID = value;
    }

}
