package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Binary data represented as a string, with its compression and encoding.
 *
 *
 * <p>Java class for BinaryDataType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="BinaryDataType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Value" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Compression" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Encoding" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BinaryDataType", propOrder =
{
  "value",
  "compression",
  "encoding"
 })
public class BinaryDataType
{
    /** The data value. */
    @XmlElement(name = "Value", required = true)
    protected String value;
    /** The compression formatting that has been used. */
    @XmlElement(name = "Compression", required = true)
    protected String compression;
    /** The encoding formatting that has been used. */
    @XmlElement(name = "Encoding", required = true)
    protected String encoding;

    /**
     * Gets the value of the value property.
     *
     */
    public String getValue()
    {
        // The data is held as text. Compression and Encoding say how to turn it back into bytes,
        // so all three must be kept together. This class does no decoding.
        return value;
    }

    /**
     * Sets the value of the value property.
     *
     */
    public void setValue(String value)
    {
        // Setting the value does not update compression or encoding. Callers must keep the three
        // consistent.
        this.value = value;
    }

    /**
     * Gets the value of the compression property.
     *
     */
    public String getCompression()
    {
        return compression;
    }

    /**
     * Sets the value of the compression property.
     *
     */
    public void setCompression(String value)
    {
        this.compression = value;
    }

    /**
     * Gets the value of the encoding property.
     *
     */
    public String getEncoding()
    {
        return encoding;
    }

    /**
     * Sets the value of the encoding property.
     *
     */
    public void setEncoding(String value)
    {
        this.encoding = value;
    }
}
