/*
 * Declares the typed SOAP operation that the proxies from TimbradorIntegradores implement. It has
 * one operation, get, which sends five strings in the order cad, tk, user, pass, cuenta. They
 * travel wrapped in the element get and come back wrapped in getResponse, whose return element
 * becomes the String result. A SOAP fault named TimbradorIntegradoresException reaches the caller
 * as TimbradorIntegradoresException_Exception.
 */
package oracle.retail.xstore.countrypack.mx.ws.client.konesh;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The interface name and namespace must match the port type in the WSDL for getPort to bind this
 * interface.
 */
@WebService(
        name = "TimbradorIntegradoresPortType",
        targetNamespace = "http://integradores.cfdi.mx.konesh.com") @XmlSeeAlso({
        // Pulling in ObjectFactory puts the wrapper, fault and JAXBElement declarations into the
        // JAXB context used to marshal requests and unmarshal responses.
        ObjectFactory.class
})
public interface TimbradorIntegradoresPortType {

    /**
     * 
     * @param tk
     * @param cuenta
     * @param cad
     * @param pass
     * @param user
     * @return returns java.lang.String
     * @throws TimbradorIntegradoresException_Exception
     */
    @WebMethod(action = "urn:get") @WebResult(targetNamespace = "http://integradores.cfdi.mx.konesh.com") @RequestWrapper(
            localName = "get",
            targetNamespace = "http://integradores.cfdi.mx.konesh.com",
            className = "oracle.retail.xstore.countrypack.mx.ws.client.konesh.Get") @ResponseWrapper(
                    localName = "getResponse",
                    targetNamespace = "http://integradores.cfdi.mx.konesh.com",
                    className = "oracle.retail.xstore.countrypack.mx.ws.client.konesh.GetResponse") public String get(
                            @WebParam(name = "cad",
                                    targetNamespace = "http://integradores.cfdi.mx.konesh.com") String cad,
                            @WebParam(name = "tk",
                                    targetNamespace = "http://integradores.cfdi.mx.konesh.com") String tk,
                            @WebParam(name = "user",
                                    targetNamespace = "http://integradores.cfdi.mx.konesh.com") String user,
                            @WebParam(name = "pass",
                                    targetNamespace = "http://integradores.cfdi.mx.konesh.com") String pass,
                            @WebParam(name = "cuenta",
                                    targetNamespace = "http://integradores.cfdi.mx.konesh.com") String cuenta) throws TimbradorIntegradoresException_Exception;

}
