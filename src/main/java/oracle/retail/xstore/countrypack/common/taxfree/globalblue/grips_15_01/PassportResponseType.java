package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PassportResponseType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PassportResponseType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="PassportNumber" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="PassportCountryCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="PassportCountryName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PassportResponseType", propOrder = {
    "passportNumber",
    "passportCountryCode",
    "passportCountryName"
})
public class PassportResponseType {

    // Field access means JAXB reads and writes these fields directly and bypasses the accessors,
    // so logic added to a getter or setter is skipped during marshalling. The element order on the
    // wire comes from propOrder, not from the order of the fields.
    @XmlElement(name = "PassportNumber")
    protected String passportNumber;
    // Country code and country name are separate elements. Either one can be null while the other
    // is set.
    @XmlElement(name = "PassportCountryCode")
    protected String passportCountryCode;
    @XmlElement(name = "PassportCountryName")
    protected String passportCountryName;

    /**
     * Gets the value of the passportNumber property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPassportNumber() {
        return passportNumber;
    }

    /**
     * Sets the value of the passportNumber property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setPassportNumber(String value) {
        this.passportNumber = value;
    }

    /**
     * Gets the value of the passportCountryCode property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPassportCountryCode() {
        return passportCountryCode;
    }

    /**
     * Sets the value of the passportCountryCode property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setPassportCountryCode(String value) {
        this.passportCountryCode = value;
    }

    /**
     * Gets the value of the passportCountryName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPassportCountryName() {
        return passportCountryName;
    }

    /**
     * Sets the value of the passportCountryName property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setPassportCountryName(String value) {
        this.passportCountryName = value;
    }

}
