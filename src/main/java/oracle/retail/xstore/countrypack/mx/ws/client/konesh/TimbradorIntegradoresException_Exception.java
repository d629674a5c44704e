package oracle.retail.xstore.countrypack.mx.ws.client.konesh;

import javax.xml.ws.WebFault;

/**
 * Checked exception that get throws when the service answers with this fault. It extends
 * java.lang.Exception by full name because Exception in this package is the fault data type.
 */
@WebFault(name = "TimbradorIntegradoresException", targetNamespace = "http://integradores.cfdi.mx.konesh.com")
public class TimbradorIntegradoresException_Exception
        extends java.lang.Exception {

    /**
     * Java type that goes as soapenv:Fault detail element.
     */
    private TimbradorIntegradoresException faultInfo;

    /**
     * @param message
     * @param faultInfo
     */
    public TimbradorIntegradoresException_Exception(String message, TimbradorIntegradoresException faultInfo) {
        super(message);
        // faultInfo is kept exactly as passed and may be null, so check it before reading the
        // message through it.
        this.faultInfo = faultInfo;
    }

    /**
     * @param message
     * @param faultInfo
     * @param cause
     */
    public TimbradorIntegradoresException_Exception(String message, TimbradorIntegradoresException faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * @return the faultInfo
     */
    public TimbradorIntegradoresException getFaultInfo() {
        return faultInfo;
    }

}
