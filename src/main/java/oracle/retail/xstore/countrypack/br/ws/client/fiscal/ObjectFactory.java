/*
 * Registers the fiscal middleware service's XML bindings with JAXB. For each request, response and
 * content bean there is a plain constructor method, and for each of the 14 operations there are
 * methods that wrap the request or response bean in the element named after it. Each operation has
 * a pair of elements, the request (such as authNFe) and its Response. All of them sit in one
 * service namespace, held in the QName constants. A JAXB context built over this package reads the
 * @XmlElementDecl annotations to map those element names to bean classes, and callers use the
 * wrapping methods to marshal a bean as a whole request body.
 */
package oracle.retail.xstore.countrypack.br.ws.client.fiscal;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Creates the request and response beans of the fiscal middleware service and wraps each in
 * the element of its operation.
 */
@XmlRegistry
public class ObjectFactory {

    private static final QName _AuthCFe_QNAME = new QName("http://www.oracle.com/BrazilWS", "authCFe");
    private static final QName _AuthCFeResponse_QNAME = new QName("http://www.oracle.com/BrazilWS", "authCFeResponse");
    private static final QName _AuthNFe_QNAME = new QName("http://www.oracle.com/BrazilWS", "authNFe");
    private static final QName _AuthNFeResponse_QNAME = new QName("http://www.oracle.com/BrazilWS", "authNFeResponse");
    private static final QName _BlockDevice_QNAME = new QName("http://www.oracle.com/BrazilWS", "blockDevice");
    private static final QName _BlockDeviceResponse_QNAME = new QName("http://www.oracle.com/BrazilWS", "blockDeviceResponse");
    private static final QName _Command_QNAME = new QName("http://www.oracle.com/BrazilWS", "command");
    private static final QName _CommandResponse_QNAME = new QName("http://www.oracle.com/BrazilWS", "commandResponse");
    private static final QName _EmitirCartaDeCorrecao_QNAME = new QName("http://www.oracle.com/BrazilWS", "emitirCartaDeCorrecao");
    private static final QName _EmitirCartaDeCorrecaoResponse_QNAME = new QName("http://www.oracle.com/BrazilWS", "emitirCartaDeCorrecaoResponse");
    private static final QName _ExtractLogs_QNAME = new QName("http://www.oracle.com/BrazilWS", "extractLogs");
    private static final QName _ExtractLogsResponse_QNAME = new QName("http://www.oracle.com/BrazilWS", "extractLogsResponse");
    private static final QName _GetDeviceStatus_QNAME = new QName("http://www.oracle.com/BrazilWS", "getDeviceStatus");
    private static final QName _GetDeviceStatusResponse_QNAME = new QName("http://www.oracle.com/BrazilWS", "getDeviceStatusResponse");
    private static final QName _GetPdfDANFE_QNAME = new QName("http://www.oracle.com/BrazilWS", "getPdfDANFE");
    private static final QName _GetPdfDANFEResponse_QNAME = new QName("http://www.oracle.com/BrazilWS", "getPdfDANFEResponse");
    private static final QName _GetStatusUpdate_QNAME = new QName("http://www.oracle.com/BrazilWS", "getStatusUpdate");
    private static final QName _GetStatusUpdateResponse_QNAME = new QName("http://www.oracle.com/BrazilWS", "getStatusUpdateResponse");
    private static final QName _Imprimir_QNAME = new QName("http://www.oracle.com/BrazilWS", "imprimir");
    private static final QName _ImprimirResponse_QNAME = new QName("http://www.oracle.com/BrazilWS", "imprimirResponse");
    private static final QName _SkipNFe_QNAME = new QName("http://www.oracle.com/BrazilWS", "skipNFe");
    private static final QName _SkipNFeResponse_QNAME = new QName("http://www.oracle.com/BrazilWS", "skipNFeResponse");
    private static final QName _UnBlockDevice_QNAME = new QName("http://www.oracle.com/BrazilWS", "unBlockDevice");
    private static final QName _UnBlockDeviceResponse_QNAME = new QName("http://www.oracle.com/BrazilWS", "unBlockDeviceResponse");
    private static final QName _VoidCFe_QNAME = new QName("http://www.oracle.com/BrazilWS", "voidCFe");
    private static final QName _VoidCFeResponse_QNAME = new QName("http://www.oracle.com/BrazilWS", "voidCFeResponse");
    private static final QName _VoidNFe_QNAME = new QName("http://www.oracle.com/BrazilWS", "voidNFe");
    /**
     * Last of the 28 names. Adding an operation means adding its request and response names here,
     * plus both plain creators and both wrapping methods below.
     */
    private static final QName _VoidNFeResponse_QNAME = new QName("http://www.oracle.com/BrazilWS", "voidNFeResponse");

    /**
     * JAXB creates the registry through this public no-argument constructor before it calls the
     * factory methods, so the constructor must stay public and take no arguments.
     */
    public ObjectFactory() {
    }

    /**
     * Each plain creator returns a new, empty bean on every call. Callers fill its fields and then
     * pass it to the one-argument overload of the same name to get its element.
     */
    public AuthCFe createAuthCFe() {
        return new AuthCFe();
    }

    public AuthCFeResponse createAuthCFeResponse() {
        return new AuthCFeResponse();
    }

    public AuthNFe createAuthNFe() {
        return new AuthNFe();
    }

    public AuthNFeResponse createAuthNFeResponse() {
        return new AuthNFeResponse();
    }

    public BlockDevice createBlockDevice() {
        return new BlockDevice();
    }

    public BlockDeviceResponse createBlockDeviceResponse() {
        return new BlockDeviceResponse();
    }

    /**
     * createCommand() and createCommand(Command) share a name and differ only by the parameter:
     * the no-argument call gives a bean, and the one-argument call gives an element.
     */
    public Command createCommand() {
        return new Command();
    }

    public CommandResponse createCommandResponse() {
        return new CommandResponse();
    }

    /**
     * ContentXMLWebService has a creator but no QName and no wrapping method, so, unlike the
     * operation beans, this factory cannot give it a root element of its own.
     */
    public ContentXMLWebService createContentXMLWebService() {
        return new ContentXMLWebService();
    }

    public EmitirCartaDeCorrecao createEmitirCartaDeCorrecao() {
        return new EmitirCartaDeCorrecao();
    }

    public EmitirCartaDeCorrecaoResponse createEmitirCartaDeCorrecaoResponse() {
        return new EmitirCartaDeCorrecaoResponse();
    }

    public ExtractLogs createExtractLogs() {
        return new ExtractLogs();
    }

    public ExtractLogsResponse createExtractLogsResponse() {
        return new ExtractLogsResponse();
    }

    public GetDeviceStatus createGetDeviceStatus() {
        return new GetDeviceStatus();
    }

    public GetDeviceStatusResponse createGetDeviceStatusResponse() {
        return new GetDeviceStatusResponse();
    }

    public GetPdfDANFE createGetPdfDANFE() {
        return new GetPdfDANFE();
    }

    public GetPdfDANFEResponse createGetPdfDANFEResponse() {
        return new GetPdfDANFEResponse();
    }

    public GetStatusUpdate createGetStatusUpdate() {
        return new GetStatusUpdate();
    }

    public GetStatusUpdateResponse createGetStatusUpdateResponse() {
        return new GetStatusUpdateResponse();
    }

    public Imprimir createImprimir() {
        return new Imprimir();
    }

    public ImprimirResponse createImprimirResponse() {
        return new ImprimirResponse();
    }

    /**
     * ResultXMLWebService, like ContentXMLWebService, has only a plain creator and no element
     * here.
     */
    public ResultXMLWebService createResultXMLWebService() {
        return new ResultXMLWebService();
    }

    public SkipNFe createSkipNFe() {
        return new SkipNFe();
    }

    public SkipNFeResponse createSkipNFeResponse() {
        return new SkipNFeResponse();
    }

    public UnBlockDevice createUnBlockDevice() {
        return new UnBlockDevice();
    }

    public UnBlockDeviceResponse createUnBlockDeviceResponse() {
        return new UnBlockDeviceResponse();
    }

    public VoidCFe createVoidCFe() {
        return new VoidCFe();
    }

    public VoidCFeResponse createVoidCFeResponse() {
        return new VoidCFeResponse();
    }

    public VoidNFe createVoidNFe() {
        return new VoidNFe();
    }

    /**
     * Last plain creator: the 30 creators cover the 28 operation beans plus the content and result
     * beans.
     */
    public VoidNFeResponse createVoidNFeResponse() {
        return new VoidNFeResponse();
    }

    /**
     * Each wrapping method builds a new JAXBElement from four things: the operation's QName, the
     * bean class as declared type, a null scope (which JAXBElement turns into the global scope)
     * and the given bean.
     */
    @XmlElementDecl(namespace = "http://www.oracle.com/BrazilWS", name = "authCFe")
    public JAXBElement<AuthCFe> createAuthCFe(AuthCFe value) {
        // For example, createAuthCFe(bean) yields an element named authCFe in the service
        // namespace with declared type AuthCFe. Marshalling it writes the bean's fields as
        // children of authCFe, and a null bean gives an element whose isNil() is true.
        return new JAXBElement<>(_AuthCFe_QNAME, AuthCFe.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.oracle.com/BrazilWS", name = "authCFeResponse")
    public JAXBElement<AuthCFeResponse> createAuthCFeResponse(AuthCFeResponse value) {
        return new JAXBElement<>(_AuthCFeResponse_QNAME, AuthCFeResponse.class, null, value);
    }

    /**
     * The annotation's name and namespace must equal those of _AuthNFe_QNAME. JAXB maps incoming
     * authNFe elements to AuthNFe by the annotation, while outgoing elements take their name from
     * the QName, so a mismatch would write a name the context cannot read back.
     */
    @XmlElementDecl(namespace = "http://www.oracle.com/BrazilWS", name = "authNFe")
    public JAXBElement<AuthNFe> createAuthNFe(AuthNFe value) {
        return new JAXBElement<>(_AuthNFe_QNAME, AuthNFe.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.oracle.com/BrazilWS", name = "authNFeResponse")
    public JAXBElement<AuthNFeResponse> createAuthNFeResponse(AuthNFeResponse value) {
        return new JAXBElement<>(_AuthNFeResponse_QNAME, AuthNFeResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.oracle.com/BrazilWS", name = "blockDevice")
    public JAXBElement<BlockDevice> createBlockDevice(BlockDevice value) {
        return new JAXBElement<>(_BlockDevice_QNAME, BlockDevice.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.oracle.com/BrazilWS", name = "blockDeviceResponse")
    public JAXBElement<BlockDeviceResponse> createBlockDeviceResponse(BlockDeviceResponse value) {
        return new JAXBElement<>(_BlockDeviceResponse_QNAME, BlockDeviceResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.oracle.com/BrazilWS", name = "command")
    public JAXBElement<Command> createCommand(Command value) {
        return new JAXBElement<>(_Command_QNAME, Command.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.oracle.com/BrazilWS", name = "commandResponse")
    public JAXBElement<CommandResponse> createCommandResponse(CommandResponse value) {
        return new JAXBElement<>(_CommandResponse_QNAME, CommandResponse.class, null, value);
    }

    /**
     * Element names are case-sensitive and used exactly as they stand, so emitirCartaDeCorrecao
     * here, like unBlockDevice with its capital B, must match its QName letter for letter.
     */
    @XmlElementDecl(namespace = "http://www.oracle.com/BrazilWS", name = "emitirCartaDeCorrecao")
    public JAXBElement<EmitirCartaDeCorrecao> createEmitirCartaDeCorrecao(EmitirCartaDeCorrecao value) {
        return new JAXBElement<>(_EmitirCartaDeCorrecao_QNAME, EmitirCartaDeCorrecao.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.oracle.com/BrazilWS", name = "emitirCartaDeCorrecaoResponse")
    public JAXBElement<EmitirCartaDeCorrecaoResponse> createEmitirCartaDeCorrecaoResponse(EmitirCartaDeCorrecaoResponse value) {
        return new JAXBElement<>(_EmitirCartaDeCorrecaoResponse_QNAME, EmitirCartaDeCorrecaoResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.oracle.com/BrazilWS", name = "extractLogs")
    public JAXBElement<ExtractLogs> createExtractLogs(ExtractLogs value) {
        // Every call builds a new JAXBElement, so no element is shared between two requests, even
        // though all of them share the static QName.
        return new JAXBElement<>(_ExtractLogs_QNAME, ExtractLogs.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.oracle.com/BrazilWS", name = "extractLogsResponse")
    public JAXBElement<ExtractLogsResponse> createExtractLogsResponse(ExtractLogsResponse value) {
        return new JAXBElement<>(_ExtractLogsResponse_QNAME, ExtractLogsResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.oracle.com/BrazilWS", name = "getDeviceStatus")
    public JAXBElement<GetDeviceStatus> createGetDeviceStatus(GetDeviceStatus value) {
        return new JAXBElement<>(_GetDeviceStatus_QNAME, GetDeviceStatus.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.oracle.com/BrazilWS", name = "getDeviceStatusResponse")
    public JAXBElement<GetDeviceStatusResponse> createGetDeviceStatusResponse(GetDeviceStatusResponse value) {
        return new JAXBElement<>(_GetDeviceStatusResponse_QNAME, GetDeviceStatusResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.oracle.com/BrazilWS", name = "getPdfDANFE")
    public JAXBElement<GetPdfDANFE> createGetPdfDANFE(GetPdfDANFE value) {
        return new JAXBElement<>(_GetPdfDANFE_QNAME, GetPdfDANFE.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.oracle.com/BrazilWS", name = "getPdfDANFEResponse")
    public JAXBElement<GetPdfDANFEResponse> createGetPdfDANFEResponse(GetPdfDANFEResponse value) {
        return new JAXBElement<>(_GetPdfDANFEResponse_QNAME, GetPdfDANFEResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.oracle.com/BrazilWS", name = "getStatusUpdate")
    public JAXBElement<GetStatusUpdate> createGetStatusUpdate(GetStatusUpdate value) {
        return new JAXBElement<>(_GetStatusUpdate_QNAME, GetStatusUpdate.class, null, value);
    }

    /**
     * getStatusUpdate is wrapped like every other pair: in all 14 pairs, the response element's
     * name is the request name followed by Response.
     */
    @XmlElementDecl(namespace = "http://www.oracle.com/BrazilWS", name = "getStatusUpdateResponse")
    public JAXBElement<GetStatusUpdateResponse> createGetStatusUpdateResponse(GetStatusUpdateResponse value) {
        return new JAXBElement<>(_GetStatusUpdateResponse_QNAME, GetStatusUpdateResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.oracle.com/BrazilWS", name = "imprimir")
    public JAXBElement<Imprimir> createImprimir(Imprimir value) {
        return new JAXBElement<>(_Imprimir_QNAME, Imprimir.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.oracle.com/BrazilWS", name = "imprimirResponse")
    public JAXBElement<ImprimirResponse> createImprimirResponse(ImprimirResponse value) {
        return new JAXBElement<>(_ImprimirResponse_QNAME, ImprimirResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.oracle.com/BrazilWS", name = "skipNFe")
    public JAXBElement<SkipNFe> createSkipNFe(SkipNFe value) {
        return new JAXBElement<>(_SkipNFe_QNAME, SkipNFe.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.oracle.com/BrazilWS", name = "skipNFeResponse")
    public JAXBElement<SkipNFeResponse> createSkipNFeResponse(SkipNFeResponse value) {
        // An unmarshalled skipNFeResponse element carries a SkipNFeResponse bean, the type that
        // SkipNFeResponsePreparer.prepare casts its candidate to.
        return new JAXBElement<>(_SkipNFeResponse_QNAME, SkipNFeResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.oracle.com/BrazilWS", name = "unBlockDevice")
    public JAXBElement<UnBlockDevice> createUnBlockDevice(UnBlockDevice value) {
        return new JAXBElement<>(_UnBlockDevice_QNAME, UnBlockDevice.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.oracle.com/BrazilWS", name = "unBlockDeviceResponse")
    public JAXBElement<UnBlockDeviceResponse> createUnBlockDeviceResponse(UnBlockDeviceResponse value) {
        // Its UnBlockDeviceResponse bean is the type that UnBlockResponsePreparer.prepare casts
        // its candidate to.
        return new JAXBElement<>(_UnBlockDeviceResponse_QNAME, UnBlockDeviceResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.oracle.com/BrazilWS", name = "voidCFe")
    public JAXBElement<VoidCFe> createVoidCFe(VoidCFe value) {
        return new JAXBElement<>(_VoidCFe_QNAME, VoidCFe.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.oracle.com/BrazilWS", name = "voidCFeResponse")
    public JAXBElement<VoidCFeResponse> createVoidCFeResponse(VoidCFeResponse value) {
        // Its VoidCFeResponse bean is the type that VoidCFeResponsePreparer.prepare casts its
        // candidate to.
        return new JAXBElement<>(_VoidCFeResponse_QNAME, VoidCFeResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.oracle.com/BrazilWS", name = "voidNFe")
    public JAXBElement<VoidNFe> createVoidNFe(VoidNFe value) {
        return new JAXBElement<>(_VoidNFe_QNAME, VoidNFe.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.oracle.com/BrazilWS", name = "voidNFeResponse")
    public JAXBElement<VoidNFeResponse> createVoidNFeResponse(VoidNFeResponse value) {
        // Its VoidNFeResponse bean is the type that VoidNFeResponsePreparer.prepare casts its
        // candidate to.
        return new JAXBElement<>(_VoidNFeResponse_QNAME, VoidNFeResponse.class, null, value);
    }
}
