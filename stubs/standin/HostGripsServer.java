// Stand-in for an outside service: the Global Blue GRIPS MX tax-free service (XML messages over a socket) on
// 127.0.0.1. It checks the sender's account, answers the status, desk configuration, countries, blocked countries and
// card ranges and the travellers it knows from its own settings, issues forms with the refund computed from the VAT of the items sent, and
// reissues and voids only forms it knows as issued.
package standin;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Started by a job's {@code servers} key: it points the host lists of auth methods {@code GLOBAL_BLUE} and
 * {@code GLOBAL_BLUE_WS} (the issue op's; config {@code HostList.<method>}) at itself. Its status says it is available
 * unless config {@code Grips.Available} is false. A request is a {@code GripsMXRequest} document, the answer a
 * {@code GripsMXResponse} of the same operation. Its settings: {@code Grips.UserName} (the account it takes, default
 * {@code GRIPS}), {@code Grips.ShopCountryCode} (620), {@code Grips.MinimumAmount} (75.01), {@code Grips.Countries}
 * (code:name:phone prefix:passport code, comma-separated), {@code Grips.BlockedCountries} (codes),
 * {@code Grips.CardRanges} (from-to, comma-separated), {@code Grips.IssuedForms} (form number=refund, comma-separated) and
 * {@code Grips.Travellers} (card, passport or phone number looked up:first name:last name:country code:passport number,
 * comma-separated). Everything it
 * receives and answers is printed.
 */
public class HostGripsServer implements Closeable {
    private static final String END = "GripsMXRequest>";

    private final ServerSocket _server;
    private final Thread _acceptor;
    private final java.util.concurrent.atomic.AtomicInteger _nextForm = new java.util.concurrent.atomic.AtomicInteger(
        Integer.parseInt(HostConfig.get("Grips.FirstForm", "1")));
    /** The refund of each form issued and not voided, by form number. */
    private final Map<String, String> _issued = new ConcurrentHashMap<>();

    public HostGripsServer() throws IOException {
        for (String form : HostConfig.get("Grips.IssuedForms", "").split(",")) {
            if (form.contains("=")) {
                _issued.put(form.substring(0, form.indexOf('=')).trim(), form.substring(form.indexOf('=') + 1).trim());
            }
        }
        _server = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        _acceptor = new Thread(this::serve, "grips-standin");
        _acceptor.setDaemon(true);
        _acceptor.start();
        HostConfig.set("HostList.GLOBAL_BLUE", "127.0.0.1:" + _server.getLocalPort());
        HostConfig.set("HostList.GLOBAL_BLUE_WS", "127.0.0.1:" + _server.getLocalPort());
    }

    @Override
    public void close() throws IOException {
        _server.close();
    }

    private void serve() {
        while (!_server.isClosed()) {
            try (Socket socket = _server.accept()) {
                String request = read(socket.getInputStream());
                System.out.println("  grips received: " + request);
                String answer = answer(request);
                System.out.println("  grips answers: " + answer);
                socket.getOutputStream().write(answer.getBytes(StandardCharsets.UTF_8));
                socket.getOutputStream().flush();
            }
            catch (IOException ex) {
                // the socket closed: the run is over, or the register gave up on this call
            }
        }
    }

    /** Reads one request, up to its closing root tag. */
    private static String read(InputStream argIn) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[1024];
        int count;
        while ((count = argIn.read(chunk)) > 0) {
            buffer.write(chunk, 0, count);
            String text = buffer.toString(StandardCharsets.UTF_8);
            if (text.contains("</" + END) || text.contains(":" + END)) {
                break;
            }
        }
        return buffer.toString(StandardCharsets.UTF_8);
    }

    private String answer(String argRequest) {
        String operation = "Error";
        try {
            Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(argRequest.getBytes(StandardCharsets.UTF_8))).getDocumentElement();
            operation = text(root, "Operation");
            Map<String, String> sender = new java.util.HashMap<>();
            NodeList params = root.getElementsByTagName("Parameter");
            for (int i = 0; i < params.getLength(); i++) {
                sender.put(((Element) params.item(i)).getAttribute("Name"), params.item(i).getTextContent().trim());
            }
            if (!HostConfig.get("Grips.UserName", "GRIPS").equals(sender.get("UserName"))) {
                return response(operation, error(401, "Unknown sender account"));
            }
            switch (operation) {
                case "GetStatus":
                    return response(operation, "<GetStatusRes><ServerDateTime>" + OffsetDateTime.now() + "</ServerDateTime><Available>"
                        + HostConfig.get("Grips.Available", "true") + "</Available></GetStatusRes>");
                case "GetDeskConfiguration":
                    return response(operation, "<DeskConfigurationRes><Services><Service><Name>Tax Free</Name><ServiceID>1</ServiceID>"
                        + "<ServiceType>Standard</ServiceType><AllowedRefundMethods><RefundMethod><RefundMethodName>Cash</RefundMethodName>"
                        + "<RefundMethodID>1</RefundMethodID></RefundMethod><RefundMethod><RefundMethodName>CreditCard</RefundMethodName>"
                        + "<RefundMethodID>2</RefundMethodID></RefundMethod></AllowedRefundMethods><MinimumPurchaseAmount>"
                        + HostConfig.get("Grips.MinimumAmount", "75.01") + "</MinimumPurchaseAmount></Service></Services><Shop><ClientIdentification>"
                        + "<ShopCountryCode>" + HostConfig.get("Grips.ShopCountryCode", "620") + "</ShopCountryCode></ClientIdentification></Shop></DeskConfigurationRes>");
                case "GetCountries":
                    StringBuilder countries = new StringBuilder("<CountriesRes><Countries>");
                    for (String country : HostConfig.get("Grips.Countries", "840:United States:1:840,156:China:86:156").split(",")) {
                        String[] parts = country.split(":");
                        countries.append("<Country><Name>").append(parts[1]).append("</Name><CountryCode>").append(parts[0])
                            .append("</CountryCode><PhonePrefix>").append(parts[2]).append("</PhonePrefix><PassportCode>").append(parts[3])
                            .append("</PassportCode></Country>");
                    }
                    return response(operation, countries.append("</Countries></CountriesRes>").toString());
                case "GetBlockedCountries":
                    StringBuilder blocked = new StringBuilder("<BlockedCountriesRes>");
                    for (String code : HostConfig.get("Grips.BlockedCountries", "").split(",")) {
                        if (!code.isBlank()) {
                            blocked.append("<CountryCode>").append(code.trim()).append("</CountryCode>");
                        }
                    }
                    return response(operation, blocked.append("</BlockedCountriesRes>").toString());
                case "GetCondensedTred":
                    StringBuilder ranges = new StringBuilder("<CondensedTredTableRes><Ranges>");
                    for (String range : HostConfig.get("Grips.CardRanges", "").split(",")) {
                        if (range.contains("-")) {
                            ranges.append("<Range><PrefixFrom>").append(range.substring(0, range.indexOf('-')).trim()).append("</PrefixFrom><PrefixTo>")
                                .append(range.substring(range.indexOf('-') + 1).trim()).append("</PrefixTo></Range>");
                        }
                    }
                    return response(operation, ranges.append("</Ranges></CondensedTredTableRes>").toString());
                case "VoidCheque":
                    String form = text(root, "NumericDocIdentifier");
                    return (_issued.remove(form) != null) ? response(operation, "<VoidTFSFormRes><NumericDocIdentifier>" + form + "</NumericDocIdentifier></VoidTFSFormRes>")
                        : response(operation, error(404, "Form " + form + " is not issued or already void"));
                case "IssueRenderedCheque":
                    return issue(operation, root);
                case "GetTraveller":
                    return traveller(operation, text(root, "IdentifierLookupValue"));
                case "ReissueRenderedCheque":
                    String reissued = text(root, "NumericDocIdentifier");
                    String refund = _issued.get(reissued);
                    if (refund == null) {
                        return response(operation, error(404, "Form " + reissued + " is not issued or void"));
                    }
                    String copy = "TAX FREE FORM " + reissued + " (COPY)\nTOTAL " + text(root, "TotalGrossAmount") + "\nREFUND " + refund;
                    return response(operation, "<RenderedTFSFormRes mimetype=\"text/plain\"><BinaryData><Value>"
                        + java.util.Base64.getEncoder().encodeToString(copy.getBytes(StandardCharsets.UTF_8)) + "</Value><Encoding>UTF-8</Encoding>"
                        + "</BinaryData><NumericDocIdentifier>" + reissued + "</NumericDocIdentifier><TotalGrossAmount>" + text(root, "TotalGrossAmount")
                        + "</TotalGrossAmount><TotalRefundAmount>" + refund + "</TotalRefundAmount></RenderedTFSFormRes>");
                default:
                    return response(operation, error(400, "Operation " + operation + " is not offered"));
            }
        }
        catch (Exception ex) {
            return response(operation, error(400, "Message not understood: " + ex));
        }
    }

    /** A form over the receipts sent, its refund the VAT of their items, numbered from config Grips.FirstForm (1). */
    private String issue(String argOperation, Element argRoot) {
        NodeList items = argRoot.getElementsByTagName("PurchaseItem");
        BigDecimal gross = BigDecimal.ZERO;
        BigDecimal vat = BigDecimal.ZERO;
        for (int i = 0; i < items.getLength(); i++) {
            gross = gross.add(new BigDecimal(text((Element) items.item(i), "GrossAmount")));
            vat = vat.add(new BigDecimal(text((Element) items.item(i), "VATAmount")));
        }
        if (items.getLength() == 0) {
            return response(argOperation, error(422, "The form holds no purchase item"));
        }
        String form = String.format("GB%08d", _nextForm.getAndIncrement());
        _issued.put(form, vat.toPlainString());
        String text = "TAX FREE FORM " + form + "\nSHOP INVOICE " + text(argRoot, "ShopInvoiceNumber") + "\nTOTAL " + gross + "\nREFUND " + vat;
        return response(argOperation, "<RenderedTFSFormRes mimetype=\"text/plain\"><BinaryData><Value>"
            + java.util.Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8)) + "</Value><Encoding>UTF-8</Encoding></BinaryData>"
            + "<NumericDocIdentifier>" + form + "</NumericDocIdentifier><TotalGrossAmount>" + gross + "</TotalGrossAmount><TotalRefundAmount>"
            + vat + "</TotalRefundAmount><ShopInvoiceNumber>" + text(argRoot, "ShopInvoiceNumber") + "</ShopInvoiceNumber></RenderedTFSFormRes>");
    }

    /** A traveller it knows (config Grips.Travellers) by the card number, passport or phone number looked up; another is not found. */
    private static String traveller(String argOperation, String argLookupValue) {
        for (String entry : HostConfig.get("Grips.Travellers", "").split(",")) {
            String[] parts = entry.trim().split(":");
            if ((parts.length == 5) && parts[0].equals(argLookupValue)) {
                return response(argOperation, "<TravellerRes><FirstName>" + parts[1] + "</FirstName><LastName>" + parts[2]
                    + "</LastName><Passport><PassportNumber>" + parts[4] + "</PassportNumber><PassportCountryCode>" + parts[3]
                    + "</PassportCountryCode></Passport><Address><CountryCode>" + parts[3] + "</CountryCode></Address></TravellerRes>");
            }
        }
        return response(argOperation, error(404, "No traveller found for " + argLookupValue));
    }

    private static String response(String argOperation, String argContent) {
        return "<GripsMXResponse><Header><Operation>" + argOperation + "</Operation><TransmissionDate>" + OffsetDateTime.now()
            + "</TransmissionDate></Header><Message>" + argContent + "</Message></GripsMXResponse>";
    }

    private static String error(int argCode, String argMessage) {
        return "<ErrorRes><ErrorCode>" + argCode + "</ErrorCode><Message>" + argMessage + "</Message></ErrorRes>";
    }

    private static String text(Element argParent, String argTag) {
        NodeList nodes = argParent.getElementsByTagName(argTag);
        return (nodes.getLength() == 0) ? "" : nodes.item(0).getTextContent().trim();
    }
}
