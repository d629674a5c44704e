package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class only carries the payload as text. It neither compresses nor encodes it; the other two
 * fields just describe how the value was prepared.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BinaryDataType", propOrder = {
        "value",
        "compression",
        "encoding"
})
public class BinaryDataType{

    // The payload is kept as a String and never decoded or checked against the stated encoding
    // here.
    @XmlElement(name = "Value", required = true)
    protected String value;

    // Compression and encoding are free-form Strings, with no fixed set of values here.
    @XmlElement(name = "Compression", required = true)
    protected String compression;

    @XmlElement(name = "Encoding", required = true)
    protected String encoding;

    /**
     * Gets the value of the value property.
     * 
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Gets the value of the compression property.
     * 
     */
    public String getCompression() {
        return compression;
    }

    /**
     * Sets the value of the compression property.
     * 
     */
    public void setCompression(String value) {
        this.compression = value;
    }

    /**
     * Gets the value of the encoding property.
     * 
     */
    public String getEncoding() {
        return encoding;
    }

    /**
     * Sets the value of the encoding property.
     * 
     */
    public void setEncoding(String value) {
        this.encoding = value;
    }

}
