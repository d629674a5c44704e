package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for ConfirmChequeResponseType complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ConfirmChequeResponseType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ConfirmationDateTime" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="NumericDocIdentifier" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConfirmChequeResponseType", propOrder = {"confirmationDateTime", "numericDocIdentifier"})
public class ConfirmChequeResponseType {

    // Both elements are required, yet JAXB without a schema leaves a missing one as null after
    // unmarshalling. Check both before use.
    @XmlElement(name = "ConfirmationDateTime", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar confirmationDateTime;
    @XmlElement(name = "NumericDocIdentifier", required = true)
    protected String numericDocIdentifier;

    /**
     * Gets the value of the confirmationDateTime property.
     *
     * @return possible object is {@link XMLGregorianCalendar }
     *
     */
    public XMLGregorianCalendar getConfirmationDateTime() {
        // The calendar keeps the offset given in the XML, or none. XMLGregorianCalendar.compare
        // can return INDETERMINATE when only one of two values has an offset.
        return confirmationDateTime;
    }

    /**
     * Sets the value of the confirmationDateTime property.
     *
     * @param value allowed object is {@link XMLGregorianCalendar }
     *
     */
    public void setConfirmationDateTime(XMLGregorianCalendar value) {
        // Stored by reference. The calendar is mutable, so later changes to it show in this
        // object.
        this.confirmationDateTime = value;
    }

    /**
     * Gets the value of the numericDocIdentifier property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getNumericDocIdentifier() {
        return numericDocIdentifier;
    }

    /**
     * Sets the value of the numericDocIdentifier property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setNumericDocIdentifier(String value) {
        this.numericDocIdentifier = value;
    }

}
