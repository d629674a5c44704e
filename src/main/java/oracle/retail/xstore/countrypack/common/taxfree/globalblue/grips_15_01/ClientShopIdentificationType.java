package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ClientShopIdentificationType complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ClientShopIdentificationType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ShopID" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="DeskID" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClientShopIdentificationType", propOrder = {"shopID", "deskID"})
public class ClientShopIdentificationType {

    // Both IDs are boxed Longs so an absent element stays null. Unboxing a null from getShopID or
    // getDeskID to long throws NullPointerException.
    @XmlElement(name = "ShopID")
    protected Long shopID;
    @XmlElement(name = "DeskID")
    protected Long deskID;

    /**
     * Gets the value of the shopID property.
     *
     * @return possible object is {@link Long }
     *
     */
    public Long getShopID() {
        // Null when ShopID was absent in the XML or never set.
        return shopID;
    }

    /**
     * Sets the value of the shopID property.
     *
     * @param value allowed object is {@link Long }
     *
     */
    public void setShopID(Long value) {
        this.shopID = value;
    }

    /**
     * Gets the value of the deskID property.
     *
     * @return possible object is {@link Long }
     *
     */
    public Long getDeskID() {
        return deskID;
    }

    /**
     * Sets the value of the deskID property.
     *
     * @param value allowed object is {@link Long }
     *
     */
    public void setDeskID(Long value) {
        this.deskID = value;
    }

}
