// Stand-in for the absent outside services: the generic e-receipt and e-invoice web services on 127.0.0.1.
// They read the document they are sent (SOAP, XML or JSON), refuse one that lacks a required value, and
// answer with an id and a status, and for an e-invoice a PDF made from the invoice's own values.
package standin;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Started by a job's {@code servers} key. A config value {@code local} of
 * {@code Service.GENERIC_ERECEIPT_WS.WsdlLocation} (SOAP) or {@code .TargetUri} (REST), and the same
 * of {@code GENERIC_EINVOICE_WS}, is replaced by the address of this server. A receipt needs a
 * Reference, a Total and a Line; an invoice a DocumentNumber, a Total and a Line. The answer is a
 * {@code Response} with Status (SUCCESS or ERROR), ErrorCode and ErrorDescription when refused, and
 * per receipt its Reference, ReceiptId, ReceiptStatus (ACCEPTED or REJECTED), ReceiptErrorCode and -Description, each
 * empty where it has none; per invoice UUID and PdfBase64.
 * Everything it receives and answers is printed.
 */
public class HostEDocumentServer implements Closeable {
    private static final String[] SERVICES = {"GENERIC_ERECEIPT_WS", "GENERIC_EINVOICE_WS"};
    private static final ObjectMapper JSON = new ObjectMapper();

    private final HttpServer _server;
    private final AtomicInteger _issued = new AtomicInteger();

    public HostEDocumentServer() throws IOException {
        _server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        for (String service : SERVICES) {
            _server.createContext("/" + service, this::handle);
            for (String param : new String[] {"WsdlLocation", "TargetUri"}) {
                String key = "Service." + service + "." + param;
                if ("local".equals(HostConfig.get(key))) {
                    HostConfig.set(key, "http://127.0.0.1:" + _server.getAddress().getPort() + "/" + service);
                }
            }
        }
        _server.start();
    }

    @Override
    public void close() {
        _server.stop(0);
    }

    private void handle(HttpExchange argExchange) throws IOException {
        try {
            String body = new String(argExchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            System.out.println("  e-document service got: " + body.replaceAll("\\s*\n\\s*", ""));
            boolean json = body.trim().startsWith("{");
            Element request = json ? fromJson(JSON.readTree(body)) : parse(body);
            boolean soap = "Envelope".equals(request.getLocalName());
            Document answer = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            Element response = answer.createElement("Response");
            answer.appendChild(response);
            if (argExchange.getRequestURI().getPath().endsWith("EINVOICE_WS")) {
                answerInvoices(request, response);
            }
            else {
                answerReceipts(request, response);
            }
            String text = json ? JSON.writeValueAsString(JSON.createObjectNode().set("Response", toJson(response))) : text(answer, soap);
            System.out.println("  e-document service answered: " + (text.length() > 400 ? text.substring(0, 400) + "..." : text));
            byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
            argExchange.getResponseHeaders().add("Content-Type", json ? "application/json" : "text/xml; charset=utf-8");
            argExchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = argExchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        catch (Exception ex) {
            System.out.println("  e-document service failed: " + ex);
            argExchange.sendResponseHeaders(500, -1);
        }
        finally {
            argExchange.close();
        }
    }

    private void answerReceipts(Element argRequest, Element argResponse) {
        List<String> missing = new ArrayList<>();
        NodeList receipts = argRequest.getElementsByTagNameNS("*", "Receipt");
        for (int i = 0; i < receipts.getLength(); i++) {
            Element receipt = (Element) receipts.item(i);
            String lacks = lacks(receipt, "Reference", "Total", "Line");
            Element out = add(argResponse, "Receipt", null);
            add(out, "Reference", value(receipt, "Reference"));
            add(out, "ReceiptId", (lacks == null) ? "ER-" + _issued.incrementAndGet() : null);
            add(out, "ReceiptStatus", (lacks == null) ? "ACCEPTED" : "REJECTED");
            add(out, "ReceiptErrorCode", (lacks == null) ? null : "E001");
            add(out, "ReceiptErrorDescription", (lacks == null) ? null : "Required value missing: " + lacks);
            if (lacks != null) {
                missing.add(lacks);
            }
        }
        if (receipts.getLength() == 0) {
            missing.add("Receipt");
        }
        status(argResponse, missing);
    }

    private void answerInvoices(Element argRequest, Element argResponse) throws IOException {
        NodeList invoices = argRequest.getElementsByTagNameNS("*", "Invoice");
        List<String> missing = new ArrayList<>();
        if (invoices.getLength() == 0) {
            missing.add("Invoice");
        }
        for (int i = 0; i < invoices.getLength(); i++) {
            Element invoice = (Element) invoices.item(i);
            String lacks = lacks(invoice, "DocumentNumber", "Total", "Line");
            if (lacks != null) {
                missing.add(lacks);
            }
            else {
                add(argResponse, "UUID", UUID.nameUUIDFromBytes(value(invoice, "DocumentNumber").getBytes(StandardCharsets.UTF_8)).toString());
                add(argResponse, "PdfBase64", Base64.getEncoder().encodeToString(pdf(invoice)));
            }
        }
        status(argResponse, missing);
    }

    private static void status(Element argResponse, List<String> argMissing) {
        Element status = argResponse.getOwnerDocument().createElement("Status");
        status.setTextContent(argMissing.isEmpty() ? "SUCCESS" : "ERROR");
        argResponse.insertBefore(status, argResponse.getFirstChild());
        if (!argMissing.isEmpty()) {
            add(argResponse, "ErrorCode", "E001");
            add(argResponse, "ErrorDescription", "Required value missing: " + String.join(", ", argMissing));
        }
    }

    /** The first of the names the element has no non-empty descendant of, null when it has all. */
    private static String lacks(Element argElement, String... argNames) {
        for (String name : argNames) {
            NodeList found = argElement.getElementsByTagNameNS("*", name);
            if (found.getLength() == 0 || found.item(0).getTextContent().trim().isEmpty()) {
                return name;
            }
        }
        return null;
    }

    private static String value(Element argElement, String argName) {
        NodeList found = argElement.getElementsByTagNameNS("*", argName);
        return (found.getLength() == 0) ? "" : found.item(0).getTextContent().trim();
    }

    private static Element add(Element argParent, String argName, String argText) {
        Element child = argParent.getOwnerDocument().createElement(argName);
        if (argText != null) {
            child.setTextContent(argText);
        }
        argParent.appendChild(child);
        return child;
    }

    /** A PDF of the invoice: one text line for each of its values, "path: value". */
    private static byte[] pdf(Element argInvoice) throws IOException {
        List<String> lines = new ArrayList<>();
        lines(argInvoice, "", lines);
        try (PDDocument doc = new PDDocument(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            PDPage page = new PDPage();
            doc.addPage(page);
            try (PDPageContentStream content = new PDPageContentStream(doc, page)) {
                content.beginText();
                content.setFont(PDType1Font.HELVETICA, 9);
                content.newLineAtOffset(40, 750);
                for (String line : lines) {
                    content.showText(line.replaceAll("[^\\x20-\\x7e]", "?"));
                    content.newLineAtOffset(0, -12);
                }
                content.endText();
            }
            doc.save(out);
            return out.toByteArray();
        }
    }

    private static void lines(Element argElement, String argPath, List<String> argLines) {
        String path = argPath.isEmpty() ? argElement.getLocalName() : argPath + "/" + argElement.getLocalName();
        boolean children = false;
        for (Node child = argElement.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element) {
                children = true;
                lines((Element) child, path, argLines);
            }
        }
        if (!children) {
            argLines.add(path + ": " + argElement.getTextContent().trim());
        }
    }

    private static Element parse(String argXml) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        return factory.newDocumentBuilder().parse(new ByteArrayInputStream(argXml.getBytes(StandardCharsets.UTF_8)))
            .getDocumentElement();
    }

    /** The XML of a JSON object: a field is an element of its name, a list repeats it. */
    private static Element fromJson(JsonNode argJson) throws Exception {
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        Element root = doc.createElementNS(null, "Json");
        doc.appendChild(root);
        fill(root, argJson);
        return root;
    }

    private static void fill(Element argElement, JsonNode argJson) {
        if (!argJson.isObject()) {
            argElement.setTextContent(argJson.asText());
            return;
        }
        for (Iterator<Map.Entry<String, JsonNode>> it = argJson.fields(); it.hasNext();) {
            Map.Entry<String, JsonNode> field = it.next();
            for (JsonNode value : field.getValue().isArray() ? field.getValue() : JSON.createArrayNode().add(field.getValue())) {
                Element child = argElement.getOwnerDocument().createElementNS(null, field.getKey());
                argElement.appendChild(child);
                fill(child, value);
            }
        }
    }

    private static JsonNode toJson(Element argElement) {
        ObjectNode node = JSON.createObjectNode();
        boolean children = false;
        for (Node child = argElement.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element) {
                children = true;
                JsonNode value = toJson((Element) child);
                JsonNode existing = node.get(child.getNodeName());
                if (existing == null) {
                    node.set(child.getNodeName(), value);
                }
                else if (existing.isArray()) {
                    ((com.fasterxml.jackson.databind.node.ArrayNode) existing).add(value);
                }
                else {
                    node.putArray(child.getNodeName()).add(existing).add(value);
                }
            }
        }
        return children ? node : JSON.getNodeFactory().textNode(argElement.getTextContent());
    }

    private static String text(Document argAnswer, boolean argSoap) throws Exception {
        StringWriter out = new StringWriter();
        javax.xml.transform.Transformer tf = TransformerFactory.newInstance().newTransformer();
        tf.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
        tf.transform(new DOMSource(argAnswer), new StreamResult(out));
        return argSoap ? "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"><soapenv:Body>" + out
            + "</soapenv:Body></soapenv:Envelope>" : out.toString();
    }
}
