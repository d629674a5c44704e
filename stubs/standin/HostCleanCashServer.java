// Stand-in for an absent device: a receipt-signing control unit over HTTP on 127.0.0.1. It reads the receipt the
// register sends (XML), checks the register's basic authentication and the receipt's fields, and answers with the
// unit's id and a control code computed from the receipt data, or with a fault.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Started by a job's {@code servers} key: it points device {@code RCPT_SIGN}'s {@code host} setting
 * at itself. Its unit id is config key {@code CleanCash.UnitId} (CCU0000000001 by default); with config keys
 * {@code CleanCash.User} and {@code CleanCash.Password} it takes only those credentials; the control code is
 * the HMAC-SHA256 (upper-case hex, 40 digits) of the unit's key over the receipt's fields in the order sent.
 * Everything it receives and answers is printed.
 */
public class HostCleanCashServer implements Closeable {
    private static final String DEVICE = "Device.RCPT_SIGN.";
    private static final String NS = "http://www.retailinnovation.se/xccsp";

    private final HttpServer _server;
    private final String _unitId = HostConfig.get("CleanCash.UnitId", "CCU0000000001");
    private final byte[] _unitKey = ("unit-key-" + _unitId).getBytes(StandardCharsets.ISO_8859_1);

    public HostCleanCashServer() throws IOException {
        _server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        _server.createContext("/", this::handle);
        _server.start();
        HostConfig.set(DEVICE + "host", "http://127.0.0.1:" + _server.getAddress().getPort() + "/");
    }

    private void handle(HttpExchange argExchange) throws IOException {
        String request = new String(argExchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
        System.out.println("  control unit received: " + request);
        String answer;
        int status = 200;
        if (!authorized(argExchange.getRequestHeaders().getFirst("Authorization"))) {
            status = 401;
            answer = "";
        }
        else {
            answer = answer(request);
        }
        System.out.println("  control unit answered: " + status + " " + answer);
        byte[] body = answer.getBytes(StandardCharsets.ISO_8859_1);
        argExchange.getResponseHeaders().set("Content-Type", "text/xml; charset=ISO-8859-1");
        argExchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = argExchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Without a user of the unit any request is taken; with one, only its basic credentials. */
    private static boolean authorized(String argHeader) {
        String user = HostConfig.get("CleanCash.User");
        if (user == null) {
            return true;
        }
        String expected = user + ":" + HostConfig.get("CleanCash.Password", "");
        return argHeader != null && argHeader.startsWith("Basic ")
                && expected.equals(new String(Base64.getDecoder().decode(argHeader.substring(6).trim()), StandardCharsets.UTF_8));
    }

    private String answer(String argRequest) {
        Element root;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            root = factory.newDocumentBuilder().parse(new ByteArrayInputStream(argRequest.getBytes(StandardCharsets.ISO_8859_1)))
                .getDocumentElement();
        }
        catch (Exception ex) {
            return fault("1", "Malformed request");
        }
        String type = text(root, "type");
        Element data = child(child(root, "data"), "RegisterReceipt".equals(type) ? "Receipt" : "IdentityRequest");
        if ("RequestIdentity".equals(type)) {
            return response("IdentityResponse", "<Identity><id>" + _unitId + "</id></Identity>");
        }
        if (!"RegisterReceipt".equals(type) || data == null) {
            return fault("2", "Unknown request type " + type);
        }
        for (String field : new String[] {"Date", "ReceiptId", "OrgNo", "PosId", "ReceiptTotal", "NegativeTotal", "ReceiptType"}) {
            if (text(data, field) == null) {
                return fault("3", "Missing field " + field);
            }
        }
        if (!text(data, "Date").matches("\\d{12}")) {
            return fault("4", "Invalid date " + text(data, "Date"));
        }
        StringBuilder receipt = new StringBuilder();
        for (Node node = data.getFirstChild(); node != null; node = node.getNextSibling()) {
            receipt.append(node.getLocalName()).append('=').append(node.getTextContent()).append(';');
        }
        return response("RegisterReceiptResponse", "<RegisterResult><code>" + controlCode(receipt.toString()) + "</code><unitid>"
            + _unitId + "</unitid></RegisterResult>");
    }

    private String controlCode(String argReceipt) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(_unitKey, "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(argReceipt.getBytes(StandardCharsets.ISO_8859_1))) {
                hex.append(String.format("%02X", b & 0xFF));
            }
            return hex.substring(0, 40);
        }
        catch (Exception ex) {
            throw new IllegalStateException(ex);
        }
    }

    private static String response(String argType, String argData) {
        return "<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?><response xmlns=\"" + NS + "\"><type>" + argType + "</type><data>"
            + argData + "</data></response>";
    }

    private static String fault(String argCode, String argMessage) {
        return response("fault", "<FaultInfo><code>" + argCode + "</code><message>" + argMessage + "</message></FaultInfo>");
    }

    private static Element child(Element argParent, String argName) {
        if (argParent == null) {
            return null;
        }
        for (Node node = argParent.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element && argName.equals(node.getLocalName())) {
                return (Element) node;
            }
        }
        return null;
    }

    private static String text(Element argParent, String argName) {
        Element element = child(argParent, argName);
        return (element == null || element.getTextContent().isEmpty()) ? null : element.getTextContent();
    }

    @Override
    public void close() {
        _server.stop(0);
    }
}
