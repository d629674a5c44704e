/*
 * JAXB-bound holder for a reply's status. It maps the ReturnCode and ReturnMessage elements, in
 * that order, onto the two fields below.
 */
package pt.at.sgdt.ws.client;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Java class for ResponseStatus complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResponseStatus", propOrder = { "returnCode", "returnMessage" })
public class ResponseStatus {

    // Declared required in the schema mapping, unlike the message. BigInteger holds an integer of
    // any size.
    @XmlElement(name = "ReturnCode", required = true)
    protected BigInteger returnCode;

    // Optional element; the field stays null when the reply omits it.
    @XmlElement(name = "ReturnMessage")
    protected String returnMessage;

    public BigInteger getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(BigInteger value) {
        this.returnCode = value;
    }

    public String getReturnMessage() {
        return returnMessage;
    }

    public void setReturnMessage(String value) {
        this.returnMessage = value;
    }

}
