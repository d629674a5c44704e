package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 *         -----------------------------------------------------------------------
 *         typedef :		HeaderRequestType
 *         -----------------------------------------------------------------------
 *         description :  		Header part of a request
 *         -----------------------------------------------------------------------
 *         --HeaderRequestType
 *               |
 *               +-------Operation
 *               +-------TransmissionDate
 *               +-------Sender
 *                            |
 *                            +-------SenderID
 *                            +-------Version
 *                            +-------SenderSpecificData
 *         -----------------------------------------------------------------------
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HeaderRequestType", propOrder = {
		"operation", "transmissionDate", "sender" })
public class HeaderRequestType {

	// Operation is an enum written in its string form. Together with TransmissionDate and Sender,
	// it forms a fixed sequence in that order.
	@XmlElement(name = "Operation", required = true)
	@XmlSchemaType(name = "string")
	protected OperationType operation;
	// TransmissionDate is mapped to xs:dateTime. A time zone offset is written only if the
	// calendar carries one.
	@XmlElement(name = "TransmissionDate", required = true)
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar transmissionDate;
	// Sender is the nested static class below. It is required in the schema but stays null until
	// set.
	@XmlElement(name = "Sender", required = true)
	protected Sender sender;

	/**
	 * Gets the value of the operation property.
	 * 
	 * @return possible object is {@link OperationType }
	 * 
	 */
	public OperationType getOperation() {
		return operation;
	}

	/**
	 * Sets the value of the operation property.
	 * 
	 * @param value
	 *            allowed object is {@link OperationType }
	 * 
	 */
	public void setOperation(OperationType value) {
		this.operation = value;
	}

	/**
	 * Gets the value of the transmissionDate property.
	 * 
	 * @return possible object is {@link XMLGregorianCalendar }
	 * 
	 */
	public XMLGregorianCalendar getTransmissionDate() {
		return transmissionDate;
	}

	/**
	 * Sets the value of the transmissionDate property.
	 * 
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
	 * 
	 */
	public void setTransmissionDate(XMLGregorianCalendar value) {
		this.transmissionDate = value;
	}

	/**
	 * Gets the value of the sender property.
	 * 
	 * @return possible object is {@link Sender }
	 * 
	 */
	public Sender getSender() {
		return sender;
	}

	/**
	 * Sets the value of the sender property.
	 * 
	 * @param value
	 *            allowed object is {@link Sender }
	 * 
	 */
	public void setSender(Sender value) {
		this.sender = value;
	}

	/**
	 * <p>
	 * Java class for anonymous complex type.
	 * 
	 * <p>
	 * The following schema fragment specifies the expected content contained
	 * within this class.
	 * 
	 * <pre>
	 * &lt;complexType>
	 *   &lt;complexContent>
	 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
	 *       &lt;sequence>
	 *         &lt;element name="SenderID" type="{http://www.w3.org/2001/XMLSchema}string"/>
	 *         &lt;element name="Version" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
	 *         &lt;element name="SenderSpecificData" type="{}SpecificDataListType"/>
	 *       &lt;/sequence>
	 *     &lt;/restriction>
	 *   &lt;/complexContent>
	 * &lt;/complexType>
	 * </pre>
	 * 
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "senderID", "version",
			"senderSpecificData" })
	public static class Sender {

		// Sender has an empty @XmlType name, so it is an anonymous type that exists only inside
		// this header's Sender element. It is static so JAXB can create it without an enclosing
		// HeaderRequestType.
		@XmlElement(name = "SenderID", required = true)
		protected String senderID;
		// Version has no required flag, matching minOccurs="0" in the schema fragment above. A
		// null value omits the element.
		@XmlElement(name = "Version")
		protected String version;
		// SenderSpecificData is required in the schema and is a SpecificDataListType wrapper, so
		// it stays null until it is set.
		@XmlElement(name = "SenderSpecificData", required = true)
		protected SpecificDataListType senderSpecificData;

		/**
		 * Gets the value of the senderID property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getSenderID() {
			return senderID;
		}

		/**
		 * Sets the value of the senderID property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setSenderID(String value) {
			this.senderID = value;
		}

		/**
		 * Gets the value of the version property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getVersion() {
			return version;
		}

		/**
		 * Sets the value of the version property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setVersion(String value) {
			this.version = value;
		}

		/**
		 * Gets the value of the senderSpecificData property.
		 * 
		 * @return possible object is {@link SpecificDataListType }
		 * 
		 */
		public SpecificDataListType getSenderSpecificData() {
			return senderSpecificData;
		}

		/**
		 * Sets the value of the senderSpecificData property.
		 * 
		 * @param value
		 *            allowed object is {@link SpecificDataListType }
		 * 
		 */
		public void setSenderSpecificData(SpecificDataListType value) {
			this.senderSpecificData = value;
		}

	}

}
