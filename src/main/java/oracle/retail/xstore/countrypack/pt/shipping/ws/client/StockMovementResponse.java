/*
 * Maps the reply of envioDocumentoTransporte, read in propOrder sequence: a list of ResponseStatus
 * entries, a DocumentNumber and an ATDocCodeID. Any of these may be absent from the reply, which
 * leaves the two strings null.
 */
package oracle.retail.xstore.countrypack.pt.shipping.ws.client;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The answer: the return codes and, for an accepted document, its AT code.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StockMovementResponse", propOrder = {
    "responseStatus",
    "documentNumber",
    "atDocCodeID"
})
public class StockMovementResponse {

    @XmlElement(name = "ResponseStatus")
    protected List<ResponseStatus> responseStatus;
    @XmlElement(name = "DocumentNumber")
    protected String documentNumber;
    @XmlElement(name = "ATDocCodeID")
    protected String atDocCodeID;

    /**
     * The live list: adding to it adds to the element.
     */
    public List<ResponseStatus> getResponseStatus() {
        // The list is created lazily, so callers can iterate without a null check; a reply with no
        // ResponseStatus element yields an empty list.
        if (responseStatus == null) {
            responseStatus = new ArrayList<>();
        }
        return responseStatus;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public void setDocumentNumber(String value) {
        this.documentNumber = value;
    }

    // The getter's capitalisation differs from the field's, which does not matter for the XML
    // because JAXB binds the field, not this property.
    public String getATDocCodeID() {
        return atDocCodeID;
    }

    public void setATDocCodeID(String value) {
        this.atDocCodeID = value;
    }

}
