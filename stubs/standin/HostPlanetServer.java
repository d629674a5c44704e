// Stand-in for an outside service: the Planet tax-free service (JSON messages over a WebSocket) on 127.0.0.1. It
// checks the store sent with each request, answers a form request with the refund computed from the VAT of the
// eligible receipt lines, numbers the forms it commits and voids only forms it issued.
package standin;

import java.io.Closeable;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.websocket.api.Session;
import org.eclipse.jetty.websocket.api.annotations.OnWebSocketMessage;
import org.eclipse.jetty.websocket.api.annotations.WebSocket;
import org.eclipse.jetty.websocket.server.WebSocketHandler;
import org.eclipse.jetty.websocket.servlet.WebSocketServletFactory;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * Started by a job's {@code servers} key: it points the host list of auth method {@code PLANET} (config
 * {@code HostList.PLANET}) at itself. Its forms are numbered from config {@code Planet.FirstVoucher} (1 by
 * default), as {@code PL} and eight digits. A store without a merchant id, or of a country in config
 * {@code Planet.BlockedCountries} (comma-separated), is refused. Forms issued before the run are config
 * {@code Planet.IssuedVouchers} (number=refund, comma-separated), the countries of the cards it knows config
 * {@code Planet.CardCountries}. A form's page sent with the register's address (a browser that cannot be hidden)
 * goes on to it once committed (through {@code HostBrowser}), or at once for the n-th forms of config
 * {@code Planet.ClosedForms} (comma-separated), whose traveller closes the page unfilled. Everything it receives and
 * answers is printed.
 */
public class HostPlanetServer implements Closeable {
    private static final ObjectMapper JSON = new ObjectMapper();

    private final Server _server;
    private final AtomicInteger _nextVoucher = new AtomicInteger(Integer.parseInt(HostConfig.get("Planet.FirstVoucher", "1")));
    /** The refund of each form asked for, by socket id, until it is committed. */
    private final Map<String, BigDecimal> _pending = new ConcurrentHashMap<>();
    /** Where each form's page goes once the traveller is done (the register's address sent with the form), by socket id. */
    private final Map<String, String> _returnTo = new ConcurrentHashMap<>();
    private final AtomicInteger _formsOpened = new AtomicInteger();
    /** The refund of each form issued and not voided, by voucher number. */
    private final Map<String, BigDecimal> _issued = new ConcurrentHashMap<>();

    public HostPlanetServer() throws Exception {
        for (String issued : HostConfig.get("Planet.IssuedVouchers", "").split(",")) {
            if (issued.contains("=")) {
                _issued.put(issued.substring(0, issued.indexOf('=')), new BigDecimal(issued.substring(issued.indexOf('=') + 1)));
            }
        }
        _server = new Server(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        _server.setHandler(new WebSocketHandler() {
            @Override
            public void configure(WebSocketServletFactory argFactory) {
                argFactory.setCreator((req, resp) -> new Endpoint());
            }
        });
        _server.start();
        HostConfig.set("HostList.PLANET", "ws://127.0.0.1:" + ((ServerConnector) _server.getConnectors()[0]).getLocalPort() + "/planet");
    }

    @Override
    public void close() throws IOException {
        try {
            _server.stop();
        }
        catch (Exception ex) {
            throw new IOException(ex);
        }
    }

    /** One register's connection. */
    @WebSocket
    public class Endpoint {
        @OnWebSocketMessage
        public void onMessage(Session argSession, String argText) throws IOException {
            System.out.println("  planet received: " + argText);
            JsonNode message = JSON.readTree(argText);
            String type = message.path("Type").asText();
            JsonNode data = message.path("Datas");
            String refusal = checkStore(data.path("store"));
            if ("Polling".equals(type)) {
                send(argSession, "Polling", null, null);
            }
            else if (refusal != null && !"CommitTaxFree".equals(type)) {
                send(argSession, "Error", null, error("STORE_REFUSED", refusal));
            }
            else if ("SetTaxFree".equals(type)) {
                setTaxFree(argSession, data);
            }
            else if ("CommitTaxFree".equals(type)) {
                commit(argSession, message.path("PlanetSocketID").asText(null));
            }
            else if ("VoidTaxFree".equals(type)) {
                voidVoucher(argSession, data);
            }
            else if ("GetStoreConfig".equals(type)) {
                storeConfig(argSession, data.path("store"));
            }
            else if ("ReprintTaxFree".equals(type)) {
                reprint(argSession, data);
            }
            else if ("GetBINEligibility".equals(type)) {
                binEligibility(argSession, data);
            }
            else {
                send(argSession, "Error", null, error("UNKNOWN_REQUEST", "No request of type " + type));
            }
        }
    }

    /** The form is opened for the shopper (its address sent); the refund, the VAT of the eligible lines, follows. */
    private void setTaxFree(Session argSession, JsonNode argData) throws IOException {
        BigDecimal vat = BigDecimal.ZERO;
        int lines = 0;
        for (JsonNode receipt : argData.path("receipts")) {
            for (JsonNode line : receipt.path("lineItems")) {
                if (line.path("eligible").asBoolean(true)) {
                    BigDecimal gross = line.path("amount").decimalValue();
                    BigDecimal rate = line.path("vatRate").decimalValue();
                    vat = vat.add(gross.multiply(rate).divide(rate.add(BigDecimal.valueOf(100)), 2, RoundingMode.HALF_UP));
                    lines++;
                }
            }
        }
        if (lines == 0) {
            send(argSession, "Error", null, error("NO_ELIGIBLE_LINES", "The receipts hold no eligible line"));
            return;
        }
        String socketId = UUID.randomUUID().toString();
        _pending.put(socketId, vat);
        ObjectNode form = JSON.createObjectNode().put("url", "http://127.0.0.1/planet/form/" + socketId).put("type", "URL");
        send(argSession, "SetTaxFree", socketId, form);
        String returnTo = argData.path("transaction").path("redirectToUrl").asText(null);
        if (returnTo != null && java.util.Arrays.asList(HostConfig.get("Planet.ClosedForms", "").split(",")).contains(
                String.valueOf(_formsOpened.incrementAndGet()))) {
            // The traveller closes the page without filling the form in: no refund follows.
            HostBeans.getBean(HostBrowser.class).pageDone(form.get("url").asText(), returnTo + "?status=CLOSED");
            return;
        }
        if (returnTo != null) {
            _returnTo.put(socketId, returnTo);
        }
        send(argSession, "TaxFreeRefund", socketId, JSON.createObjectNode().put("refundMethod", "CASH").put("value", vat));
    }

    /** The form asked for on that socket is issued: its number, refund and document (a text voucher). */
    private void commit(Session argSession, String argSocketId) throws IOException {
        BigDecimal refund = (argSocketId == null) ? null : _pending.remove(argSocketId);
        if (refund == null) {
            send(argSession, "Error", argSocketId, error("UNKNOWN_FORM", "No form was asked for on socket " + argSocketId));
            return;
        }
        String voucher = String.format("PL%08d", _nextVoucher.getAndIncrement());
        _issued.put(voucher, refund);
        ObjectNode answer = JSON.createObjectNode().put("voucherNumber", voucher).put("refundAmount", refund);
        answer.set("file", document("TAX FREE FORM " + voucher + "\nREFUND " + refund));
        send(argSession, "CommitTaxFree", argSocketId, answer);
        String returnTo = _returnTo.remove(argSocketId);
        if (returnTo != null) {
            // The form's page, done, goes on to the register's address.
            HostBeans.getBean(HostBrowser.class).pageDone("http://127.0.0.1/planet/form/" + argSocketId,
                returnTo + "?status=COMMITTED&voucherNumber=" + voucher);
        }
    }

    /** A form it issued is voided once; any other is refused. */
    private void voidVoucher(Session argSession, JsonNode argData) throws IOException {
        String voucher = argData.path("voucherNumber").asText(null);
        BigDecimal refund = (voucher == null) ? null : _issued.remove(voucher);
        ObjectNode answer = JSON.createObjectNode().put("voucherNumber", voucher);
        if (refund == null) {
            answer.put("code", "404").put("description", "Voucher " + voucher + " is not issued or already void");
        }
        else {
            answer.put("code", "0").put("refundAmount", refund);
            answer.set("file", document("VOID TAX FREE FORM " + voucher + "\nCREDIT NOTE " + argData.path("voidFiscalNumber").asText()));
        }
        send(argSession, "VoidTaxFree", null, answer);
    }

    /**
     * The store's settings: the least amount of a form (config {@code Planet.MinimumAmount}, 50 by default), the
     * issuing window (the year of the business date, config {@code BusinessDate}, else this year) and the service's countries (config {@code Planet.Countries}: iso2:iso3:name,
     * comma-separated); the residents of the store's own country are not eligible.
     */
    private void storeConfig(Session argSession, JsonNode argStore) throws IOException {
        int year = Integer.parseInt(HostConfig.get("BusinessDate", java.time.Year.now().toString()).substring(0, 4));
        ObjectNode answer = JSON.createObjectNode().put("threshold", new BigDecimal(HostConfig.get("Planet.MinimumAmount", "50")))
            .put("issuingStartDate", year + "-01-01").put("issuingEndDate", year + "-12-31").put("thermalPrint", true);
        com.fasterxml.jackson.databind.node.ArrayNode countries = answer.putArray("countries");
        for (String country : HostConfig.get("Planet.Countries", "US:840:United States,CN:156:China,PT:620:Portugal").split(",")) {
            String[] parts = country.split(":");
            countries.addObject().put("iso_alpha2_code", parts[0]).put("iso_country_code", parts[1]).put("name", parts[2])
                .put("eligible", !parts[0].equalsIgnoreCase(argStore.path("country").asText()));
        }
        send(argSession, "GetStoreConfig", null, answer);
    }

    /** A form it issued (and did not void) is sent again as a copy; any other is refused. */
    private void reprint(Session argSession, JsonNode argData) throws IOException {
        String voucher = argData.path("voucherNumber").asText(null);
        BigDecimal refund = (voucher == null) ? null : _issued.get(voucher);
        ObjectNode answer = JSON.createObjectNode().put("voucherNumber", voucher);
        if (refund == null) {
            answer.put("code", "404").put("description", "Voucher " + voucher + " is not issued or void");
        }
        else {
            answer.put("code", "0").put("refundAmount", refund);
            answer.set("file", document("TAX FREE FORM " + voucher + " (COPY)\nREFUND " + refund));
        }
        send(argSession, "ReprintTaxFree", null, answer);
    }

    /**
     * A card is eligible when the country that issued it (config {@code Planet.CardCountries}: the first digits of the
     * number, a colon and the country's ISO2 code, comma-separated) is not the store's; an unknown card is not.
     */
    private void binEligibility(Session argSession, JsonNode argData) throws IOException {
        String bin = argData.path("binCode").asText("");
        String cardCountry = null;
        for (String entry : HostConfig.get("Planet.CardCountries", "").split(",")) {
            if (entry.contains(":") && bin.startsWith(entry.substring(0, entry.indexOf(':')))) {
                cardCountry = entry.substring(entry.indexOf(':') + 1);
            }
        }
        boolean eligible = cardCountry != null && !cardCountry.equalsIgnoreCase(argData.path("store").path("country").asText());
        ObjectNode value = JSON.createObjectNode().put("country_eligible", eligible).put("vat_refund_eligible", eligible)
            .put("immediate_vat_refund_eligible", eligible);
        send(argSession, "GetBINEligibility", null, JSON.createObjectNode().set("value", value));
    }

    private String checkStore(JsonNode argStore) {
        if (argStore.isMissingNode()) {
            return null;
        }
        if (argStore.path("merchantId").asText("").isEmpty()) {
            return "No merchant id";
        }
        String country = argStore.path("country").asText("");
        for (String blocked : HostConfig.get("Planet.BlockedCountries", "").split(",")) {
            if (!blocked.isEmpty() && blocked.equalsIgnoreCase(country)) {
                return "Tax free is not offered in " + country;
            }
        }
        return null;
    }

    private static ObjectNode error(String argCode, String argDescription) {
        return JSON.createObjectNode().put("code", argCode).put("description", argDescription).put("origin", "Planet");
    }

    /** A text document: each line a print_line element. */
    private static ObjectNode document(String argText) {
        StringBuilder lines = new StringBuilder();
        for (String line : argText.split("\n")) {
            lines.append("<print_line>").append(line).append("</print_line>");
        }
        return JSON.createObjectNode().put("format", "TXT").put("buffer", lines.toString());
    }

    private static void send(Session argSession, String argType, String argSocketId, JsonNode argData) throws IOException {
        ObjectNode message = JSON.createObjectNode().put("Type", argType);
        if (argData != null) {
            message.set("Datas", argData);
        }
        if (argSocketId != null) {
            message.put("PlanetSocketID", argSocketId);
        }
        System.out.println("  planet answered: " + message);
        argSession.getRemote().sendString(message.toString());
    }
}
