/*
 * Adds an encrypted WS-Security header to outgoing SOAP messages and records fault text from
 * incoming faults. For each outbound message a fresh 128-bit AES key encrypts both the configured
 * password and a UTC timestamp, and that key is itself RSA-encrypted with the public key from the
 * configured truststore, so the receiver can unwrap the key and then read both values. The three
 * truststore settings must be set through the setters before the first outbound message. Inbound
 * faults are parsed and their code and text are handed to the country helper as the shipping error
 * message.
 */
package oracle.retail.xstore.countrypack.pt.shipping.services.impl;

import dtv.servicex.impl.ServiceCredentialProvider;
import dtv.util.StringUtils;
import dtv.util.crypto.DtvDecrypter;
import dtv.util.crypto.DtvKeyStore;
import dtv.util.security.ICredentialProvider;
import dtv.util.xml.DomUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.cert.CertificateException;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.Set;
import java.util.TimeZone;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;
import javax.xml.namespace.QName;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPFactory;
import javax.xml.soap.SOAPHeader;
import javax.xml.soap.SOAPMessage;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPHandler;
import javax.xml.ws.handler.soap.SOAPMessageContext;

import oracle.retail.xstore.countrypack.pt.CountryHelperPT;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Portugal web service authentication handler.
 *
 */
public class PtShippingWSAuthHandler implements SOAPHandler<SOAPMessageContext> {

    private static final Logger _logger = LogManager.getLogger(PtShippingWSAuthHandler.class);
    /**
     * Shared by every instance, so getTimestamp synchronizes on it because SimpleDateFormat keeps
     * internal state while formatting.
     */
    protected static final SimpleDateFormat _TSF = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.S'Z'");

    private static final String AUTH_PREFIX = "wss";
    private static final String AUTH_NS = "http://schemas.xmlsoap.org/ws/2002/12/secext";

    private static final String SOAP_ENV_NS = "http://schemas.xmlsoap.org/soap/envelope/";
    private static final String SOAP_ENV_PREFIX = "S";

    /**
     * Key used to look up the user name and password in the credential provider.
     */
    private static final String PT_SHIPPING_WS = "PT_SHIPPING_WS";

    private static final QName ACTOR_QNAME = new QName(SOAP_ENV_NS, "Actor", SOAP_ENV_PREFIX);
    private static final QName DIGEST_QNAME = new QName("Digest");

    protected String _shipTruststorePath;

    protected String _shipTruststorePassword;

    protected String _shipPublicKeyCertAlias;

    @Inject
    private CountryHelperPT _countryHelper;

    @Inject
    private ServiceCredentialProvider _serviceCredentialProvider;

    /** {@inheritDoc} */
    @Override
    public void close(MessageContext argContext) {
        // Intentional no-op
    }

    /** {@inheritDoc} */
    @Override
    public Set<QName> getHeaders() {
        // Returning no header names means the handler claims no headers as understood.
        return null;
    }

    /** {@inheritDoc} */
    @Override
    public boolean handleFault(SOAPMessageContext argContext) {
        // The outbound flag is a Boolean set by JAX-WS; only inbound faults are inspected here.
        boolean isOutbound = (Boolean) argContext.get("javax.xml.ws.handler.message.outbound");
        if (!isOutbound) {
            SOAPMessage message = argContext.getMessage();
            ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
            Document doc = null;
            try {
                message.writeTo(byteStream);
                // If writing or parsing fails, doc stays null and no error message is recorded.
                doc = DomUtils.parseXml(byteStream.toString());
                doc.setXmlStandalone(true);
            } catch (SOAPException | IOException | ParserConfigurationException | SAXException e) {
                // does nothing and returns null for doc
            }
            if (doc != null) {
                String result = "";
                NodeList nodes = doc.getElementsByTagName("faultcode");
                if (nodes.item(0) != null) {
                    // Only the first faultcode and the first faultstring are used; with code
                    // "S:Server" and text "Bad" the result is "S:Server - Bad".
                    result += nodes.item(0).getTextContent();
                }
                nodes = doc.getElementsByTagName("faultstring");
                if (nodes.item(0) != null) {
                    // When only a faultstring exists the result starts with " - ", which still
                    // counts as non-empty.
                    result += " - " + nodes.item(0).getTextContent();
                }
                if (!StringUtils.isEmpty(result)) {
                    _countryHelper.setShippingErrorMessage(result);
                }
            }
        }
        // Returning true lets fault processing carry on to the next handler.
        return true;
    }

    /** {@inheritDoc} */
    @Override
    public boolean handleMessage(SOAPMessageContext argContext) {
        boolean isOutbound = (Boolean) argContext.get("javax.xml.ws.handler.message.outbound");

        // Inbound messages pass through untouched.
        if (isOutbound) {

            try {

                ICredentialProvider.ServiceCredentials credentials =
                        _serviceCredentialProvider.getCredentials(PT_SHIPPING_WS);
                String usr = credentials != null ? credentials.getUserName() : null;
                String pwd = credentials != null ? credentials.getPassword() : null;

                // Returning false stops the message from being passed on, so nothing is sent
                // without credentials.
                if (StringUtils.isEmpty(usr) || StringUtils.isEmpty(pwd)) {
                    _logger.error("User and/or password for shipping service are not configured");
                    return false;
                }

                Key publicKey = getCertificatePublicKey();
                // A new AES key is made for every message, and the same key must encrypt both the
                // password and the timestamp.
                byte[] simetricKey = generateAESKey();
                // The stored password may be encrypted in configuration, so it is decrypted before
                // being encrypted with the AES key.
                byte[] encryptedPassword = cypherCredential(simetricKey, decrypt(pwd));
                String b64EncryptedPassword = Base64.getEncoder().encodeToString(encryptedPassword);

                String timestamp = getTimestamp();
                // The timestamp is 22 to 24 characters depending on the millisecond digits, which
                // PKCS5 padding rounds up to 32 bytes, or 44 Base64 characters.
                byte[] encryptedTimestamp = cypherCredential(simetricKey, timestamp);
                String b64EncryptedTimestamp = Base64.getEncoder().encodeToString(encryptedTimestamp);

                // Wrapping the AES key with the certificate's RSA public key yields as many bytes
                // as the key modulus, for example 256 for a 2048-bit key.
                byte[] encriptedSimetricKey = cypherRequestKey((PublicKey) publicKey, simetricKey);
                String b64EncryptedSimetricKey = Base64.getEncoder().encodeToString(encriptedSimetricKey);

                SOAPEnvelope envelope = argContext.getMessage().getSOAPPart().getEnvelope();

                SOAPFactory soapFactory = SOAPFactory.newInstance();
                SOAPElement wsSecHeaderElm = createSecurityHeader(soapFactory, null, usr, b64EncryptedPassword, null,
                        b64EncryptedSimetricKey, b64EncryptedTimestamp);

                SOAPHeader sh = envelope.getHeader();

                // A message without a header gets one before the security element is attached.
                if (sh == null) {
                    sh = envelope.addHeader();
                }
                sh.addChildElement(wsSecHeaderElm);

                return true;
            } catch (Exception ex) {
                _logger.error("Could not intercept and add WS Security Header: ", ex);
                return false;
            }
        }

        return true;
    }

    public void setShipPublicKeyCertAlias(String argCertAlias) {
        this._shipPublicKeyCertAlias = argCertAlias;
    }

    public void setShipTruststorePassword(String argCertificatePassword) {
        // Stored already decrypted, so getCertificatePublicKey can pass it straight to the
        // keystore.
        this._shipTruststorePassword = decrypt(argCertificatePassword);
    }

    public void setShipTruststorePath(String argCertificatePath) {
        this._shipTruststorePath = argCertificatePath;
    }

    /**
     * Builds Security/UsernameToken with Username, and adds Password, Nonce and Created only when
     * a password is given. Nonce carries the encrypted AES key and Created the encrypted
     * timestamp. handleMessage passes null for actor and digest, so those attributes are left out.
     */
    protected SOAPElement createSecurityHeader(SOAPFactory soapFactory, String actor, String username, String password,
            String digest, String simetricKey, String timestamp) throws SOAPException {
        SOAPElement wsSecHeaderElm = soapFactory.createElement("Security", AUTH_PREFIX, AUTH_NS);
        if (!StringUtils.isEmpty(actor)) {
            wsSecHeaderElm.addAttribute(ACTOR_QNAME, actor);
        }

        SOAPElement userNameTokenElm = soapFactory.createElement("UsernameToken", AUTH_PREFIX, AUTH_NS);

        SOAPElement userNameElm = soapFactory.createElement("Username", AUTH_PREFIX, AUTH_NS);
        userNameElm.addTextNode(username);
        userNameTokenElm.addChildElement(userNameElm);

        if (!StringUtils.isEmpty(password)) {
            SOAPElement passwdElm = soapFactory.createElement("Password", AUTH_PREFIX, AUTH_NS);
            passwdElm.addTextNode(password);
            if (!StringUtils.isEmpty(digest)) {
                passwdElm.addAttribute(DIGEST_QNAME, digest);
            }

            SOAPElement nonceElm = soapFactory.createElement("Nonce", AUTH_PREFIX, AUTH_NS);
            nonceElm.addTextNode(simetricKey);

            SOAPElement createdElm = soapFactory.createElement("Created", AUTH_PREFIX, AUTH_NS);
            createdElm.addTextNode(timestamp);

            userNameTokenElm.addChildElement(passwdElm);
            userNameTokenElm.addChildElement(nonceElm);
            userNameTokenElm.addChildElement(createdElm);
        }

        wsSecHeaderElm.addChildElement(userNameTokenElm);
        return wsSecHeaderElm;
    }

    protected byte[] cypherCredential(byte[] requestKey, String credential) throws NoSuchAlgorithmException,
            NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException,
            BadPaddingException, UnsupportedEncodingException {
        // The key array must be a valid AES key length; generateAESKey supplies 16 bytes.
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(requestKey, "AES"));
        return cipher.doFinal(credential.getBytes("UTF-8"));
    }

    protected byte[] cypherRequestKey(PublicKey publicKey, byte[] requestKey) throws NoSuchAlgorithmException,
            NoSuchPaddingException, InvalidKeyException, IllegalBlockSizeException, BadPaddingException,
            UnsupportedEncodingException {
        Cipher cipher = Cipher.getInstance("RSA");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        // The result is the encrypted raw key bytes, which handleMessage Base64-encodes into the
        // Nonce element.
        return cipher.doFinal(requestKey);
    }

    protected String decrypt(String argMaybeEncrypted) {
        // Used for both the configured password and the truststore password.
        return DtvDecrypter.getInstance("config").decryptIfEncrypted(argMaybeEncrypted);
    }

    protected byte[] generateAESKey() throws NoSuchAlgorithmException {
        KeyGenerator generator = KeyGenerator.getInstance("AES");
        generator.init(128);

        Key keyToBeWrapped = generator.generateKey();
        return keyToBeWrapped.getEncoded();
    }

    protected Key getCertificatePublicKey() throws KeyStoreException, NoSuchAlgorithmException, CertificateException,
            IOException {
        DtvKeyStore keyStore = DtvKeyStore.load(_shipTruststorePath, _shipTruststorePassword.toCharArray());
        // The truststore is loaded again for every outgoing message, using the path, password and
        // alias set through the setters.
        return keyStore.getCertificate(_shipPublicKeyCertAlias).getPublicKey();
    }

    /**
     * Formats the current local time shifted back by the zone offset, including any
     * daylight-saving offset, so the result is UTC, as the literal Z suffix states.
     */
    protected String getTimestamp() {
        Date currentDate = new Date();
        Calendar c = Calendar.getInstance();
        TimeZone z = c.getTimeZone();
        int offset = z.getRawOffset();
        if (z.inDaylightTime(currentDate)) {
            offset = offset + z.getDSTSavings();
        }
        int offsetHrs = offset / 1000 / 60 / 60;
        // For a +05:30 zone the offset is 19800000 ms, giving 5 hours and 330 % 60 = 30 minutes;
        // negative zones give negative parts, so subtracting them moves the time forward.
        int offsetMins = offset / 1000 / 60 % 60;

        c.add(Calendar.HOUR_OF_DAY, (-offsetHrs));
        c.add(Calendar.MINUTE, (-offsetMins));

        synchronized (_TSF) {
            return _TSF.format(c.getTime());
        }
    }
}
