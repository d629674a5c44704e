package oracle.retail.xstore.countrypack.common.edocument.service;

import com.sun.xml.ws.api.message.Packet;
import com.sun.xml.ws.handler.SOAPMessageContextImpl;

import dtv.service.req.IServiceRequest;
import dtv.service.req.IServiceResponse;
import dtv.servicex.impl.AbstractServiceHandler;
import dtv.servicex.impl.ServiceCredentialProvider;
import dtv.servicex.impl.config.req.ConfigHelper;
import dtv.servicex.impl.config.req.ServiceConfig;
import dtv.servicex.impl.config.req.ServicesConfig;
import dtv.test.IGenericEDocumentPayload;
import dtv.util.StringUtils;
import dtv.util.XmlUtils;
import dtv.util.crypto.DtvDecrypter;
import dtv.util.crypto.DtvKeyStoreException;
import dtv.util.crypto.EncString;
import dtv.util.net.SslUtils;
import dtv.util.password.BasicAuthCredentials;
import dtv.util.security.ICredentialProvider;

import java.io.StringReader;
import java.io.StringWriter;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.inject.Inject;
import javax.net.ssl.SSLContext;
import javax.ws.rs.client.Client;
import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.Entity;
import javax.ws.rs.client.WebTarget;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPConnection;
import javax.xml.soap.SOAPConnectionFactory;
import javax.xml.soap.SOAPMessage;
import javax.xml.soap.SOAPPart;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import oracle.j2ee.ws.saaj.client.p2p.HttpSOAPConnection;
import oracle.retail.xstore.countrypack.common.edocument.logging.GenericEDocumentLog4j2LoggingFilter;
import oracle.retail.xstore.countrypack.common.edocument.logging.GenericEDocumentLoggingHandler;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.glassfish.jersey.client.authentication.HttpAuthenticationFeature;

/**
 * Implements the common functionality for the service handler in the context of generic e-document
 * processing.
 * 
 * @param <REQ> The request class.
 * @param <RESP> The response class.
 */
public abstract class AbstractGenericEDocumentHandler<REQ extends IServiceRequest, RESP extends IServiceResponse>
        extends AbstractServiceHandler<REQ, RESP> {

    private static final Logger logger_ = LogManager.getLogger(AbstractGenericEDocumentHandler.class);

    private ConfigHelper _serviceConfigHelper;

    /**
     * A single context is reused for all logging. Each call overwrites its direction flag and
     * message before handing it to the logging handler.
     */
    private SOAPMessageContextImpl _msgCtx = new SOAPMessageContextImpl(null, new Packet(), null);

    @Inject
    private GenericEDocumentLoggingHandler _wsLoggingHandler;
    @Inject
    private GenericEDocumentLog4j2LoggingFilter _wsLoggingLogFilter;
    @Inject
    private ServiceCredentialProvider _credentialProvider;

    /**
     * When set, sendPayload hands payloads to this object instead of calling a web service.
     */
    private IGenericEDocumentPayload _mockRequest;

    /**
     * @return the mockRequest
     */
    public IGenericEDocumentPayload getMockRequest() {
        return _mockRequest;
    }

    /**
     * @param argMockRequest the mockRequest to set
     */
    public void setMockRequest(IGenericEDocumentPayload argMockRequest) {
        _mockRequest = argMockRequest;
    }

    /**
     * Set the service config helper.
     * 
     * @param argServiceConfigHelper the service config helper to set
     */
    public void setServiceConfigHelper(ConfigHelper argServiceConfigHelper) {
        _serviceConfigHelper = argServiceConfigHelper;
    }

    /**
     * Returns the information type used for REST payloads, "XML" or "JSON".
     * 
     * @return the information type of the configured service.
     */
    protected abstract String getConfiguredInformationType();

    /**
     * Gets the service config of this GenericEDocument service via
     * {@link ConfigHelper#getRootConfig()} and {@link ServicesConfig#getServiceConfig(java.lang.String)} with
     * the service id as argument.
     * 
     * @return the service config of <code>this</code> GenericEDocument service.
     */
    protected ServiceConfig getServiceConfig() {
        // The root config is cast to ServicesConfig, so the config helper must be set before the
        // first call.
        return ((ServicesConfig) _serviceConfigHelper.getRootConfig()).getServiceConfig(getServiceId());
    }

    /**
     * Sends an payload to an external web service. If a mock request is set, the payload is handed
     * to it instead. Otherwise a configured
     * 
     * <pre>
     * &lt;ParameterMap&gt;
     *      &lt;parameter name=&quot;WsdlLocation&quot; value=&quot;YOUR_GATEWAY_ADDRESS&quot; /&gt;
     * &lt;/ParameterMap&gt;
     * </pre>
     * 
     * sends it via SOAP and a configured "TargetUri" parameter sends it via REST. If neither is
     * configured, <code>null</code> is returned.
     * 
     * @param argPayload the payload of the request send to the web service. The content depends on
     *            the gateway address (thus the system configurator) and specification of the
     *            gateway address to xStore support.
     * @return the response of the external gateway converted to a String
     * @throws Exception
     */
    protected String sendPayload(String argPayload)
            throws Exception {

        String resp = null;

        // A mock request takes precedence over any configured endpoint. It receives the service id
        // and config before every send.
        if (getMockRequest() != null) {
            getMockRequest().initConfigs(getServiceId(), getServiceConfig());
            resp = getMockRequest().sendPayload(argPayload);

        } else {
            Object soapAddressParam = getServiceConfig().getParameterValue("WsdlLocation");
            Object restAddressParam = getServiceConfig().getParameterValue("TargetUri");
            // SOAP wins when both WsdlLocation and TargetUri are configured. With neither, null is
            // returned.
            if (soapAddressParam != null) {
                resp = sendPayloadSoap(argPayload);
            } else {
                if (restAddressParam != null) {
                    resp = sendPayloadRest(argPayload);
                }
            }
        }
        return resp;
    }

    /**
     * If username and password is set, credentials are registered at the serviceClient, so it can
     * do client-side authentication against a server.
     * 
     * @param argUsername the username. could be <code>null</code>.
     * @param argPassword the password. could be <code>null</code>.
     * @param argClient the client we call.
     */
    protected void setBasicCredentialRest(String argUsername, String argPassword, Client argClient) {

        // Both values must be non-null. With only one of them set, no authentication is
        // registered.
        if (argUsername != null && argPassword != null) {
            argClient.register(HttpAuthenticationFeature.basic(argUsername, argPassword));
        }
    }

    /**
     * Sets the basic credentials in a header line in the SOAP message, so the server can
     * authenticate the client.
     * 
     * @param argUsername the username. could be <code>null</code>.
     * @param argPassword the password. could be <code>null</code>.
     * @param argSoapMsg The SOAP message to manipulate.
     */
    protected void setBasicCredentialSoap(String argUsername, EncString argPassword, SOAPMessage argSoapMsg) {

        // Unlike the REST variant, the password is checked with EncString.isEmpty rather than only
        // for null.
        if (argUsername != null && !EncString.isEmpty(argPassword)) {
            argSoapMsg.getMimeHeaders().addHeader("Authorization",
                    BasicAuthCredentials.encodeBasicCredentialsHeader(argUsername, argPassword, StandardCharsets.UTF_8));
        }
    }

    private void logSoapMessage(SOAPMessage argMsg, boolean argIsOutbound) {
        // The outbound flag tells the logging handler whether the message is the request or the
        // response.
        _msgCtx.put("javax.xml.ws.handler.message.outbound", argIsOutbound);
        _msgCtx.setMessage(argMsg);
        _wsLoggingHandler.handleMessage(_msgCtx);
    }

    private String sendPayloadRest(String argPayload) throws Exception {

        String response = null;

        // The REST client uses the default SSL context. The SOAP path sets a socket factory on the
        // connection instead.
        SSLContext sslContext = SslUtils.getDefaultSSLContext();
        Client client = ClientBuilder.newBuilder().sslContext(sslContext).build();
        try {

        // If credentials are set, activate basic authentication header.
        ICredentialProvider.ServiceCredentials credentials = _credentialProvider.getCredentials(getServiceId());
        String username = null;
        String passwordStr = null;
        if (credentials != null) {
            // Credentials may be stored encrypted and are decrypted with the "config" decrypter
            // before use.
            username = DtvDecrypter.getInstance("config").decryptIfEncrypted(credentials.getUserName());
            passwordStr = DtvDecrypter.getInstance("config").decryptIfEncrypted(credentials.getPassword());
        }
        setBasicCredentialRest(username, passwordStr, client);

        // Register the logging filter on the client.
        client.register(_wsLoggingLogFilter);

        int connTimeOut = 10;
        // ConnectTimeout and ReadTimeout must be present and numeric, or this throws. Both are in
        // seconds, so a value of 10 is passed to Jersey as 10000 ms.
        connTimeOut = Integer.parseInt(getServiceConfig().getParameterValue("ConnectTimeout").toString());
        int readTimeOut = 10;
        readTimeOut = Integer.parseInt(getServiceConfig().getParameterValue("ReadTimeout").toString());
        // Timeouts are configured in seconds
        client.property("jersey.config.client.connectTimeout", connTimeOut * 1000);
        client.property("jersey.config.client.readTimeout", readTimeOut * 1000);
        URI targetURI = new URI(getServiceConfig().getParameterValue("TargetUri").toString());
        final WebTarget webTarget = client.target(targetURI);

        String payload = argPayload;
        MediaType mtype = null;
        Entity<String> entry = null;

        // The information type sets both the request body type and the Accept header, and it is
        // matched ignoring case.
        if ("XML".equalsIgnoreCase(getConfiguredInformationType())) {
            mtype = MediaType.APPLICATION_XML_TYPE;
            entry = Entity.xml(payload);
        } else {
            if ("JSON".equalsIgnoreCase(getConfiguredInformationType())) {
                mtype = MediaType.APPLICATION_JSON_TYPE;
                entry = Entity.json(payload);
            }
        }

        Response resp = webTarget.request().accept(mtype).post(entry);
        // The body is read as a string whatever the HTTP status, so error bodies reach the caller
        // like any other response.
        response = resp.readEntity(String.class);

        // Close the response
        resp.close();
        } finally {
            client.close();
        }

        return response;
    }

    private String sendPayloadSoap(String argPayload) throws Exception {

        String response = null;

        SOAPConnectionFactory scf = SOAPConnectionFactory.newInstance();
        SOAPConnection conn = scf.createConnection();
        try {

        MessageFactory mf = MessageFactory.newInstance();
        SOAPMessage msg = mf.createMessage();

        ICredentialProvider.ServiceCredentials credentials = _credentialProvider.getCredentials(getServiceId());
        String username = null;
        String passwordStr = null;
        EncString password = null;
        if (credentials != null) {
            username = DtvDecrypter.getInstance("config").decryptIfEncrypted(credentials.getUserName());
            passwordStr = DtvDecrypter.getInstance("config").decryptIfEncrypted(credentials.getPassword());
            password = EncString.valueOf(passwordStr);
        }
        setBasicCredentialSoap(username, password, msg);

        SOAPPart sp = msg.getSOAPPart();
        String payload = argPayload;
        StreamSource prepMsg = new StreamSource(new StringReader(payload));
        // The payload replaces the whole SOAP part, so it must be a complete SOAP envelope.
        sp.setContent(prepMsg);
        // saveChanges commits the content and the Authorization header before the message is
        // logged and sent.
        msg.saveChanges();

        logSoapMessage(msg, true);
        // Timeouts, proxy and SSL factory are applied only when the connection is an
        // HttpSOAPConnection.
        if (conn instanceof HttpSOAPConnection) {
            HttpSOAPConnection httpsCon = (HttpSOAPConnection) conn;
            int connTimeOut = 10;
            connTimeOut = Integer.parseInt(getServiceConfig().getParameterValue("ConnectTimeout").toString());
            int readTimeOut = 10;
            readTimeOut = Integer.parseInt(getServiceConfig().getParameterValue("ReadTimeout").toString());
            httpsCon.setHttpConnTimeout(connTimeOut * 1000);
            httpsCon.setHttpReadTimeout(readTimeOut * 1000);

            // ProxyHost must be configured, though it may be empty. A non-empty host also requires
            // a numeric ProxyPort.
            String proxyHost = getServiceConfig().getParameterValue("ProxyHost").toString();
            if (!StringUtils.isEmpty(proxyHost)) {
                int proxyPort = Integer.valueOf(getServiceConfig().getParameterValue("ProxyPort").toString());
                httpsCon.setProxy(proxyHost, proxyPort);
            }
            // If the SSL factory cannot be set, the error is only logged and the call still
            // proceeds.
            try {
                // Set the SSL socket factory for the connection.
                httpsCon.setSslSocketFactory(SslUtils.getSSLSocketFactory());
            } catch (KeyManagementException | NoSuchAlgorithmException ex) {
                logger_.error(ex);
            } catch (DtvKeyStoreException ex) {
                logger_.error(ex);
            }
        }

        String endpoint = getServiceConfig().getParameterValue("WsdlLocation").toString();

        // Both the request and the response pass through the logging handler.
        SOAPMessage rp = conn.call(msg, endpoint);
        logSoapMessage(rp, false);

        Transformer tf = XmlUtils.newTransformer();

        Source sc = rp.getSOAPPart().getContent();

        StringWriter writer = new StringWriter();
        StreamResult result = new StreamResult(writer);
        // The response SOAP part is serialized back to a string, envelope included.
        tf.transform(sc, result);

        response = writer.toString();

        } finally {
            conn.close();
        }

        return response;
    }
}
