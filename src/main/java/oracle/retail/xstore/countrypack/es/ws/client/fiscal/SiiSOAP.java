/*
 * Declares the service endpoint interface that a JAX-WS runtime turns into a client proxy. Its one
 * operation sends a SuministroLRFacturasEmitidas and returns the parsed RespuestaLRFEmitidasType.
 */
package oracle.retail.xstore.countrypack.es.ws.client.fiscal;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * The SII port for issued invoices: one call sends the invoices and answers per invoice.
 */
@WebService(name = "siiSOAP", targetNamespace = "https://www2.agenciatributaria.gob.es/static_files/common/internet/dep/aplicaciones/es/aeat/ssii/fact/ws/SuministroFactEmitidas.wsdl")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({ObjectFactory.class})
public interface SiiSOAP {

    // With BARE style the parameter is itself the SOAP body element. The @WebParam name and
    // namespace must therefore match the @XmlRootElement of SuministroLRFacturasEmitidas, and the
    // answer body must be RespuestaLRFEmitidas in RESPONSE_NAMESPACE, the element ObjectFactory
    // declares.
    @WebMethod(operationName = "SuministroLRFacturasEmitidas")
    @WebResult(name = "RespuestaLRFEmitidas", targetNamespace = ObjectFactory.RESPONSE_NAMESPACE, partName = "RespuestaLRFEmitidas")
    RespuestaLRFEmitidasType suministroLRFacturasEmitidas(
            @WebParam(name = "SuministroLRFacturasEmitidas", targetNamespace = ObjectFactory.LR_NAMESPACE, partName = "SuministroLRFacturasEmitidas")
            SuministroLRFacturasEmitidas suministroLRFacturasEmitidas);

}
