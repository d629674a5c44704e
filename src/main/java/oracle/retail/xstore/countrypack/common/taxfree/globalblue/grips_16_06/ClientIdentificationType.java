package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Every element is optional, so an instance with all fields null marshals to an empty element.
 * propOrder uses the Java field names, so it must spell vatRegistrationNumber exactly, even though
 * the accessors write VAT in capitals.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClientIdentificationType", propOrder = {"shopIdentification", "legacyIDs", "shopCountryCode", "gripsSolution",
        "vatRegistrationNumber"})
public class ClientIdentificationType
{

    // ShopIdentification and LegacyIDs are independent, and the class allows both, either or
    // neither.
    @XmlElement(name = "ShopIdentification")
    protected ClientShopIdentificationType shopIdentification;
    @XmlElement(name = "LegacyIDs")
    protected LegacyIDsType legacyIDs;
    // ShopCountryCode is a free string, and no length or case rule is applied here.
    @XmlElement(name = "ShopCountryCode")
    protected String shopCountryCode;
    @XmlElement(name = "GripsSolution")
    protected String gripsSolution;
    @XmlElement(name = "VATRegistrationNumber")
    protected String vatRegistrationNumber;

    /**
     * Gets the value of the shopIdentification property.
     *
     * @return possible object is {@link ClientShopIdentificationType }
     */
    public ClientShopIdentificationType getShopIdentification()
    {
        return shopIdentification;
    }

    /**
     * Sets the value of the shopIdentification property.
     *
     * @param value allowed object is {@link ClientShopIdentificationType }
     */
    public void setShopIdentification(ClientShopIdentificationType value)
    {
        this.shopIdentification = value;
    }

    /**
     * Gets the value of the legacyIDs property.
     *
     * @return possible object is {@link LegacyIDsType }
     */
    public LegacyIDsType getLegacyIDs()
    {
        return legacyIDs;
    }

    /**
     * Sets the value of the legacyIDs property.
     *
     * @param value allowed object is {@link LegacyIDsType }
     */
    public void setLegacyIDs(LegacyIDsType value)
    {
        this.legacyIDs = value;
    }

    /**
     * Gets the value of the shopCountryCode property.
     *
     * @return possible object is {@link String }
     */
    public String getShopCountryCode()
    {
        return shopCountryCode;
    }

    /**
     * Sets the value of the shopCountryCode property.
     *
     * @param value allowed object is {@link String }
     */
    public void setShopCountryCode(String value)
    {
        this.shopCountryCode = value;
    }

    /**
     * Gets the value of the gripsSolution property.
     *
     * @return possible object is {@link String }
     */
    public String getGripsSolution()
    {
        return gripsSolution;
    }

    /**
     * Sets the value of the gripsSolution property.
     *
     * @param value allowed object is {@link String }
     */
    public void setGripsSolution(String value)
    {
        this.gripsSolution = value;
    }

    /**
     * Gets the value of the vatRegistrationNumber property.
     *
     * @return possible object is {@link String }
     */
    public String getVATRegistrationNumber()
    {
        // The accessor name differs in case from the field. With field access, this has no effect
        // on the VATRegistrationNumber element name.
        return vatRegistrationNumber;
    }

    /**
     * Sets the value of the vatRegistrationNumber property.
     *
     * @param value allowed object is {@link String }
     */
    public void setVATRegistrationNumber(String value)
    {
        this.vatRegistrationNumber = value;
    }

}
