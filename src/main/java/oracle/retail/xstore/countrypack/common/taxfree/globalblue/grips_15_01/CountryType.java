package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Describes one country
 * <p>
 * Java class for CountryType complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CountryType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="CountryCode" type="{http://www.globalblue.com/grips/}CountryCodeType" minOccurs="0"/>
 *         &lt;element name="PhonePrefix" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="PassportCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CountryType", propOrder = {
        "name",
        "countryCode",
        "phonePrefix",
        "passportCode"})
public class CountryType
{

    // All four elements are optional; any null field is simply omitted when marshalling.
    @XmlElement(name = "Name")
    protected String name;
    // Kept as a plain String; the CountryCodeType restriction from the schema above is not checked
    // here.
    @XmlElement(name = "CountryCode")
    protected String countryCode;
    // Integer rather than int, so an unset prefix stays null and the element is left out instead
    // of written as 0.
    @XmlElement(name = "PhonePrefix")
    protected Integer phonePrefix;
    // Order in the XML follows propOrder, so PassportCode always comes last.
    @XmlElement(name = "PassportCode")
    protected String passportCode;

    public String getName()
    {
        return this.name;
    }

    public void setName(String value)
    {
        this.name = value;
    }

    public String getCountryCode()
    {
        return this.countryCode;
    }

    public void setCountryCode(String value)
    {
        this.countryCode = value;
    }

    public Integer getPhonePrefix()
    {
        return this.phonePrefix;
    }

    public void setPhonePrefix(Integer value)
    {
        this.phonePrefix = value;
    }

    public String getPassportCode()
    {
        return this.passportCode;
    }

    public void setPassportCode(String value)
    {
        this.passportCode = value;
    }

}
