package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ClientIdentificationType complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ClientIdentificationType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ShopIdentification" type="{XML}ClientShopIdentificationType" minOccurs="0"/>
 *         &lt;element name="LegacyIDs" type="{XML}LegacyIDsType" minOccurs="0"/>
 *         &lt;element name="ShopCountryCode" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="GripsSolution" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClientIdentificationType", propOrder = {"shopIdentification", "legacyIDs", "shopCountryCode", "gripsSolution"})
public class ClientIdentificationType {

    // ShopIdentification and LegacyIDs are both optional and independent here. Nothing stops both,
    // or neither, from being set.
    @XmlElement(name = "ShopIdentification")
    protected ClientShopIdentificationType shopIdentification;
    @XmlElement(name = "LegacyIDs")
    protected LegacyIDsType legacyIDs;
    // ShopCountryCode is the one required element. As a plain String it is checked for neither
    // length nor case, and a null is omitted rather than rejected on marshal.
    @XmlElement(name = "ShopCountryCode", required = true)
    protected String shopCountryCode;
    // Optional; null leaves GripsSolution out.
    @XmlElement(name = "GripsSolution")
    protected String gripsSolution;

    /**
     * Gets the value of the shopIdentification property.
     *
     * @return possible object is {@link ClientShopIdentificationType }
     *
     */
    public ClientShopIdentificationType getShopIdentification() {
        return shopIdentification;
    }

    /**
     * Sets the value of the shopIdentification property.
     *
     * @param value allowed object is {@link ClientShopIdentificationType }
     *
     */
    public void setShopIdentification(ClientShopIdentificationType value) {
        this.shopIdentification = value;
    }

    /**
     * Gets the value of the legacyIDs property.
     *
     * @return possible object is {@link LegacyIDsType }
     *
     */
    public LegacyIDsType getLegacyIDs() {
        return legacyIDs;
    }

    /**
     * Sets the value of the legacyIDs property.
     *
     * @param value allowed object is {@link LegacyIDsType }
     *
     */
    public void setLegacyIDs(LegacyIDsType value) {
        this.legacyIDs = value;
    }

    /**
     * Gets the value of the shopCountryCode property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getShopCountryCode() {
        return shopCountryCode;
    }

    /**
     * Sets the value of the shopCountryCode property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setShopCountryCode(String value) {
        // The value goes out exactly as given. No trimming or case change happens here.
        this.shopCountryCode = value;
    }

    /**
     * Gets the value of the gripsSolution property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getGripsSolution() {
        return gripsSolution;
    }

    /**
     * Sets the value of the gripsSolution property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setGripsSolution(String value) {
        this.gripsSolution = value;
    }

}
