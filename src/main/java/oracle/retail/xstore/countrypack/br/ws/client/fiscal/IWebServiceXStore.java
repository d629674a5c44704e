/*
 * Declares a JAX-WS client contract with fourteen SOAP operations that share one shape. The caller
 * fills the StringXML text of a request subclass of ContentXMLWebService. The call sends that
 * object as the SOAP body, and the reply is unmarshalled into the matching subclass of
 * ResultXMLWebService, whose StringXML holds the returned text. No operation adds typed fields, so
 * every payload travels as a single string and any structure inside it is not modelled here. The
 * runtime builds the proxy from these annotations alone, so element names, namespace and action
 * values must match the service description exactly.
 */
package oracle.retail.xstore.countrypack.br.ws.client.fiscal;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * Because of the BARE parameter style, the single argument is itself the body element (for example
 * authCFe) instead of being wrapped in an element named after the operation. The WebParam and
 * WebResult names, together with the XmlType names on the request and response classes, therefore
 * carry the whole wire mapping. XmlSeeAlso brings ObjectFactory into the JAXB context built for
 * this interface.
 */
@WebService(targetNamespace = "http://www.oracle.com/BrazilWS", name = "IWebServiceXStore")
@XmlSeeAlso({ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface IWebServiceXStore {



    // Sends an authCFe element and expects authCFeResponse back. The SOAPAction is the target
    // namespace followed by /authCFe, and every operation reuses the part name par on both sides.
    @WebResult(name = "authCFeResponse", targetNamespace = "http://www.oracle.com/BrazilWS", partName = "par")
    @WebMethod(action = "http://www.oracle.com/BrazilWS/authCFe")
    public AuthCFeResponse authCFe(
        @WebParam(partName = "par", name = "authCFe", targetNamespace = "http://www.oracle.com/BrazilWS")
        AuthCFe par
    );

    // voidCFe goes in and voidCFeResponse comes back; the action suffix is /voidCFe.
    @WebResult(name = "voidCFeResponse", targetNamespace = "http://www.oracle.com/BrazilWS", partName = "par")
    @WebMethod(action = "http://www.oracle.com/BrazilWS/voidCFe")
    public VoidCFeResponse voidCFe(
        @WebParam(partName = "par", name = "voidCFe", targetNamespace = "http://www.oracle.com/BrazilWS")
        VoidCFe par
    );

    // blockDevice goes in and blockDeviceResponse comes back; the action suffix is /blockDevice.
    @WebResult(name = "blockDeviceResponse", targetNamespace = "http://www.oracle.com/BrazilWS", partName = "par")
    @WebMethod(action = "http://www.oracle.com/BrazilWS/blockDevice")
    public BlockDeviceResponse blockDevice(
        @WebParam(partName = "par", name = "blockDevice", targetNamespace = "http://www.oracle.com/BrazilWS")
        BlockDevice par
    );

    // unBlockDevice goes in and unBlockDeviceResponse comes back. The capital B must stay in both
    // element names and in the action.
    @WebResult(name = "unBlockDeviceResponse", targetNamespace = "http://www.oracle.com/BrazilWS", partName = "par")
    @WebMethod(action = "http://www.oracle.com/BrazilWS/unBlockDevice")
    public UnBlockDeviceResponse unBlockDevice(
        @WebParam(partName = "par", name = "unBlockDevice", targetNamespace = "http://www.oracle.com/BrazilWS")
        UnBlockDevice par
    );

    // extractLogs goes in and extractLogsResponse comes back; the action suffix is /extractLogs.
    @WebResult(name = "extractLogsResponse", targetNamespace = "http://www.oracle.com/BrazilWS", partName = "par")
    @WebMethod(action = "http://www.oracle.com/BrazilWS/extractLogs")
    public ExtractLogsResponse extractLogs(
        @WebParam(partName = "par", name = "extractLogs", targetNamespace = "http://www.oracle.com/BrazilWS")
        ExtractLogs par
    );

    // getDeviceStatus goes in and getDeviceStatusResponse comes back; the action suffix is
    // /getDeviceStatus.
    @WebResult(name = "getDeviceStatusResponse", targetNamespace = "http://www.oracle.com/BrazilWS", partName = "par")
    @WebMethod(action = "http://www.oracle.com/BrazilWS/getDeviceStatus")
    public GetDeviceStatusResponse getDeviceStatus(
        @WebParam(partName = "par", name = "getDeviceStatus", targetNamespace = "http://www.oracle.com/BrazilWS")
        GetDeviceStatus par
    );

    // getStatusUpdate goes in and getStatusUpdateResponse comes back; the action suffix is
    // /getStatusUpdate.
    @WebResult(name = "getStatusUpdateResponse", targetNamespace = "http://www.oracle.com/BrazilWS", partName = "par")
    @WebMethod(action = "http://www.oracle.com/BrazilWS/getStatusUpdate")
    public GetStatusUpdateResponse getStatusUpdate(
        @WebParam(partName = "par", name = "getStatusUpdate", targetNamespace = "http://www.oracle.com/BrazilWS")
        GetStatusUpdate par
    );

    // skipNFe goes in and skipNFeResponse comes back; the action suffix is /skipNFe.
    @WebResult(name = "skipNFeResponse", targetNamespace = "http://www.oracle.com/BrazilWS", partName = "par")
    @WebMethod(action = "http://www.oracle.com/BrazilWS/skipNFe")
    public SkipNFeResponse skipNFe(
        @WebParam(partName = "par", name = "skipNFe", targetNamespace = "http://www.oracle.com/BrazilWS")
        SkipNFe par
    );

    // voidNFe goes in and voidNFeResponse comes back; the action suffix is /voidNFe.
    @WebResult(name = "voidNFeResponse", targetNamespace = "http://www.oracle.com/BrazilWS", partName = "par")
    @WebMethod(action = "http://www.oracle.com/BrazilWS/voidNFe")
    public VoidNFeResponse voidNFe(
        @WebParam(partName = "par", name = "voidNFe", targetNamespace = "http://www.oracle.com/BrazilWS")
        VoidNFe par
    );

    // emitirCartaDeCorrecao goes in and emitirCartaDeCorrecaoResponse comes back; the action
    // suffix is /emitirCartaDeCorrecao.
    @WebResult(name = "emitirCartaDeCorrecaoResponse", targetNamespace = "http://www.oracle.com/BrazilWS", partName = "par")
    @WebMethod(action = "http://www.oracle.com/BrazilWS/emitirCartaDeCorrecao")
    public EmitirCartaDeCorrecaoResponse emitirCartaDeCorrecao(
        @WebParam(partName = "par", name = "emitirCartaDeCorrecao", targetNamespace = "http://www.oracle.com/BrazilWS")
        EmitirCartaDeCorrecao par
    );

    // imprimir goes in and imprimirResponse comes back; the action suffix is /imprimir.
    @WebResult(name = "imprimirResponse", targetNamespace = "http://www.oracle.com/BrazilWS", partName = "par")
    @WebMethod(action = "http://www.oracle.com/BrazilWS/imprimir")
    public ImprimirResponse imprimir(
        @WebParam(partName = "par", name = "imprimir", targetNamespace = "http://www.oracle.com/BrazilWS")
        Imprimir par
    );

    // command goes in and commandResponse comes back. Like the others, its text is carried only in
    // StringXML.
    @WebResult(name = "commandResponse", targetNamespace = "http://www.oracle.com/BrazilWS", partName = "par")
    @WebMethod(action = "http://www.oracle.com/BrazilWS/command")
    public CommandResponse command(
        @WebParam(partName = "par", name = "command", targetNamespace = "http://www.oracle.com/BrazilWS")
        Command par
    );

    // authNFe goes in and authNFeResponse comes back; the action suffix is /authNFe.
    @WebResult(name = "authNFeResponse", targetNamespace = "http://www.oracle.com/BrazilWS", partName = "par")
    @WebMethod(action = "http://www.oracle.com/BrazilWS/authNFe")
    public AuthNFeResponse authNFe(
        @WebParam(partName = "par", name = "authNFe", targetNamespace = "http://www.oracle.com/BrazilWS")
        AuthNFe par
    );

    // getPdfDANFE goes in and getPdfDANFEResponse comes back. The reply is still a StringXML
    // string, not a binary attachment.
    @WebResult(name = "getPdfDANFEResponse", targetNamespace = "http://www.oracle.com/BrazilWS", partName = "par")
    @WebMethod(action = "http://www.oracle.com/BrazilWS/getPdfDANFE")
    public GetPdfDANFEResponse getPdfDANFE(
        @WebParam(partName = "par", name = "getPdfDANFE", targetNamespace = "http://www.oracle.com/BrazilWS")
        GetPdfDANFE par
    );
}
