package oracle.retail.xstore.countrypack.pt.shipping.ws.client;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes ReturnCode before ReturnMessage, and it must list the Java field names.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResponseStatus", propOrder = {
    "returnCode",
    "returnMessage"
})
public class ResponseStatus {

    // The schema requires this element, but JAXB does not validate by default, so it may still be
    // null. BigInteger holds any schema integer size.
    @XmlElement(name = "ReturnCode", required = true)
    protected BigInteger returnCode;
    // This element is optional, so it is null when the service sends no message.
    @XmlElement(name = "ReturnMessage")
    protected String returnMessage;

    /**
     * Gets the value of the returnCode property.
     *
     * @return possible object is
     *         {@link BigInteger }
     *
     */
    public BigInteger getReturnCode() {
        return returnCode;
    }

    /**
     * Sets the value of the returnCode property.
     *
     * @param value allowed object is
     *            {@link BigInteger }
     *
     */
    public void setReturnCode(BigInteger value) {
        this.returnCode = value;
    }

    /**
     * Gets the value of the returnMessage property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getReturnMessage() {
        return returnMessage;
    }

    /**
     * Sets the value of the returnMessage property.
     *
     * @param value allowed object is
     *            {@link String }
     *
     */
    public void setReturnMessage(String value) {
        this.returnMessage = value;
    }

}
