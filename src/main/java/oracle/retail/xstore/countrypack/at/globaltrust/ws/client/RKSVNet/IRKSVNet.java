/*
 * Declares the remote service's SOAP operations as a JAX-WS endpoint interface, which
 * RKSVNet.getMyEndPoint turns into a client proxy; callers use that proxy rather than implementing
 * this type. Each method sends one request wrapper object and returns one response wrapper.
 * Because the binding is BARE, the wrapper itself is the whole SOAP body element rather than being
 * split into separate parameters. Every request and response element lives in the same namespace
 * as the interface.
 */
package oracle.retail.xstore.countrypack.at.globaltrust.ws.client.RKSVNet;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * The namespace and name together form the port type's qualified name, which must agree with the
 * port type in the WSDL the proxy is built from.
 */
@WebService(targetNamespace = "http://tempuri.org/", name = "IRKSVNet")
@XmlSeeAlso({
    // Listing ObjectFactory makes JAXB include the classes it references in the binding context,
    // alongside the request and response types named in the method signatures.
    ObjectFactory.class
})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface IRKSVNet {

    // With BARE style the element name equals the operation name, so the SignSHA2 object is
    // written as the body's SignSHA2 element and the reply is read back from SignSHA2Response.
    @WebMethod(operationName = "SignSHA2", action = "http://tempuri.org/IRKSVNet/SignSHA2")
    @WebResult(name = "SignSHA2Response", targetNamespace = "http://tempuri.org/", partName = "parameters")
    public SignSHA2Response signSHA2(
        @WebParam(partName = "parameters", name = "SignSHA2", targetNamespace = "http://tempuri.org/")
        SignSHA2 parameters);

    // The request carries credentials, company and cashbox identifiers, an RKSVReceipt and a
    // jwsCompactResult string. The reply holds a RetVal, whose Passed flag and Status text report
    // the outcome, plus jwsCompactResult. Most of these fields are JAXBElement wrappers with
    // required=false, so an element is left out entirely when its wrapper is null.
    @WebMethod(operationName = "SignReceipt", action = "http://tempuri.org/IRKSVNet/SignReceipt")
    @WebResult(name = "SignReceiptResponse", targetNamespace = "http://tempuri.org/", partName = "parameters")
    public SignReceiptResponse signReceipt(
        @WebParam(partName = "parameters", name = "SignReceipt", targetNamespace = "http://tempuri.org/")
        SignReceipt parameters);

    // Every action URI here follows one pattern: the namespace, the interface name and the
    // operation name joined by slashes. It is sent as the SOAPAction, and a new operation needs a
    // matching entry in the WSDL.
    @WebMethod(operationName = "GetCashboxes", action = "http://tempuri.org/IRKSVNet/GetCashboxes")
    @WebResult(name = "GetCashboxesResponse", targetNamespace = "http://tempuri.org/", partName = "parameters")
    public GetCashboxesResponse getCashboxes(
        @WebParam(partName = "parameters", name = "GetCashboxes", targetNamespace = "http://tempuri.org/")
        GetCashboxes parameters);

    @WebMethod(operationName = "GetCashboxCertificate", action = "http://tempuri.org/IRKSVNet/GetCashboxCertificate")
    @WebResult(name = "GetCashboxCertificateResponse", targetNamespace = "http://tempuri.org/", partName = "parameters")
    public GetCashboxCertificateResponse getCashboxCertificate(
        @WebParam(partName = "parameters", name = "GetCashboxCertificate", targetNamespace = "http://tempuri.org/")
        GetCashboxCertificate parameters);

    @WebMethod(operationName = "GetCashboxCertificateWithSerial", action = "http://tempuri.org/IRKSVNet/GetCashboxCertificateWithSerial")
    @WebResult(name = "GetCashboxCertificateWithSerialResponse", targetNamespace = "http://tempuri.org/", partName = "parameters")
    public GetCashboxCertificateWithSerialResponse getCashboxCertificateWithSerial(
        @WebParam(partName = "parameters", name = "GetCashboxCertificateWithSerial", targetNamespace = "http://tempuri.org/")
        GetCashboxCertificateWithSerial parameters);

    @WebMethod(operationName = "ChangePassword", action = "http://tempuri.org/IRKSVNet/ChangePassword")
    @WebResult(name = "ChangePasswordResponse", targetNamespace = "http://tempuri.org/", partName = "parameters")
    public ChangePasswordResponse changePassword(
        @WebParam(partName = "parameters", name = "ChangePassword", targetNamespace = "http://tempuri.org/")
        ChangePassword parameters);

    @WebMethod(operationName = "ChangeAesKey", action = "http://tempuri.org/IRKSVNet/ChangeAesKey")
    @WebResult(name = "ChangeAesKeyResponse", targetNamespace = "http://tempuri.org/", partName = "parameters")
    public ChangeAesKeyResponse changeAesKey(
        @WebParam(partName = "parameters", name = "ChangeAesKey", targetNamespace = "http://tempuri.org/")
        ChangeAesKey parameters);

    @WebMethod(operationName = "CreateCashboxes", action = "http://tempuri.org/IRKSVNet/CreateCashboxes")
    @WebResult(name = "CreateCashboxesResponse", targetNamespace = "http://tempuri.org/", partName = "parameters")
    public CreateCashboxesResponse createCashboxes(
        @WebParam(partName = "parameters", name = "CreateCashboxes", targetNamespace = "http://tempuri.org/")
        CreateCashboxes parameters);

    @WebMethod(operationName = "GetSignatureLimit", action = "http://tempuri.org/IRKSVNet/GetSignatureLimit")
    @WebResult(name = "GetSignatureLimitResponse", targetNamespace = "http://tempuri.org/", partName = "parameters")
    public GetSignatureLimitResponse getSignatureLimit(
        @WebParam(partName = "parameters", name = "GetSignatureLimit", targetNamespace = "http://tempuri.org/")
        GetSignatureLimit parameters);

    @WebMethod(operationName = "GetDEPExport", action = "http://tempuri.org/IRKSVNet/GetDEPExport")
    @WebResult(name = "GetDEPExportResponse", targetNamespace = "http://tempuri.org/", partName = "parameters")
    public GetDEPExportResponse getDEPExport(
        @WebParam(partName = "parameters", name = "GetDEPExport", targetNamespace = "http://tempuri.org/")
        GetDEPExport parameters);

    @WebMethod(operationName = "GetServiceVersion", action = "http://tempuri.org/IRKSVNet/GetServiceVersion")
    @WebResult(name = "GetServiceVersionResponse", targetNamespace = "http://tempuri.org/", partName = "parameters")
    public GetServiceVersionResponse getServiceVersion(
        @WebParam(partName = "parameters", name = "GetServiceVersion", targetNamespace = "http://tempuri.org/")
        GetServiceVersion parameters);

    // Like the others, this operation pairs a request type named after the operation with a
    // response type carrying the Response suffix.
    @WebMethod(operationName = "ConvertJWSCompactToQrJpeg", action = "http://tempuri.org/IRKSVNet/ConvertJWSCompactToQrJpeg")
    @WebResult(name = "ConvertJWSCompactToQrJpegResponse", targetNamespace = "http://tempuri.org/", partName = "parameters")
    public ConvertJWSCompactToQrJpegResponse convertJWSCompactToQrJpeg(
        @WebParam(partName = "parameters", name = "ConvertJWSCompactToQrJpeg", targetNamespace = "http://tempuri.org/")
        ConvertJWSCompactToQrJpeg parameters);

}
