/*
 * Sends JAXB-bound request objects as SOAP 1.2 calls that carry WS-Addressing and
 * WS-ReliableMessaging headers, inside a sequence negotiated with the endpoint. init reads the
 * WSDL location from the service configuration, derives the endpoint URL and builds a reusable
 * CreateSequence message. sendRequest then opens a configured connection and resets the sequence
 * once the message counter passes the per-sequence maximum. It sends CreateSequence when needed
 * and stores the server's Identifier, builds a numbered message, marshals the request into its
 * body, posts it and unmarshals the reply body. Sequence ids, the counter, the renegotiation flag
 * and the JAXB caches live in fields and are shared by every call, so init must run before
 * sendRequest.
 */
package dtv.servicex.impl;

import com.sun.xml.ws.api.message.Packet;
import com.sun.xml.ws.handler.SOAPMessageContextImpl;

import dtv.servicex.impl.config.req.ConfigHelper;
import dtv.servicex.impl.config.req.ServiceConfig;
import dtv.servicex.impl.config.req.ServicesConfig;
import dtv.util.StringUtils;
import dtv.util.crypto.DtvKeyStoreException;
import dtv.util.net.SslUtils;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.MimeHeaders;
import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPConnection;
import javax.xml.soap.SOAPConnectionFactory;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPFactory;
import javax.xml.soap.SOAPMessage;
import javax.xml.ws.handler.MessageContext;

import oracle.j2ee.ws.saaj.client.p2p.HttpSOAPConnection;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * ReqObj and RespObj are the JAXB-bound request and response types; one instance keeps a single
 * reliable-messaging session in its fields, so every sendRequest on it continues or renews the
 * same sequence.
 */
public class XstoreReliableMessagingManager<ReqObj, RespObj> {

    private static final Logger LOG = LogManager.getLogger(XstoreReliableMessagingManager.class);

    /**
     * The "env" prefix declared here is the one the "env:mustUnderstand" attributes in
     * setHeaderElements rely on.
     */
    private static String ENVELOPE_URI = "http://www.w3.org/2003/05/soap-envelope";
    private static String ENVELOPE_PREFIX = "env";

    private static String ADDRESSING_URI = "http://www.w3.org/2005/08/addressing";
    private static String ADDRESSING_PREFIX = "wsa";
    private static String ADDRESSING_ANONYMOUS = "http://www.w3.org/2005/08/addressing/anonymous";
    private static String WSRM_URI = "http://schemas.xmlsoap.org/ws/2005/02/rm";
    private static String WSRM_PREFIX = "wsrm";
    private static String ACTION_ELEMENT = "Action";
    private static String ADDRESS_ELEMENT = "Address";
    private static String FAULTTO_ELEMENT = "FaultTo";
    private static String MESSAGEID_ELEMENT = "MessageID";
    private static String REPLYTO_ELEMENT = "ReplyTo";
    private static String TO_ELEMENT = "To";

    /**
     * Both timeouts are in seconds and are used only when the service config has no ConnectTimeout
     * or ReadTimeout parameter; createAndConfigureConnection converts them to milliseconds.
     */
    private static final int DEFAULT_CONNECT_TIMEOUT = 30;
    private static final int DEFAULT_READ_TIMEOUT = 30;

    @Inject
    private WSLoggingHandler _wsLoggingHandler;

    @Inject
    private ConfigHelper _serviceConfigHelper;

    private MessageFactory _msgFactory;
    private SOAPFactory _soapFactory;
    /**
     * Built once by initCreateSeqMsg and resent whenever a new sequence is needed; between sends
     * only the text of _createSeqOfferIdElement is changed.
     */
    private SOAPMessage _createSeqMsg;
    private SOAPElement _createSeqOfferIdElement;
    /**
     * Caches filled eagerly by addMarshallers or lazily on first use; marshallers and
     * unmarshallers are keyed by context, and contexts are keyed by class.
     */
    private Map<Class<?>, JAXBContext> _contextMap = new HashMap<>();
    private Map<JAXBContext, Marshaller> _marshalledMap = new HashMap<>();
    private Map<JAXBContext, Unmarshaller> _unmarshallerMap = new HashMap<>();
    /**
     * One message context is reused for every logged message; logSoapMessage overwrites its
     * direction property and message before each handler call.
     */
    private SOAPMessageContextImpl _msgCtx = new SOAPMessageContextImpl(null, new Packet(), null);
    private String _offerSequenceId;
    /**
     * Identifier returned by the endpoint in CreateSequenceResponse; it is written into the
     * Sequence header of every request until the next renegotiation.
     */
    private String _serverSequenceId;
    /**
     * Starts true so the first sendRequest negotiates a sequence; it is cleared only after a
     * CreateSequence call completes.
     */
    private boolean _needsCreateSequence = true;
    /**
     * MessageNumber for the next request in the current sequence; it restarts at 1 with each new
     * sequence.
     */
    private int _msgSeqNumber = 1;
    private String _urlDestination;
    private final String _serviceId;
    private final String _namespaceURI;
    private final String _portName;
    // the max messages per sequence, used to renegotiate the reliable session
    private int _maxMessagesPerSequence = 1;
    private final String _proxyHost;
    private final int _proxyPort;

    /**
     * @param serviceId
     * @param namespaceURI
     * @param portName
     * @param proxyHost
     * @param proxyPort
     */
    public XstoreReliableMessagingManager(String serviceId,
                                          String namespaceURI,
                                          String portName,
                                          String proxyHost,
                                          int proxyPort) {
        // Only stores the arguments; the factories, endpoint URL and CreateSequence message are
        // not set up until init runs.
        _serviceId = serviceId;
        _namespaceURI = namespaceURI;
        _portName = portName;
        _proxyHost = proxyHost;
        _proxyPort = proxyPort;
    }

    /**
     *
     * @param requestObj
     * @param responseObj
     */
    public void addMarshallers(Class<ReqObj> requestObj,
                               Class<RespObj> responseObj) {
        // Warms the caches for both classes; a JAXBException is only logged, and sendRequest will
        // try to create the missing context or (un)marshaller again when it needs it.
        try {
            JAXBContext ctx = getJAXBContext(requestObj);
            getMarshaller(ctx);
            ctx = getJAXBContext(responseObj);
            getUnMarshaller(ctx);
        } catch (JAXBException ex) {
            LOG.error(ex);
        }

    }

    /**
     *
     * @return an int
     */
    public int getMaxMessagesPerSequence() {
        return _maxMessagesPerSequence;
    }

    /**
     * Must be called after injection and before sendRequest, because the factories,
     * _urlDestination and _createSeqMsg are all created here.
     */
    public void init() {
        ServiceConfig serviceConfig = ((ServicesConfig)_serviceConfigHelper.getRootConfig()).getServiceConfig(_serviceId);
        String wsdlLocation = serviceConfig.getParameterValue("WsdlLocation").toString();
        // Everything before "?wsdl" becomes the endpoint, so a location ending in "Port?wsdl"
        // yields one ending in "Port"; _urlDestination is set before initCreateSeqMsg because the
        // To header copies it.
        _urlDestination = wsdlLocation.substring(0, wsdlLocation.indexOf("?wsdl"));
        try {
            // The SOAP 1.2 factory matches the 2003/05 envelope namespace and the
            // application/soap+xml content type set on each message; failures here are only
            // logged.
            _msgFactory = MessageFactory.newInstance("SOAP 1.2 Protocol");
            _soapFactory = SOAPFactory.newInstance();
            initCreateSeqMsg();
        } catch (UnsupportedOperationException | SOAPException ex) {
            LOG.error(ex);
        }
    }

    /**
     * a sequence must determine the maximum number of allowed messages
     * after the max messages are achieved, we renegotiate the endpoint
     */
    public void resetChannelIfNeeded() {
        // With the default limit of 1, the first request goes out as number 1 and the counter
        // becomes 2; on the next call 2 > 1, so a fresh sequence is negotiated and numbering
        // restarts at 1.
        if (_msgSeqNumber > _maxMessagesPerSequence) {
            // set flag based on the messages threshold
            _needsCreateSequence = true;
            _msgSeqNumber = 1;
            _maxMessagesPerSequence = 1;
        }
    }

    /**
     *
     * @param methodName
     * @param requestObject
     * @param requestObjClass
     * @param responseObjClass
     * @return a RespObj
     */
    public RespObj sendRequest(String methodName,
                               ReqObj requestObject,
                               Class<ReqObj> requestObjClass,
                               Class<RespObj> responseObjClass) {
        RespObj responseObj;
        SOAPMessage response = null;
        SOAPConnection con = createAndConfigureConnection();
        // A connection that could not be created yields null before any sequence state is touched.
        if (con == null) {
            return null;
        }
        // Runs before createSequenceIfRequired so a flag raised here makes this same call
        // negotiate a new sequence.
        resetChannelIfNeeded();

        try {
            // all web service calls must be sent in a sequence
            createSequenceIfRequired(con);
            // The message number is taken and advanced inside createActualCall, so it advances
            // even if the call that follows fails.
            SOAPMessage actualCall = createActualCall(_serverSequenceId, methodName, requestObject, requestObjClass);

            logSoapMessage(actualCall, true);
            response = con.call(actualCall, _urlDestination);
            logSoapMessage(response, false);
            // Any SOAP, JAXB or parser exception is logged and turns into a null result; the
            // connection is closed in the finally block on every path.
            responseObj = processActualResponse(response.getSOAPBody(), responseObjClass);
        } catch (SOAPException | JAXBException | ParserConfigurationException ex) {
            LOG.error(ex);
            responseObj = null;
        } finally {
            try {
                con.close();
            } catch (SOAPException ex) {
                LOG.error(ex);
            }
        }

        return responseObj;
    }

    /**
     *
     * @param maxMessagesPerSequence
     */
    public void setMaxMessagesPerSequence(int maxMessagesPerSequence) {
        // Compared against the next message number in resetChannelIfNeeded; a value of 3 allows
        // numbers 1 to 3 before renegotiation.
        _maxMessagesPerSequence = maxMessagesPerSequence;
    }

    /**
     * adds a namespace aware addressing element into the parent element
     * @param parentElement
     * @param elementLocalName
     * @return a SOAPElement
     * @throws SOAPException
     */
    private SOAPElement addAddressingElement(SOAPElement parentElement,
                                             String elementLocalName) throws SOAPException {
        // Creates the child with the "wsa" prefix bound to the 2005/08 addressing namespace.
        return parentElement.addChildElement(_soapFactory.createName(elementLocalName,
                                                                     ADDRESSING_PREFIX,
                                                                     ADDRESSING_URI));
    }

    /**
     * adds a namespace aware element
     * @param parentElement
     * @param elementLocalName
     * @return a SOAPElement
     * @throws SOAPException
     */
    private SOAPElement addWSRMElement(SOAPElement parentElement,
                                       String elementLocalName) throws SOAPException {
        // Creates the child with the "wsrm" prefix bound to the 2005/02 reliable-messaging
        // namespace.
        return parentElement.addChildElement(_soapFactory.createName(elementLocalName,
                                                                     WSRM_PREFIX,
                                                                     WSRM_URI));
    }

    /**
     * we create a message for our current call of interest
     * @param sequenceId
     * @param methodName
     * @param requestObject
     * @param requestObjClass
     * @return a SOAPMessage
     * @throws SOAPException
     * @throws JAXBException
     * @throws ParserConfigurationException
     */
    private SOAPMessage createActualCall(String sequenceId,
                                         String methodName,
                                         ReqObj requestObject,
                                         Class<ReqObj> requestObjClass) throws SOAPException,
                                                                               JAXBException,
                                                                               ParserConfigurationException {
        // Builds a new message for every request, unlike the CreateSequence message, which is
        // reused.
        SOAPMessage actualCall = _msgFactory.createMessage();

        actualCall.getSOAPPart().getEnvelope().addNamespaceDeclaration(ENVELOPE_PREFIX, ENVELOPE_URI);
        SOAPElement header = actualCall.getSOAPHeader();
        // No separator is added between namespace URI and port name: "urn:x/", "Port" and "get"
        // give the action "urn:x/Port/get".
        setHeaderElements(header, String.format("%s%s/%s", _namespaceURI, _portName, methodName), false, true);
        SOAPElement sequenceElement = addWSRMElement(header, "Sequence");
        addWSRMElement(sequenceElement, "Identifier").setTextContent(sequenceId);
        // Post-increment writes the current number and advances the field, so 1 goes into this
        // header and the next request gets 2.
        addWSRMElement(sequenceElement, "MessageNumber").setTextContent(String.valueOf(_msgSeqNumber++));

        MimeHeaders headers = actualCall.getMimeHeaders();
        headers.setHeader("Content-Type", "application/soap+xml");

        SOAPElement actualBody = actualCall.getSOAPBody();
        serializeAndPrepareObject(requestObject, requestObjClass, actualBody);

        // saveChanges commits the header, MIME and body edits before the message is sent.
        actualCall.saveChanges();
        return actualCall;
    }

    /**
     * creates a SOAP connection and configures it.
     * @return a SOAPConnection
     */
    private SOAPConnection createAndConfigureConnection() {
        // Stays null if the factory or connection creation fails; proxy, timeouts and SSL are
        // applied only when the connection is an HttpSOAPConnection.
        SOAPConnection con = null;

        try {
            con = SOAPConnectionFactory.newInstance().createConnection();
            if (con instanceof HttpSOAPConnection) {
                HttpSOAPConnection httpsCon = (HttpSOAPConnection)con;

                if (!StringUtils.isEmpty(_proxyHost)) {
                    httpsCon.setProxy(_proxyHost, _proxyPort);
                }

                ServiceConfig serviceConfig = ((ServicesConfig)_serviceConfigHelper.getRootConfig()).getServiceConfig(_serviceId);
                Object cto = serviceConfig.getParameterValue("ConnectTimeout");
                Object rto = serviceConfig.getParameterValue("ReadTimeout");
                // A configured value of "45" gives 45000 ms after the conversion below, and an
                // absent value gives 30000 ms.
                int connectTimeout = (cto != null) ? Integer.parseInt(cto.toString()) : DEFAULT_CONNECT_TIMEOUT;
                int readTimeout = (rto != null) ? Integer.parseInt(rto.toString()) : DEFAULT_READ_TIMEOUT;
                Integer connectTimeoutMilliSeconds = connectTimeout * 1000;
                Integer readTimeoutMilliSeconds = readTimeout * 1000;

                httpsCon.setHttpConnTimeout(connectTimeoutMilliSeconds);
                httpsCon.setHttpReadTimeout(readTimeoutMilliSeconds);

                try {
                    // A failure to obtain the SSL socket factory is only logged, and the
                    // connection is still returned.
                    httpsCon.setSslSocketFactory(SslUtils.getSSLSocketFactory());
                } catch (KeyManagementException | NoSuchAlgorithmException | DtvKeyStoreException ex) {
                    LOG.error(ex);
                }
            }
        } catch (UnsupportedOperationException | SOAPException ex) {
            LOG.error(ex);
        }

        return con;
    }

    /**
     * creates a sequence id as part of reliable messaging, all web service calls must be in a sequence
     * @param soapCon
     * @throws SOAPException
     */
    private void createSequenceIfRequired(SOAPConnection soapCon) throws SOAPException {
        if (_needsCreateSequence) {
            // A random UUID with the ":RM_OFFER_SEQ" suffix names the sequence offered for replies
            // and is written into the shared Offer/Identifier element before sending.
            _offerSequenceId = UUID.randomUUID().toString().concat(":RM_OFFER_SEQ");
            _serverSequenceId = "";
            _createSeqOfferIdElement.setTextContent(_offerSequenceId);
            logSoapMessage(_createSeqMsg, true);
            SOAPMessage response = soapCon.call(_createSeqMsg, _urlDestination);
            logSoapMessage(response, false);
            // An empty string results when the response does not carry the expected element, and
            // that empty id is then used in the Sequence headers.
            _serverSequenceId = getServerSequenceId(response);
            // Set only after a successful exchange, so an exception from the call leaves the flag
            // true and the next request tries again.
            _needsCreateSequence = false;
        }
    }

    /**
     * returns the cached JAXB Context for a class, creating it if needed
     * @param aClass
     * @return a JAXBContext
     * @throws JAXBException
     */
    private JAXBContext getJAXBContext(Class<?> aClass) throws JAXBException {
        // Creating a JAXBContext is costly, so each class gets one context, which later lookups
        // reuse.
        JAXBContext ctx = _contextMap.get(aClass);
        if (ctx == null) {
            ctx = JAXBContext.newInstance(aClass);
            _contextMap.put(aClass, ctx);
        }
        return ctx;
    }

    /**
     * returns the cached Marshaller for a context, creating it if needed
     * @param ctx
     * @return an Marshaller
     * @throws JAXBException
     */
    private Marshaller getMarshaller(JAXBContext ctx) throws JAXBException {
        Marshaller marshaller = _marshalledMap.get(ctx);
        if (marshaller == null) {
            marshaller = ctx.createMarshaller();
            _marshalledMap.put(ctx, marshaller);
        }

        return marshaller;
    }

    /**
     * extracts the sequence id from a CreateSequenceResponse message
     * @param response
     * @return a String
     * @throws SOAPException
     */
    private String getServerSequenceId(SOAPMessage response) throws SOAPException {
        SOAPElement content = response.getSOAPBody();
        // Only the first child of the body is examined, and names are compared ignoring case; the
        // first matching Identifier child wins.
        Node child = content.getFirstChild();

        String serverSequenceId = "";
        if (child != null && child.getNodeName().equalsIgnoreCase("CreateSequenceResponse")) {
            NodeList childs = child.getChildNodes();
            for (int x = 0; x < childs.getLength(); x++) {
                if (childs.item(x).getNodeName().equalsIgnoreCase("Identifier")) {
                    serverSequenceId = childs.item(x).getTextContent();
                    break;
                }
            }
        }

        // Returns an empty string when the first child is missing, is not CreateSequenceResponse
        // or has no Identifier child.
        return serverSequenceId;
    }

    /**
     * returns the cached Unmarshaller for a JAXBContext, creating it if needed
     * @param ctx
     * @return an Unmarshaller
     * @throws JAXBException
     */
    private Unmarshaller getUnMarshaller(JAXBContext ctx) throws JAXBException {
        Unmarshaller unmarshaller = _unmarshallerMap.get(ctx);
        if (unmarshaller == null) {
            unmarshaller = ctx.createUnmarshaller();
            _unmarshallerMap.put(ctx, unmarshaller);
        }

        return unmarshaller;
    }

    /**
     * creates the create sequence message; it carries no Sequence header
     */
    private void initCreateSeqMsg() throws SOAPException {
        // The header gets a MessageID carrying the ":createSequence" suffix and no FaultTo; since
        // the message is built once, that MessageID is reused on every resend.
        _createSeqMsg = _msgFactory.createMessage();
        _createSeqMsg.getSOAPPart().getEnvelope().addNamespaceDeclaration(ENVELOPE_PREFIX, ENVELOPE_URI);
        SOAPElement header = _createSeqMsg.getSOAPHeader();
        setHeaderElements(header, "http://schemas.xmlsoap.org/ws/2005/02/rm/CreateSequence", true, false);

        SOAPElement body = _createSeqMsg.getSOAPBody();
        // Clears any default body content before the CreateSequence element is added.
        body.removeContents();
        body.addNamespaceDeclaration("wsrm", "http://schemas.xmlsoap.org/ws/2005/02/rm");
        SOAPElement createSequence = addWSRMElement(body, "CreateSequence");
        SOAPElement acksTo = addWSRMElement(createSequence, "AcksTo");
        // Declares addressing as the default namespace on AcksTo, which holds the anonymous
        // address element.
        acksTo.addNamespaceDeclaration("", "http://www.w3.org/2005/08/addressing");
        addAddressingElement(acksTo, ADDRESS_ELEMENT).setTextContent(ADDRESSING_ANONYMOUS);
        // Keeps a reference to Offer/Identifier so createSequenceIfRequired can put a new offer id
        // into it for each sequence.
        _createSeqOfferIdElement = addWSRMElement(addWSRMElement(createSequence, "Offer"), "Identifier");

        MimeHeaders headers = _createSeqMsg.getMimeHeaders();
        headers.setHeader("Content-Type", "application/soap+xml");
        _createSeqMsg.saveChanges();
    }

    /**
     * write trace information for later analysis
     * @param msg
     * @param isOutbound
     */
    private void logSoapMessage(SOAPMessage msg, boolean isOutbound) {
        // The handler reads the direction from MESSAGE_OUTBOUND_PROPERTY, so it is set before the
        // message is attached.
        _msgCtx.put(MessageContext.MESSAGE_OUTBOUND_PROPERTY, isOutbound);
        _msgCtx.setMessage(msg);
        _wsLoggingHandler.handleMessage(_msgCtx);
    }

    /**
     * process the actual response
     * @param messageBody
     * @param responseObjClass
     * @return the response object
     * @throws JAXBException
     */
    private RespObj processActualResponse(SOAPBody messageBody, Class<RespObj> responseObjClass) throws JAXBException {
        // Only the first child of the body is unmarshalled; an empty body yields null instead of
        // an exception.
        SOAPElement firstChild = (SOAPElement)messageBody.getFirstChild();
        RespObj obj;
        if (firstChild != null) {
            Unmarshaller unmarshaller = getUnMarshaller(getJAXBContext(responseObjClass));
            obj = (RespObj)unmarshaller.unmarshal(firstChild);
        } else {
            obj = null;
        }

        return obj;
    }

    /**
     * marshal an object
     * @param requestObject
     * @param requestObjClass
     * @param actualBody
     * @throws JAXBException
     * @throws SOAPException
     */
    private void serializeAndPrepareObject(ReqObj requestObject,
                                           Class<ReqObj> requestObjClass,
                                           SOAPElement actualBody) throws JAXBException, SOAPException {
        // Marshals into a temporary "tmp" element and copies only its first child, so the body
        // holds just the marshalled root element.
        actualBody.removeContents();
        Marshaller marshaller = getMarshaller(getJAXBContext(requestObjClass));
        SOAPElement element = _soapFactory.createElement("tmp", "", _namespaceURI);
        marshaller.marshal(requestObject, element);
        SOAPElement finalNode = _soapFactory.createElement((Element)element.getChildElements().next());
        actualBody.addChildElement(finalNode);
    }

    /**
     * set the soap header elements
     * @param header
     * @param action
     * @param isCreateSequenceMsg
     * @param addFaultElement
     * @throws SOAPException
     *
     */
    private void setHeaderElements(SOAPElement header,
                                   String action,
                                   boolean isCreateSequenceMsg,
                                   boolean addFaultElement) throws SOAPException {
        // Action and To are flagged mustUnderstand with the value "1"; MessageID gets a fresh
        // random UUID for each message built.
        SOAPElement element = addAddressingElement(header, ACTION_ELEMENT);
        element.setTextContent(action);
        element.setAttribute("env:mustUnderstand", "1");

        String msgId = UUID.randomUUID().toString();
        if (isCreateSequenceMsg) {
            msgId = msgId.concat(":createSequence");
        }
        addAddressingElement(header, MESSAGEID_ELEMENT).setTextContent(msgId);
        // ReplyTo carries the anonymous addressing URI, so the endpoint replies on the same HTTP
        // exchange.
        element = addAddressingElement(header, REPLYTO_ELEMENT);
        addAddressingElement(element, ADDRESS_ELEMENT).setTextContent(ADDRESSING_ANONYMOUS);
        element = addAddressingElement(header, TO_ELEMENT);
        element.setTextContent(_urlDestination);
        element.setAttribute("env:mustUnderstand", "1");

        // FaultTo is added only for the request messages built by createActualCall, where it also
        // points to the anonymous address.
        if (addFaultElement) {
            addAddressingElement(addAddressingElement(header, FAULTTO_ELEMENT), ADDRESS_ELEMENT).setTextContent(ADDRESSING_ANONYMOUS);
        }
    }

}
