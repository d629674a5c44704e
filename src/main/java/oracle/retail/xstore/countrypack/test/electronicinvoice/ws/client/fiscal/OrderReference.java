package oracle.retail.xstore.countrypack.test.electronicinvoice.ws.client.fiscal;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}InternalId"/>
 *         &lt;element ref="{}InternalLineNumber"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder =
{
          "internalId",
          "internalLineNumber"
})
@XmlRootElement(name = "OrderReference")
public class OrderReference
{

    // Both children are required, and propOrder keeps InternalId before InternalLineNumber.
    // InternalId is free text with no format check here.
    @XmlElement(name = "InternalId", required = true)
    protected String internalId;
    // The schema type positiveInteger means 1 or more. The BigInteger field also accepts zero and
    // negatives, and the setter does not check.
    @XmlElement(name = "InternalLineNumber", required = true)
    @XmlSchemaType(name = "positiveInteger")
    protected BigInteger internalLineNumber;

    /**
     * Gets the value of the internalId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getInternalId()
    {
        return internalId;
    }

    /**
     * Sets the value of the internalId property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setInternalId(String value)
    {
        this.internalId = value;
    }

    /**
     * Gets the value of the internalLineNumber property.
     * 
     * @return possible object is {@link BigInteger }
     * 
     */
    public BigInteger getInternalLineNumber()
    {
        return internalLineNumber;
    }

    /**
     * Sets the value of the internalLineNumber property.
     * 
     * @param value allowed object is {@link BigInteger }
     * 
     */
    public void setInternalLineNumber(BigInteger value)
    {
        this.internalLineNumber = value;
    }

}
