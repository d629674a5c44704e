// Stand-in for the absent outside service: the RKSV signing service (SOAP 1.2 with WS-ReliableMessaging)
// on 127.0.0.1. It opens sequences, signs the SHA-256 it is sent with an EC key of its own (ES256, R||S),
// keeps the cash boxes it creates and gives the serial of its certificate.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.soap.MessageFactory;
import javax.xml.soap.MimeHeaders;
import javax.xml.soap.SOAPConstants;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPMessage;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Started by a job's {@code servers} key: it points the config of service {@code AT_WS_GLOBALTRUST}
 * ({@code WsdlLocation}) at itself. Everything it receives and answers is printed.
 */
public class HostRksvSigningServer implements Closeable {
    private static final String NS = "http://tempuri.org/";
    private static final String NS_SERVER = "http://schemas.datacontract.org/2004/07/RKSV.Net.Server";
    private static final String NS_ARRAYS = "http://schemas.microsoft.com/2003/10/Serialization/Arrays";
    private static final String NS_RM = "http://schemas.xmlsoap.org/ws/2005/02/rm";

    private final HttpServer _server;
    private final KeyPair _key;
    private final BigInteger _certificateSerial;
    private final Set<String> _cashboxes = ConcurrentHashMap.newKeySet();
    private final Set<String> _sequences = ConcurrentHashMap.newKeySet();
    private final MessageFactory _soap;

    public HostRksvSigningServer() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(256);
        _key = generator.generateKeyPair();
        _certificateSerial = new BigInteger(64, new java.security.SecureRandom());
        _soap = MessageFactory.newInstance(SOAPConstants.SOAP_1_2_PROTOCOL);
        _server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        _server.createContext("/RKSVNet.svc", this::handle);
        _server.start();
        // The system picks the port when the server starts, so this config entry can only be
        // written afterwards; calls for the service then reach this server instead of the outside
        // service.
        HostConfig.set("Service.AT_WS_GLOBALTRUST.WsdlLocation",
            "http://127.0.0.1:" + _server.getAddress().getPort() + "/RKSVNet.svc?wsdl");
    }

    @Override
    public void close() {
        _server.stop(0);
    }

    private void handle(HttpExchange argExchange) throws IOException {
        try {
            SOAPMessage request = _soap.createMessage(new MimeHeaders(), argExchange.getRequestBody());
            Element call = (Element) request.getSOAPBody().getElementsByTagNameNS("*", "*").item(0);
            SOAPMessage reply = _soap.createMessage();
            SOAPElement body = reply.getSOAPBody();
            String operation = call.getLocalName();
            System.out.println("  signing service got " + operation + " " + text(call, "cashboxID") + text(call, "cashboxId"));
            switch (operation) {
                case "CreateSequence":
                    String id = "urn:uuid:" + UUID.randomUUID();
                    _sequences.add(id);
                    // Sequence identifiers are only collected here: no later call is checked
                    // against them, and no reply carries a WS-ReliableMessaging acknowledgement
                    // header. Under that protocol, the receiving end acknowledges the messages of
                    // a sequence.
                    body.addChildElement("CreateSequenceResponse", "wsrm", NS_RM).addChildElement("Identifier", "wsrm", NS_RM)
                        .addTextNode(id);
                    break;
                case "SignSHA2":
                    signSha2(call, body.addChildElement("SignSHA2Response", "", NS));
                    break;
                case "GetCashboxes":
                    SOAPElement found = body.addChildElement("GetCashboxesResponse", "", NS);
                    result(found, "GetCashboxesResult", true, "OK");
                    SOAPElement list = found.addChildElement("cashboxes", "", NS);
                    List<String> asked = texts(call, "string");
                    for (String cashbox : _cashboxes) {
                        if (asked.isEmpty() || asked.contains(cashbox)) {
                            list.addChildElement("string", "a", NS_ARRAYS).addTextNode(cashbox);
                        }
                    }
                    break;
                case "CreateCashboxes":
                    createCashboxes(call, body.addChildElement("CreateCashboxesResponse", "", NS));
                    break;
                case "GetCashboxCertificateWithSerial":
                    SOAPElement cert = body.addChildElement("GetCashboxCertificateWithSerialResponse", "", NS);
                    boolean known = _cashboxes.contains(text(call, "cashboxID"));
                    result(cert, "GetCashboxCertificateWithSerialResult", known, known ? "OK" : "Unknown cashbox");
                    if (known) {
                        cert.addChildElement("certificate", "", NS)
                            .addTextNode(Base64.getEncoder().encodeToString(_key.getPublic().getEncoded()));
                        cert.addChildElement("serialNumber", "", NS).addTextNode(_certificateSerial.toString(16));
                    }
                    break;
                default:
                    reply.getSOAPBody().addFault(SOAPConstants.SOAP_SENDER_FAULT, "Unknown operation " + operation);
            }
            reply.saveChanges();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            reply.writeTo(out);
            argExchange.getResponseHeaders().set("Content-Type", "application/soap+xml; charset=utf-8");
            argExchange.sendResponseHeaders(200, out.size());
            try (OutputStream os = argExchange.getResponseBody()) {
                out.writeTo(os);
            }
        }
        catch (Exception ex) {
            System.out.println("  signing service failed: " + ex);
            argExchange.sendResponseHeaders(500, -1);
        }
        finally {
            argExchange.close();
        }
    }

    /** Signs the 32-byte hash; any other length is refused. */
    private void signSha2(Element argCall, SOAPElement argResponse) throws Exception {
        byte[] hash = Base64.getDecoder().decode(text(argCall, "base64sha"));
        if (hash.length != 32) {
            result(argResponse, "SignSHA2Result", false, "base64sha is no SHA-256 hash");
            return;
        }
        Signature signer = Signature.getInstance("NONEwithECDSA");
        signer.initSign(_key.getPrivate());
        signer.update(hash);
        result(argResponse, "SignSHA2Result", true, "OK");
        argResponse.addChildElement("signatureResult", "", NS)
            .addTextNode(Base64.getEncoder().encodeToString(rawSignature(signer.sign())));
        System.out.println("  signing service signed for " + text(argCall, "cashboxID"));
    }

    /** Keeps each cash box that comes with an AES-256 key. */
    private void createCashboxes(Element argCall, SOAPElement argResponse) throws Exception {
        List<String> ids = texts((Element) argCall.getElementsByTagNameNS(NS, "cashboxId").item(0), "string");
        List<String> keys = texts((Element) argCall.getElementsByTagNameNS(NS, "aesKeys").item(0), "string");
        for (int i = 0; i < ids.size(); i++) {
            if (i >= keys.size() || Base64.getDecoder().decode(keys.get(i)).length != 32) {
                result(argResponse, "CreateCashboxesResult", false, "No AES-256 key for cashbox " + ids.get(i));
                return;
            }
        }
        _cashboxes.addAll(ids);
        result(argResponse, "CreateCashboxesResult", true, "OK");
        System.out.println("  signing service keeps cashboxes " + _cashboxes);
    }

    private static void result(SOAPElement argParent, String argName, boolean argPassed, String argStatus) throws Exception {
        SOAPElement result = argParent.addChildElement(argName, "", NS);
        result.addChildElement("Passed", "b", NS_SERVER).addTextNode(String.valueOf(argPassed));
        result.addChildElement("Status", "b", NS_SERVER).addTextNode(argStatus);
    }

    /** The DER ECDSA signature as the two 32-byte integers R and S. */
    private static byte[] rawSignature(byte[] argDer) {
        int rLength = argDer[3];
        byte[] r = Arrays.copyOfRange(argDer, 4, 4 + rLength);
        byte[] s = Arrays.copyOfRange(argDer, 6 + rLength, argDer.length);
        byte[] raw = new byte[64];
        System.arraycopy(unsigned(r), 0, raw, 0, 32);
        System.arraycopy(unsigned(s), 0, raw, 32, 32);
        return raw;
    }

    private static byte[] unsigned(byte[] argInteger) {
        byte[] fixed = new byte[32];
        byte[] value = new BigInteger(1, argInteger).toByteArray();
        int skip = value.length > 32 ? value.length - 32 : 0;
        System.arraycopy(value, skip, fixed, 32 - (value.length - skip), value.length - skip);
        return fixed;
    }

    private static String text(Element argParent, String argName) {
        NodeList nodes = argParent.getElementsByTagNameNS("*", argName);
        return nodes.getLength() == 0 ? "" : nodes.item(0).getTextContent();
    }

    private static List<String> texts(Element argParent, String argName) {
        List<String> values = new ArrayList<>();
        if (argParent != null) {
            NodeList nodes = argParent.getElementsByTagNameNS("*", argName);
            for (int i = 0; i < nodes.getLength(); i++) {
                values.add(nodes.item(i).getTextContent());
            }
        }
        return values;
    }
}
