// Stand-in for an outside service: the Global Blue IC2 tax-free service (JSON and form posts over HTTP) on 127.0.0.1.
// It gives a session token to the account it knows and a hub connection id to a holder of one of its tokens; to a
// holder of a token it answers eligibility (from the amount, the tourist's and the card's country), traveller look-ups,
// validation of a form's receipts, and reprints and voids of the forms it issued. Its hub (SignalR-style JSON over a
// WebSocket) plays the issuing web page once the register has opened its address in the browser: it asks for the
// issue data and issues the form, its refund the VAT sent.
package standin;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.ibm.icu.util.Region;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.websocket.api.Session;
import org.eclipse.jetty.websocket.api.annotations.OnWebSocketConnect;
import org.eclipse.jetty.websocket.api.annotations.OnWebSocketMessage;
import org.eclipse.jetty.websocket.api.annotations.WebSocket;
import org.eclipse.jetty.websocket.server.WebSocketHandler;
import org.eclipse.jetty.websocket.servlet.WebSocketServletFactory;

/**
 * Started by a job's {@code servers} key: it points the host lists of auth methods {@code GLOBAL_BLUE},
 * {@code GLOBAL_BLUE_HS} (the session hub) and {@code GLOBAL_BLUE_WS} (its hub's WebSocket) at itself, and system
 * property {@code oracle.retail.xstore.taxfree.globalblue.ui} (the issuing page) at its page. Its forms are numbered
 * from config {@code Ic2.FirstForm} (1 by default), twelve digits. The account it knows is config {@code Ic2.UserName} and
 * {@code Ic2.Password} (default {@code GB-ACCESS} and {@code x}), config {@code Ic2.LockedUser} names a locked one;
 * another gets HTTP 401, and a hub call without a token it gave gets HTTP 403. Its shop's country is config
 * {@code Ic2.ShopCountry} (numeric, 620 by default), the countries it refuses {@code Ic2.BlockedCountries} (numeric,
 * comma-separated), the least and greatest form amounts {@code Ic2.MinimumAmount} and {@code Ic2.MaximumAmount}, the
 * cards it knows {@code Ic2.CardCountries} (first digits:numeric country, comma-separated), the travellers it knows
 * {@code Ic2.Travellers} (token:first name:last name:ISO2 country:passport, comma-separated) and the forms issued before
 * the run {@code Ic2.IssuedForms} (form id=refund, comma-separated); its reprints are PDF documents with config
 * {@code Ic2.DocumentFormat} {@code pdf}. Everything it receives and answers is printed.
 */
public class HostIc2Server implements Closeable {
    private static final ObjectMapper JSON = new ObjectMapper();

    private final HttpServer _server;
    /** The session tokens it gave. */
    private final Set<String> _tokens = ConcurrentHashMap.newKeySet();
    /** The refund of each form issued and not voided, by form id. */
    private final Map<String, BigDecimal> _issued = new ConcurrentHashMap<>();
    /** The group of each hub connection id it gave. */
    private final Map<String, String> _connections = new ConcurrentHashMap<>();
    private final java.util.concurrent.atomic.AtomicInteger _nextForm =
        new java.util.concurrent.atomic.AtomicInteger(Integer.parseInt(HostConfig.get("Ic2.FirstForm", "1")));
    private final Server _hub;

    public HostIc2Server() throws Exception {
        _server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        _server.createContext("/ic2/api/UserAuthentication/RequestSessionToken", this::sessionToken);
        _server.createContext("/ic2/chat/negotiate", this::negotiate);
        _server.createContext("/ic2/api/TfsIssuingService/", this::issuingService);
        for (String form : HostConfig.get("Ic2.IssuedForms", "").split(",")) {
            if (form.contains("=")) {
                _issued.put(form.substring(0, form.indexOf('=')), new BigDecimal(form.substring(form.indexOf('=') + 1)));
            }
        }
        _server.start();
        String address = "http://127.0.0.1:" + _server.getAddress().getPort() + "/ic2";
        HostConfig.set("HostList.GLOBAL_BLUE", address);
        HostConfig.set("HostList.GLOBAL_BLUE_HS", address);
        _hub = new Server(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        _hub.setHandler(new WebSocketHandler() {
            @Override
            public void configure(WebSocketServletFactory argFactory) {
                argFactory.setCreator((req, resp) -> new HubEndpoint());
            }
        });
        _hub.start();
        HostConfig.set("HostList.GLOBAL_BLUE_WS", "ws://127.0.0.1:" + ((ServerConnector) _hub.getConnectors()[0]).getLocalPort() + "/ic2");
        System.setProperty("oracle.retail.xstore.taxfree.globalblue.ui", address + "/ui");
    }

    @Override
    public void close() throws IOException {
        _server.stop(0);
        System.clearProperty("oracle.retail.xstore.taxfree.globalblue.ui");
        try {
            _hub.stop();
        }
        catch (Exception ex) {
            throw new IOException(ex);
        }
    }

    /** A token for the account it knows, valid for the lifetime asked. */
    private void sessionToken(HttpExchange argExchange) throws IOException {
        JsonNode request = JSON.readTree(argExchange.getRequestBody());
        System.out.println("  ic2 received session token request of " + request.path("Username").asText());
        if (!HostConfig.get("Ic2.UserName", "GB-ACCESS").equals(request.path("Username").asText())
                && !request.path("Username").asText().equals(HostConfig.get("Ic2.LockedUser"))
                || !HostConfig.get("Ic2.Password", "x").equals(request.path("Password").asText())) {
            answer(argExchange, 401, "{\"status\":401,\"statusText\":\"Unknown account\"}");
            return;
        }
        String token = UUID.randomUUID().toString();
        _tokens.add(token);
        // user status 0 an active account, 2000 a locked one (config Ic2.LockedUser)
        boolean locked = request.path("Username").asText().equals(HostConfig.get("Ic2.LockedUser"));
        answer(argExchange, 200, JSON.createObjectNode().put("Token", token).put("UserStatusCode", locked ? 2000 : 0).toString());
    }

    /** A hub connection id for the group and sender posted, to a holder of one of its tokens. */
    private void negotiate(HttpExchange argExchange) throws IOException {
        String body = new String(argExchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String token = argExchange.getRequestHeaders().getFirst("GB-SessionToken");
        System.out.println("  ic2 received negotiate: " + body);
        if (token == null || !_tokens.contains(token)) {
            answer(argExchange, 403, "{\"status\":403,\"statusText\":\"No valid session token\"}");
            return;
        }
        String connectionId = UUID.randomUUID().toString();
        _connections.put(connectionId, body.replaceAll(".*groupId=([^&]*).*", "$1"));
        answer(argExchange, 200, JSON.createObjectNode().put("connectionId", connectionId).toString());
    }

    /** The issuing service's calls, to a holder of one of its tokens. */
    private void issuingService(HttpExchange argExchange) throws IOException {
        String call = argExchange.getRequestURI().getPath().substring("/ic2/api/TfsIssuingService/".length());
        JsonNode request = JSON.readTree(argExchange.getRequestBody());
        System.out.println("  ic2 received " + call + ": " + request);
        String token = argExchange.getRequestHeaders().getFirst("GB-SessionToken");
        if (token == null || !_tokens.contains(token)) {
            answer(argExchange, 403, "{\"status\":403,\"statusText\":\"No valid session token\"}");
            return;
        }
        ObjectNode result;
        switch (call) {
            case "TouristEligibilityDetection":
                result = eligibility(request);
                break;
            case "GetTraveller":
                result = traveller(request.path("TravellerToken").path("TokenLookupValue").asText());
                break;
            case "ValidateMultiform":
                result = validate(request);
                break;
            case "ReprintRenderedCheque":
                result = reprint(request.path("DocIdentifier").asText(), request.path("TotalGrossAmount").decimalValue());
                break;
            case "VoidCheque":
                result = voidForm(request.path("docID").asText(), request.path("grossAmount").decimalValue());
                break;
            default:
                answer(argExchange, 404, "{\"status\":404,\"statusText\":\"No call " + call + "\"}");
                return;
        }
        answer(argExchange, 200, result.toString());
    }

    /** A country is eligible when it is not the shop's own and not refused. */
    private static boolean isCountryEligible(String argNumericCode) {
        if (argNumericCode == null || argNumericCode.equals(HostConfig.get("Ic2.ShopCountry", "620"))) {
            return false;
        }
        return !(HostConfig.get("Ic2.BlockedCountries", "") + ",").contains(argNumericCode + ",");
    }

    /** The amount, tourist country and card checked, each only when sent. */
    private static ObjectNode eligibility(JsonNode argRequest) {
        BigDecimal min = new BigDecimal(HostConfig.get("Ic2.MinimumAmount", "50"));
        BigDecimal max = new BigDecimal(HostConfig.get("Ic2.MaximumAmount", "10000"));
        ObjectNode result = JSON.createObjectNode();
        boolean eligible = true;
        if (argRequest.hasNonNull("GrossAmount")) {
            BigDecimal gross = argRequest.get("GrossAmount").decimalValue();
            boolean amountEligible = gross.compareTo(min) >= 0 && gross.compareTo(max) <= 0;
            result.put("GrossAmountEligibility", amountEligible);
            eligible &= amountEligible;
        }
        ObjectNode amount = result.putObject("AmountEligibilityResult").put("MinAmount", min).put("MaxAmount", max);
        if (argRequest.hasNonNull("GrossAmount")) {
            amount.put("AmountBelowMinimum", min.subtract(argRequest.get("GrossAmount").decimalValue()).max(BigDecimal.ZERO));
        }
        if (argRequest.hasNonNull("TouristCountryCode")) {
            boolean countryEligible = isCountryEligible(argRequest.get("TouristCountryCode").asText());
            result.put("CountryEligibility", countryEligible);
            eligible &= countryEligible;
        }
        if (argRequest.hasNonNull("CreditCard")) {
            String cardCountry = null;
            for (String entry : HostConfig.get("Ic2.CardCountries", "").split(",")) {
                if (entry.contains(":") && argRequest.get("CreditCard").asText().startsWith(entry.substring(0, entry.indexOf(':')))) {
                    cardCountry = entry.substring(entry.indexOf(':') + 1);
                }
            }
            boolean cardEligible = isCountryEligible(cardCountry);
            result.put("CreditCardEligibility", cardEligible);
            eligible &= cardEligible;
        }
        return result.put("ResponseStatus", eligible);
    }

    /** A traveller it knows by token; another is not found. */
    private static ObjectNode traveller(String argToken) {
        for (String entry : HostConfig.get("Ic2.Travellers", "").split(",")) {
            String[] parts = entry.split(":");
            if (parts.length == 5 && parts[0].equals(argToken)) {
                ObjectNode result = JSON.createObjectNode().put("FirstName", parts[1]).put("LastName", parts[2])
                    .put("CountryCode", parts[3]).put("Nationality", parts[3]).put("PassportNumISOCode", parts[3]);
                result.putObject("TravellerToken").put("TokenLookupValue", argToken);
                result.putObject("TravelDocumentResponse").put("TravelDocumentNumber", parts[4]);
                return result;
            }
        }
        return JSON.createObjectNode().put("status", 404).put("statusText", "No traveller with token " + argToken);
    }

    /**
     * The traveller is eligible when the country of residence is; each purchase item needs a VAT rate and a positive
     * amount.
     */
    private static ObjectNode validate(JsonNode argRequest) {
        ObjectNode result = JSON.createObjectNode();
        JsonNode residence = argRequest.path("traveller").path("countryOfResidence").path("alpha2Code");
        if (!residence.isMissingNode()) {
            Region region = Region.getInstance(residence.asText());
            boolean eligible = isCountryEligible(String.valueOf(region.getNumericCode()));
            ObjectNode travellerResult = result.putObject("travelerEligibility").put("EligibilityStatus", eligible ? "Eligible" : "NotEligible");
            if (!eligible) {
                travellerResult.putArray("IneligibilityReasons").addObject().put("reasonCode", "RESIDENCE")
                    .put("reasonMessage", "Residents of " + residence.asText() + " are not eligible");
            }
        }
        ObjectNode dataResult = result.putObject("dataValidation");
        com.fasterxml.jackson.databind.node.ArrayNode errors = JSON.createArrayNode();
        JsonNode receipts = argRequest.path("transactions").path(0).path("purchase").path("receipts");
        for (int r = 0; r < receipts.size(); r++) {
            JsonNode items = receipts.get(r).path("purchaseItems");
            for (int i = 0; i < items.size(); i++) {
                String path = "Transactions[0].Purchase.Receipts[" + r + "].PurchaseItems[" + i + "]";
                if (items.get(i).path("vatRate").decimalValue().signum() <= 0) {
                    errors.addObject().put("invalidObject", path + ".VatRate").put("errorMessage", "The item has no VAT rate");
                }
                else if (items.get(i).path("amount").path("grossAmount").decimalValue().signum() <= 0) {
                    errors.addObject().put("invalidObject", path + ".Amount").put("errorMessage", "The item has no amount");
                }
            }
        }
        dataResult.put("ValidationStatus", errors.isEmpty() ? "Valid" : "Invalid").set("ValidationErrors", errors);
        return result;
    }

    /** A form it issued (and did not void) rendered again as a copy; another is refused. */
    private ObjectNode reprint(String argDocId, BigDecimal argGross) {
        BigDecimal refund = _issued.get(argDocId);
        if (refund == null) {
            return JSON.createObjectNode().put("status", 404).put("statusText", "Form " + argDocId + " is not issued or void");
        }
        return JSON.createObjectNode().put("NumericDocIdentifier", argDocId).put("TotalGrossAmount", argGross)
            .put("TotalRefundAmount", refund).put("MimeType", mimeType()).put("Encoding", "UTF-8")
            .put("Content", document("TAX FREE FORM " + argDocId + " (COPY)\nREFUND " + refund));
    }

    /** A form it issued is voided once; another is refused. */
    private ObjectNode voidForm(String argDocId, BigDecimal argGross) {
        BigDecimal refund = _issued.remove(argDocId);
        ObjectNode result = JSON.createObjectNode().put("voidSuccessful", refund != null).put("docId", argDocId);
        if (refund == null) {
            return result.put("resultCode", "404").put("resultMessage", "Form " + argDocId + " is not issued or already void");
        }
        return result.put("resultCode", "0").put("totalGrossAmount", argGross).put("totalRefundAmount", refund)
            .put("mimeType", "text/plain").put("encoding", "UTF-8").put("content", base64("VOID TAX FREE FORM " + argDocId));
    }

    /** The documents' type: a PDF with config {@code Ic2.DocumentFormat} pdf, else text. */
    private static String mimeType() {
        return "pdf".equalsIgnoreCase(HostConfig.get("Ic2.DocumentFormat", "text")) ? "application/pdf" : "text/plain";
    }

    /** A document of those lines, Base64: the text, or a PDF page of them. */
    private static String document(String argText) {
        if (!"application/pdf".equals(mimeType())) {
            return base64(argText);
        }
        try (org.apache.pdfbox.pdmodel.PDDocument pdf = new org.apache.pdfbox.pdmodel.PDDocument()) {
            org.apache.pdfbox.pdmodel.PDPage page = new org.apache.pdfbox.pdmodel.PDPage();
            pdf.addPage(page);
            try (org.apache.pdfbox.pdmodel.PDPageContentStream content = new org.apache.pdfbox.pdmodel.PDPageContentStream(pdf, page)) {
                content.beginText();
                content.setFont(org.apache.pdfbox.pdmodel.font.PDType1Font.HELVETICA, 12);
                content.newLineAtOffset(50, 700);
                for (String line : argText.split("\n")) {
                    content.showText(line);
                    content.newLineAtOffset(0, -16);
                }
                content.endText();
            }
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            pdf.save(out);
            return java.util.Base64.getEncoder().encodeToString(out.toByteArray());
        }
        catch (IOException ex) {
            throw new IllegalStateException(ex);
        }
    }

    private static String base64(String argText) {
        return java.util.Base64.getEncoder().encodeToString(argText.getBytes(StandardCharsets.UTF_8));
    }

    /** The record separator that ends each hub message. */
    private static final char RS = 0x1e;

    /**
     * One register's hub connection: accepted with a token and a connection id it gave for that group. After the
     * handshake it confirms the connection; once the register opened the page (the browser asked for the page's
     * address with the group), the page joins the group and asks for the issue data, and the form is issued from it.
     */
    @WebSocket
    public class HubEndpoint {
        private String _id;
        private String _group;
        private String _sender;
        private final String _page = UUID.randomUUID().toString();

        @OnWebSocketConnect
        public void onConnect(Session argSession) {
            Map<String, java.util.List<String>> params = argSession.getUpgradeRequest().getParameterMap();
            _id = first(params, "id");
            _group = first(params, "groupId");
            _sender = first(params, "sender");
            System.out.println("  ic2 hub connection of group " + _group);
            if (!_tokens.contains(first(params, "access_token")) || _id == null || !_connections.getOrDefault(_id, "").equals(_group)) {
                System.out.println("  ic2 hub refuses the connection");
                argSession.close(1008, "Not authorized");
            }
        }

        @OnWebSocketMessage
        public void onMessage(Session argSession, String argText) throws IOException {
            for (String part : argText.split(String.valueOf(RS))) {
                JsonNode envelope = JSON.readTree(part);
                if (!envelope.has("type")) {
                    // the handshake: answered, then the connection confirmed
                    argSession.getRemote().sendString("{}" + RS);
                    send(argSession, _sender, "EvtGmbConnect", JSON.createObjectNode().put("ConnectionID", _id)
                        .put("Sender", _sender).put("GroupID", _group));
                    new Thread(() -> openPage(argSession)).start();
                    continue;
                }
                JsonNode message = JSON.readTree(envelope.path("arguments").path(0).asText());
                System.out.println("  ic2 hub received " + message.path("Type").asText() + ": " + message.path("Data").asText());
                if ("EvtIssueModel".equals(message.path("Type").asText())) {
                    issue(argSession, JSON.readTree(message.path("Data").asText()));
                }
            }
        }

        /** The page joins when the browser was asked for its address, and asks for the issue data. */
        private void openPage(Session argSession) {
            try {
                for (int i = 0; i < 100; i++) {
                    String commandLine = oracle.retail.xstore.jna.NativeApiHelper.getInstance().getLastCommandLine();
                    if (commandLine != null && commandLine.contains("groupID=" + _group)) {
                        System.out.println("  ic2 page opened: " + commandLine.replaceAll("sessiontoken=[^&]*", "sessiontoken=..."));
                        send(argSession, "IC2Integra", "EvtGmbJoinGroup", JSON.createObjectNode().put("ConnectionID", _page)
                            .put("Sender", "IC2Integra").put("GroupID", _group));
                        send(argSession, "IC2Integra", "EvtIssueModel", null);
                        return;
                    }
                    Thread.sleep(100);
                }
                System.out.println("  ic2 page never opened");
            }
            catch (IOException | InterruptedException ex) {
                System.out.println("  ic2 page failed: " + ex);
            }
        }

        /** The form issued: its refund the VAT of the receipts sent; a traveller of a refused country gets none. */
        private void issue(Session argSession, JsonNode argIssue) throws IOException {
            JsonNode residence = argIssue.path("traveller").path("countryOfResidence").path("alpha2Code");
            if (!residence.isMissingNode() && !isCountryEligible(String.valueOf(Region.getInstance(residence.asText()).getNumericCode()))) {
                send(argSession, "IC2Integra", "EvtIssueFailed", JSON.createObjectNode().put("ErrorCode", "TRAVELLER_NOT_ELIGIBLE")
                    .put("ErrorMessage", "Residents of " + residence.asText() + " are not eligible"));
                return;
            }
            BigDecimal gross = BigDecimal.ZERO;
            BigDecimal vat = BigDecimal.ZERO;
            for (JsonNode receipt : argIssue.path("purchase").path("receipts")) {
                gross = gross.add(receipt.path("totalAmount").path("grossAmount").decimalValue());
                vat = vat.add(receipt.path("totalAmount").path("vatAmount").decimalValue());
            }
            if (vat.signum() <= 0) {
                send(argSession, "IC2Integra", "EvtIssueFailed", JSON.createObjectNode().put("ErrorCode", "NO_VAT")
                    .put("ErrorMessage", "The receipts hold no VAT to refund"));
                return;
            }
            String form = String.format("%012d", _nextForm.getAndIncrement());
            _issued.put(form, vat);
            ObjectNode success = JSON.createObjectNode().put("NumericDocIdentifier", form).put("TotalGrossAmount", gross)
                .put("TotalRefundAmount", vat).put("ServiceType", "STANDARD")
                .put("ShopInvoiceNumber", argIssue.path("shopInvoiceNumber").asText(null)).put("MimeType", "text/plain")
                .put("Encoding", "UTF-8").put("Content", base64("TAX FREE FORM " + form + "\nREFUND " + vat));
            success.putObject("Traveller").put("firstName", argIssue.path("traveller").path("firstName").asText(null))
                .put("lastName", argIssue.path("traveller").path("lastName").asText(null));
            send(argSession, "IC2Integra", "EvtIssueSuccess", success);
        }

        /** A message to the group sent to the register, with the connection id of its sender (the page or the register). */
        private void send(Session argSession, String argSender, String argType, JsonNode argData) throws IOException {
            ObjectNode message = JSON.createObjectNode().put("Sender", argSender).put("Type", argType)
                .put("Data", argData == null ? null : argData.toString());
            System.out.println("  ic2 hub sends " + argType + ": " + (argData == null ? "" : argData));
            ObjectNode envelope = JSON.createObjectNode().put("type", 1).put("target", "receiveEvent");
            envelope.putArray("arguments").add(message.toString()).add(_group).add("IC2Integra".equals(argSender) ? _page : _id);
            argSession.getRemote().sendString(envelope.toString() + RS);
        }
    }

    private static String first(Map<String, java.util.List<String>> argParams, String argName) {
        return argParams.containsKey(argName) ? argParams.get(argName).get(0) : null;
    }

    private static void answer(HttpExchange argExchange, int argStatus, String argBody) throws IOException {
        System.out.println("  ic2 answers " + argStatus + ": " + argBody);
        byte[] bytes = argBody.getBytes(StandardCharsets.UTF_8);
        argExchange.getResponseHeaders().set("Content-Type", "application/json");
        argExchange.sendResponseHeaders(argStatus, bytes.length);
        try (OutputStream out = argExchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
