/*
 * Declares a JAX-WS service endpoint interface with a single operation. A proxy built on it turns
 * each call into one SOAP request carrying a StockMovement, waits for the reply, and returns it
 * unmarshalled as a StockMovementResponse.
 */
package oracle.retail.xstore.countrypack.pt.shipping.ws.client;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * The tax authority's transport-document port: one call sends a document and answers its AT code.
 */
@WebService(name = "documentosTransporte", targetNamespace = "https://servicos.portaldasfinancas.gov.pt/sgdtws/documentosTransporte/")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({StockMovement.class})
public interface DocumentosTransporte {

    // With the BARE parameter style, the element named in @WebParam is itself the SOAP body
    // content, not wrapped in an operation element, and the reply's body element is read straight
    // into the result; the action string is sent as the SOAPAction.
    @WebMethod(action = "https://servicos.portaldasfinancas.gov.pt/sgdtws/documentosTransporte/")
    @WebResult(name = "envioDocumentoTransporteResponseElem", targetNamespace = "https://servicos.portaldasfinancas.gov.pt/sgdtws/documentosTransporte/", partName = "envioDocumentoTransporteResponseElem")
    StockMovementResponse envioDocumentoTransporte(
            @WebParam(name = "envioDocumentoTransporteRequestElem", targetNamespace = "https://servicos.portaldasfinancas.gov.pt/sgdtws/documentosTransporte/", partName = "envioDocumentoTransporteRequestElem")
            StockMovement envioDocumentoTransporteRequestElem);

}
