package oracle.retail.xstore.countrypack.test.electronicinvoice.ws.client.fiscal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * <p/>
 * <p/>
 * The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <p/>
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="FiscalDevice" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="FiscalSession" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="FiscalNumber" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"fiscalDevice", "fiscalSession", "fiscalNumber"})
@XmlRootElement(name = "FiscalReference")
public class FiscalReference
{
    // Device and session are optional (minOccurs 0 in the schema above). A null value leaves the
    // element out. propOrder must keep the schema sequence of device, session, then number.
    @XmlElement(name = "FiscalDevice")
    protected String fiscalDevice;
    @XmlElement(name = "FiscalSession")
    protected String fiscalSession;
    // FiscalNumber is the one mandatory element. It is not checked on marshalling, so if it is
    // unset the element is silently missing from the output.
    @XmlElement(name = "FiscalNumber", required = true)
    protected String fiscalNumber;

    /**
     * Gets the value of the fiscalDevice property.
     *
     * @return possible object is {@link String }
     */
    public String getFiscalDevice()
    {
        return fiscalDevice;
    }

    /**
     * Sets the value of the fiscalDevice property.
     *
     * @param value allowed object is {@link String }
     */
    public void setFiscalDevice(final String value)
    {
        fiscalDevice = value;
    }

    /**
     * Gets the value of the fiscalSession property.
     *
     * @return possible object is {@link String }
     */
    public String getFiscalSession()
    {
        return fiscalSession;
    }

    /**
     * Sets the value of the fiscalSession property.
     *
     * @param value allowed object is {@link String }
     */
    public void setFiscalSession(final String value)
    {
        fiscalSession = value;
    }

    /**
     * Gets the value of the fiscalNumber property.
     *
     * @return possible object is {@link String }
     */
    public String getFiscalNumber()
    {
        return fiscalNumber;
    }

    /**
     * Sets the value of the fiscalNumber property.
     *
     * @param value allowed object is {@link String }
     */
    public void setFiscalNumber(final String value)
    {
        fiscalNumber = value;
    }
}
