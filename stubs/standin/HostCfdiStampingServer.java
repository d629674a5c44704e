// Stand-in for the absent outside service: the CFDI stamping service (REST, JSON) on 127.0.0.1. It checks
// the CFDI 4.0 it is sent (credentials, seal and certificate present, the certificate's number, RFCs well formed, line amounts adding
// up to the subtotal and the taxes to the total, a confirmation code above the confirmation amount) and
// answers with the CFDI stamped with a TimbreFiscalDigital 1.1 it makes (UUID, time, its own seal), or with
// "INVALID" and "code|message".
package standin;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.StringReader;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Started by a job's {@code servers} key: it points config key {@code Service.MX_CFDI_KONESH_WS.Url} at
 * itself. A CFDI whose total reaches config key {@code Service.MX_CFDI_KONESH_WS.ConfirmationAmount}
 * (2000000 by default) needs a {@code Confirmacion} code; without one the answer is code
 * {@value #CONFIRMATION_REQUIRED}. What it receives and answers is printed.
 */
public class HostCfdiStampingServer implements Closeable {
    /** The error code of a CFDI that needs a confirmation code. */
    public static final String CONFIRMATION_REQUIRED = "CFDI40199";
    /**
     * Answers CFDI stamping requests on a loopback port picked at startup and writes its own URL
     * into config. For each request, handle reads the JSON and checks the four credentials, then
     * decodes and parses the Base64 CFDI and runs check. A CFDI that passes gets a
     * TimbreFiscalDigital from stamp and is sent back in Base64 with its UUID. Any exception along
     * the way becomes an INVALID answer with code 500.
     */
    private static final String NS_CFDI = "http://www.sat.gob.mx/cfd/4";
    private static final String NS_TFD = "http://www.sat.gob.mx/TimbreFiscalDigital";
    private static final String RFC = "[A-ZÑ&]{3,4}[0-9]{6}[A-Z0-9]{3}";
    private static final String OWN_RFC = "SPR190613I52";
    private static final String OWN_CERTIFICATE = "30001000000500003416";

    private final HttpServer _server;
    private final KeyPair _key;
    private final ObjectMapper _json = new ObjectMapper();

    public HostCfdiStampingServer() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        _key = generator.generateKeyPair();
        _server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        _server.createContext("/stamp", this::handle);
        _server.start();
        HostConfig.set("Service.MX_CFDI_KONESH_WS.Url", "http://127.0.0.1:" + _server.getAddress().getPort() + "/stamp");
    }

    @Override
    public void close() {
        _server.stop(0);
    }

    private void handle(HttpExchange argExchange) throws IOException {
        Map<String, Object> answer = new LinkedHashMap<>();
        try {
            JsonNode request = _json.readTree(argExchange.getRequestBody());
            answer.put("type", request.path("document").path("type").asText());
            answer.put("transactionId", UUID.randomUUID().toString());
            JsonNode credentials = request.path("credentials");
            if (credentials.path("usuario").asText().isEmpty() || credentials.path("password").asText().isEmpty()
                    || credentials.path("cuenta").asText().isEmpty() || credentials.path("token").asText().isEmpty()) {
                answer.put("error_details", new Object[] {Map.of("code", "401", "message", "Credenciales incompletas")});
            }
            else {
                Document cfdi = parse(new String(Base64.getDecoder().decode(request.path("document").path("content").asText()),
                    StandardCharsets.UTF_8));
                Element comprobante = cfdi.getDocumentElement();
                System.out.println("  stamping service got CFDI folio " + comprobante.getAttribute("Folio") + " total "
                    + comprobante.getAttribute("Total") + " from " + request.path("issuer").path("rfc").asText());
                NodeList related = comprobante.getElementsByTagNameNS(NS_CFDI, "CfdiRelacionado");
                for (int i = 0; i < related.getLength(); i++) {
                    System.out.println("  stamping service: CFDI of type " + comprobante.getAttribute("TipoDeComprobante") + " related ("
                        + ((Element) related.item(i).getParentNode()).getAttribute("TipoRelacion") + ") to " + ((Element) related.item(i)).getAttribute("UUID"));
                }
                String error = check(comprobante);
                if (error != null) {
                    answer.put("result", "INVALID");
                    answer.put("content", error);
                }
                else {
                    String uuid = stamp(cfdi);
                    answer.put("result", "VALID");
                    answer.put("uuid", uuid);
                    answer.put("content", Base64.getEncoder().encodeToString(toXml(cfdi).getBytes(StandardCharsets.UTF_8)));
                }
            }
        }
        catch (Exception ex) {
            answer.put("result", "INVALID");
            answer.put("content", "500|" + ex);
        }
        System.out.println("  stamping service answered " + answer.get("result") + " "
            + (answer.containsKey("uuid") ? answer.get("uuid") : answer.getOrDefault("content", answer.get("error_details"))));
        byte[] body = _json.writeValueAsBytes(answer);
        argExchange.getResponseHeaders().set("Content-Type", "application/json");
        argExchange.sendResponseHeaders(200, body.length);
        argExchange.getResponseBody().write(body);
        argExchange.close();
    }

    /** "code|message" of the first fault of the CFDI, or null. */
    private static String check(Element argComprobante) throws Exception {
        // Only the presence of the seal and certificate is tested here. A Sello that does not
        // verify against the certificate still passes, whereas under the SAT's CFDI 4.0 rules a
        // stamping service rejects such a seal.
        if (argComprobante.getAttribute("Sello").isEmpty() || argComprobante.getAttribute("Certificado").isEmpty()) {
            return "CFDI40101|El sello o el certificado no estan presentes";
        }
        // the SAT numbers a certificate by its serial number's bytes read as digits
        X509Certificate certificate = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(
            new ByteArrayInputStream(Base64.getMimeDecoder().decode(argComprobante.getAttribute("Certificado"))));
        if (!argComprobante.getAttribute("NoCertificado").equals(new String(certificate.getSerialNumber().toByteArray(), StandardCharsets.US_ASCII))) {
            return "CFDI40108|El NoCertificado (" + argComprobante.getAttribute("NoCertificado") + ") no es el del certificado";
        }
        String emisor = attribute(argComprobante, "Emisor", "Rfc");
        String receptor = attribute(argComprobante, "Receptor", "Rfc");
        if (!emisor.matches(RFC) || !receptor.matches(RFC)) {
            return "CFDI40102|RFC mal formado: " + (emisor.matches(RFC) ? receptor : emisor);
        }
        BigDecimal lines = BigDecimal.ZERO;
        NodeList conceptos = argComprobante.getElementsByTagNameNS(NS_CFDI, "Concepto");
        for (int i = 0; i < conceptos.getLength(); i++) {
            lines = lines.add(new BigDecimal(((Element) conceptos.item(i)).getAttribute("Importe")));
        }
        BigDecimal subtotal = new BigDecimal(argComprobante.getAttribute("SubTotal"));
        if (lines.compareTo(subtotal) != 0) {
            return "CFDI40103|La suma de los importes de los conceptos (" + lines + ") no es el subtotal (" + subtotal + ")";
        }
        BigDecimal total = new BigDecimal(argComprobante.getAttribute("Total"));
        BigDecimal expected = subtotal.subtract(amount(argComprobante.getAttribute("Descuento")))
            .add(amount(attribute(argComprobante, "Impuestos", "TotalImpuestosTrasladados")))
            .subtract(amount(attribute(argComprobante, "Impuestos", "TotalImpuestosRetenidos")));
        if (expected.compareTo(total) != 0) {
            return "CFDI40104|El total (" + total + ") no es subtotal menos descuento mas impuestos (" + expected + ")";
        }
        BigDecimal limit = new BigDecimal(HostConfig.get("Service.MX_CFDI_KONESH_WS.ConfirmationAmount", "2000000"));
        if (total.compareTo(limit) >= 0 && argComprobante.getAttribute("Confirmacion").isEmpty()) {
            return CONFIRMATION_REQUIRED + "|Se requiere una clave de confirmacion para un total de " + total;
        }
        return null;
    }

    /** Adds the stamp to the Complemento and gives its UUID. */
    private String stamp(Document argCfdi) throws Exception {
        Element comprobante = argCfdi.getDocumentElement();
        String uuid = UUID.randomUUID().toString().toUpperCase();
        String time = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date());
        Element tfd = argCfdi.createElementNS(NS_TFD, "tfd:TimbreFiscalDigital");
        tfd.setAttribute("Version", "1.1");
        tfd.setAttribute("UUID", uuid);
        tfd.setAttribute("FechaTimbrado", time);
        tfd.setAttribute("RfcProvCertif", OWN_RFC);
        tfd.setAttribute("SelloCFD", comprobante.getAttribute("Sello"));
        tfd.setAttribute("NoCertificadoSAT", OWN_CERTIFICATE);
        Signature signature = Signature.getInstance("SHA256withRSA");
        // SelloSAT is signed with the key pair made in the constructor, which is new for each
        // instance, so it never verifies against the certificate that NoCertificadoSAT names; in a
        // real stamp, SelloSAT is made with the SAT certificate of that number.
        signature.initSign(_key.getPrivate());
        signature.update(("||1.1|" + uuid + "|" + time + "|" + OWN_RFC + "|" + comprobante.getAttribute("Sello") + "|"
            + OWN_CERTIFICATE + "||").getBytes(StandardCharsets.UTF_8));
        tfd.setAttribute("SelloSAT", Base64.getEncoder().encodeToString(signature.sign()));
        NodeList complementos = comprobante.getElementsByTagNameNS(NS_CFDI, "Complemento");
        Element complemento = (complementos.getLength() > 0) ? (Element) complementos.item(0)
            : (Element) comprobante.appendChild(argCfdi.createElementNS(NS_CFDI, "cfdi:Complemento"));
        complemento.appendChild(tfd);
        return uuid;
    }

    private static String attribute(Element argParent, String argChild, String argAttribute) {
        NodeList children = argParent.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            if (children.item(i) instanceof Element && argChild.equals(children.item(i).getLocalName())) {
                return ((Element) children.item(i)).getAttribute(argAttribute);
            }
        }
        return "";
    }

    private static BigDecimal amount(String argValue) {
        return argValue.isEmpty() ? BigDecimal.ZERO : new BigDecimal(argValue);
    }

    private static Document parse(String argXml) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        return factory.newDocumentBuilder().parse(new InputSource(new StringReader(argXml)));
    }

    private static String toXml(Document argDocument) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        TransformerFactory.newInstance().newTransformer().transform(new DOMSource(argDocument), new StreamResult(out));
        return out.toString(StandardCharsets.UTF_8);
    }
}
