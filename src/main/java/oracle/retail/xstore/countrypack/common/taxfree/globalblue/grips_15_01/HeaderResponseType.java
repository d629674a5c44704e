package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for HeaderResponseType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HeaderResponseType", propOrder =
        {"operation", "transmissionDate"})
public class HeaderResponseType
{
    // Same Operation mapping as the request header, but this header has no Sender block.
    @XmlElement(name = "Operation", required = true)
    @XmlSchemaType(name = "string")
    protected OperationType operation;
    // Required is not checked on read, so this can be null if a response omits TransmissionDate.
    @XmlElement(name = "TransmissionDate", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar transmissionDate;

    /**
     * Gets the value of the operation property.
     * 
     * @return possible object is {@link OperationType }
     * 
     */
    public OperationType getOperation()
    {
        return operation;
    }

    /**
     * Sets the value of the operation property.
     * 
     * @param value
     *            allowed object is {@link OperationType }
     * 
     */
    public void setOperation(OperationType value)
    {
        this.operation = value;
    }

    /**
     * Gets the value of the transmissionDate property.
     * 
     * @return possible object is {@link XMLGregorianCalendar }
     * 
     */
    public XMLGregorianCalendar getTransmissionDate()
    {
        return transmissionDate;
    }

    /**
     * Sets the value of the transmissionDate property.
     * 
     * @param value
     *            allowed object is {@link XMLGregorianCalendar }
     * 
     */
    public void setTransmissionDate(XMLGregorianCalendar value)
    {
        this.transmissionDate = value;
    }

}
