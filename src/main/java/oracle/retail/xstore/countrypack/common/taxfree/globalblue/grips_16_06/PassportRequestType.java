package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for PassportRequestType complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 *
 * <pre>
 * &lt;complexType name="PassportRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="PassportNumber" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="PassportCountryCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PassportRequestType", propOrder =
{
    "passportNumber",
    "passportCountryCode"
})
public class PassportRequestType
{

    // Both elements are optional, and a null field is left out of the XML. A fresh instance with
    // nothing set therefore marshals with no child elements.
    @XmlElement(name = "PassportNumber")
    protected String passportNumber;
    // Stored as given. Nothing here checks the length, case or format of the country code.
    @XmlElement(name = "PassportCountryCode")
    protected String passportCountryCode;

    /**
     * Gets the value of the passportNumber property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getPassportNumber()
    {
        return passportNumber;
    }

    /**
     * Sets the value of the passportNumber property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setPassportNumber(String value)
    {
        this.passportNumber = value;
    }

    /**
     * Gets the value of the passportCountryCode property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getPassportCountryCode()
    {
        return passportCountryCode;
    }

    /**
     * Sets the value of the passportCountryCode property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setPassportCountryCode(String value)
    {
        this.passportCountryCode = value;
    }

}
