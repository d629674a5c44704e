package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *         -----------------------------------------------------------------------
 *         typedef :		LegacyIDsType
 *         -----------------------------------------------------------------------
 *         description :	Legacy IDs
 *         comment :		Shop and desk legacy IDs.
 *         -----------------------------------------------------------------------
 *         --LegacyIDsType
 *               |
 *               +-------ShopLegacyID
 *               +-------DeskLegacyID
 *         -----------------------------------------------------------------------
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LegacyIDsType", propOrder = {
    "shopLegacyID",
    "deskLegacyID"
})
public class LegacyIDsType {

    // Both legacy IDs are strings, not numbers, so leading zeros or letters survive exactly as
    // sent.
    @XmlElement(name = "ShopLegacyID", required = true)
    protected String shopLegacyID;
    // Each ID is required in the schema and written in the order ShopLegacyID, DeskLegacyID. Unset
    // values are still null here.
    @XmlElement(name = "DeskLegacyID", required = true)
    protected String deskLegacyID;

    /**
     * Gets the value of the shopLegacyID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getShopLegacyID() {
        return shopLegacyID;
    }

    /**
     * Sets the value of the shopLegacyID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setShopLegacyID(String value) {
        this.shopLegacyID = value;
    }

    /**
     * Gets the value of the deskLegacyID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDeskLegacyID() {
        return deskLegacyID;
    }

    /**
     * Sets the value of the deskLegacyID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDeskLegacyID(String value) {
        this.deskLegacyID = value;
    }

}
