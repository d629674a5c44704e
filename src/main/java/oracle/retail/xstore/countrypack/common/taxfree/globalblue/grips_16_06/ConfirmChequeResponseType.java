package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConfirmChequeResponseType", propOrder = {"confirmationDateTime", "numericDocIdentifier"})
public class ConfirmChequeResponseType
{

    // An xs:dateTime may arrive without a time zone. getTimezone then returns
    // DatatypeConstants.FIELD_UNDEFINED, and conversion to GregorianCalendar uses the JVM default
    // zone.
    @XmlElement(name = "ConfirmationDateTime", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar confirmationDateTime;
    // Held as a String, so leading zeros and formatting are kept exactly as received. required is
    // not enforced on unmarshal, so this may be null.
    @XmlElement(name = "NumericDocIdentifier", required = true)
    protected String numericDocIdentifier;

    /**
     * Gets the value of the confirmationDateTime property.
     *
     * @return possible object is {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getConfirmationDateTime()
    {
        return confirmationDateTime;
    }

    /**
     * Sets the value of the confirmationDateTime property.
     *
     * @param value allowed object is {@link XMLGregorianCalendar }
     */
    public void setConfirmationDateTime(XMLGregorianCalendar value)
    {
        this.confirmationDateTime = value;
    }

    /**
     * Gets the value of the numericDocIdentifier property.
     *
     * @return possible object is {@link String }
     */
    public String getNumericDocIdentifier()
    {
        return numericDocIdentifier;
    }

    /**
     * Sets the value of the numericDocIdentifier property.
     *
     * @param value allowed object is {@link String }
     */
    public void setNumericDocIdentifier(String value)
    {
        this.numericDocIdentifier = value;
    }

}
