package oracle.retail.xstore.countrypack.br.ws.client.fiscal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ContentXMLWebService complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ContentXMLWebService"&gt;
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
@XmlType(name = "ContentXMLWebService", propOrder = {"stringXML"})
@XmlSeeAlso({
    // Every request subclass must be listed here. This lets a binding context built from this base
    // class also bind it. A request type left off the list cannot be marshalled through the base
    // type.
    GetDeviceStatus.class,
    ExtractLogs.class,
    UnBlockDevice.class,
    BlockDevice.class,
    AuthCFe.class,
    VoidCFe.class,
    GetPdfDANFE.class,
    VoidNFe.class,
    Command.class,
    GetStatusUpdate.class,
    AuthNFe.class,
    EmitirCartaDeCorrecao.class,
    Imprimir.class,
    SkipNFe.class
})
public class ContentXMLWebService
{

	// Required and nillable, so a null value is still sent as the element, marked xsi:nil, rather
	// than left out. FIELD access binds this field directly, so the getter and setter play no part
	// in marshalling.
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
