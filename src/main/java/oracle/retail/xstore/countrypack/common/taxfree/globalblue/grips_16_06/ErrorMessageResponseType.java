/*
 * Binds an error answer through JAXB: a numeric ErrorCode, then a Message text.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The error the service answers instead of a result.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ErrorMessageResponseType", propOrder = {
        "errorCode",
        "message"
})
public class ErrorMessageResponseType {

    // A primitive int, so a missing ErrorCode element reads as 0 and looks the same as an explicit
    // code 0.
    @XmlElement(name = "ErrorCode")
    protected int errorCode;
    // Null when the answer has no Message element.
    @XmlElement(name = "Message")
    protected String message;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int value) {
        this.errorCode = value;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String value) {
        this.message = value;
    }

}
