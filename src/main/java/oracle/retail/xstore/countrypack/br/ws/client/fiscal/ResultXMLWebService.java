package oracle.retail.xstore.countrypack.br.ws.client.fiscal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ResultXMLWebService complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ResultXMLWebService"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="StringXML" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResultXMLWebService", propOrder = {"stringXML"})
@XmlSeeAlso({
    // Every response subclass must be listed here so a context built from this base class can bind
    // it. A response type left off the list cannot be bound through the base type.
    AuthCFeResponse.class,
    BlockDeviceResponse.class,
    ExtractLogsResponse.class,
    GetDeviceStatusResponse.class,
    UnBlockDeviceResponse.class,
    VoidCFeResponse.class,
    AuthNFeResponse.class,
    CommandResponse.class,
    EmitirCartaDeCorrecaoResponse.class,
    GetPdfDANFEResponse.class,
    GetStatusUpdateResponse.class,
    ImprimirResponse.class,
    SkipNFeResponse.class,
    VoidNFeResponse.class
})
public class ResultXMLWebService
{

	// Required and nillable, so the element is always present, and a nil value reads back as null.
	// FIELD access binds this field directly, so the accessors are not used when unmarshalling.
	// Callers should check for null before parsing.
	@XmlElement(name = "StringXML", required = true, nillable = true)
	protected String	stringXML;

	/**
	 * Gets the value of the stringXML property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getStringXML() {
		return stringXML;
	}

	/**
	 * Sets the value of the stringXML property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setStringXML(String value) {
		this.stringXML = value;
	}

}
