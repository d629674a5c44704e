package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for HeaderRequestType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HeaderRequestType", propOrder =
        {"operation", "transmissionDate", "sender"})
public class HeaderRequestType
{
    // The enum is bound as xs:string, so the text on the wire is the enum's XML value, not a
    // number.
    @XmlElement(name = "Operation", required = true)
    @XmlSchemaType(name = "string")
    protected OperationType operation;
    // Mandatory in the schema, but a null value just drops TransmissionDate from the header.
    @XmlElement(name = "TransmissionDate", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar transmissionDate;
    // Static nested type, so a Sender can be built on its own and then attached through setSender.
    @XmlElement(name = "Sender", required = true)
    protected Sender sender;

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

    /**
     * Gets the value of the sender property.
     * 
     * @return possible object is {@link Sender }
     * 
     */
    public Sender getSender()
    {
        return sender;
    }

    /**
     * Sets the value of the sender property.
     * 
     * @param value
     *            allowed object is {@link Sender }
     * 
     */
    public void setSender(Sender value)
    {
        this.sender = value;
    }

    /**
     * <p>
     * Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder =
            {"senderID", "version", "senderSpecificData"})
    public static class Sender
    {
        // Sender maps to an anonymous complex type (its XmlType name is empty). It exists only
        // inside this header's Sender element and has no schema type name to reuse elsewhere.
        @XmlElement(name = "SenderID", required = true)
        protected String senderID;
        // The only optional element of Sender. When it is null, no Version element is written.
        @XmlElement(name = "Version")
        protected String version;
        // Mandatory in the schema, yet nothing fills it by default. A Sender built without it
        // marshals with no SenderSpecificData.
        @XmlElement(name = "SenderSpecificData", required = true)
        protected SpecificDataListType senderSpecificData;

        /**
         * Gets the value of the senderID property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getSenderID()
        {
            return senderID;
        }

        /**
         * Sets the value of the senderID property.
         * 
         * @param value
         *            allowed object is {@link String }
         * 
         */
        public void setSenderID(String value)
        {
            this.senderID = value;
        }

        /**
         * Gets the value of the version property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getVersion()
        {
            return version;
        }

        /**
         * Sets the value of the version property.
         * 
         * @param value
         *            allowed object is {@link String }
         * 
         */
        public void setVersion(String value)
        {
            this.version = value;
        }

        /**
         * Gets the value of the senderSpecificData property.
         * 
         * @return possible object is {@link SpecificDataListType }
         * 
         */
        public SpecificDataListType getSenderSpecificData()
        {
            return senderSpecificData;
        }

        /**
         * Sets the value of the senderSpecificData property.
         * 
         * @param value
         *            allowed object is {@link SpecificDataListType }
         * 
         */
        public void setSenderSpecificData(SpecificDataListType value)
        {
            this.senderSpecificData = value;
        }
    }
}
