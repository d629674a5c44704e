// Stand-in for an outside service: the Fintrax tax-free service (XML posted as a form, service 4.6) on 127.0.0.1. It
// keeps the invoices inserted, issues a voucher over them with the refund computed from their VAT, numbers its
// vouchers, and voids and reprints only vouchers it issued.
package standin;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Started by a job's {@code servers} key: it points the host list of auth method {@code PLANET} (config
 * {@code HostList.PLANET}, the Fintrax provider's processor) at itself. Each call is a form post to
 * {@code /fintrax/<operation>} whose one field holds the message; the answer is the message XML as the text of a
 * {@code string} element. Its vouchers are numbered from config {@code Fintrax.FirstVoucher} (1 by default). A
 * terminal without a merchant id is refused. A card's country comes from config
 * {@code Fintrax.CardCountries}, the travellers it knows from {@code Fintrax.Customers}, the fee of a VAT-off refund from
 * {@code Fintrax.VatOffServiceFee} (none by default). Everything it receives and answers is printed.
 */
public class HostFintraxServer implements Closeable {
    private final HttpServer _server;
    private final AtomicInteger _nextVoucher = new AtomicInteger(Integer.parseInt(HostConfig.get("Fintrax.FirstVoucher", "1")));
    /** The gross and VAT amounts of each invoice inserted, by its barcode. */
    private final Map<String, BigDecimal[]> _invoices = new ConcurrentHashMap<>();
    /** Each voucher issued and not voided, by its barcode. */
    private final Map<String, Voucher> _vouchers = new ConcurrentHashMap<>();

    /** A voucher issued: its number, barcode, the invoices it covers and their amounts. */
    private static final class Voucher {
        String number;
        String barcode;
        int invoices;
        BigDecimal gross = BigDecimal.ZERO;
        BigDecimal vat = BigDecimal.ZERO;
    }

    public HostFintraxServer() throws IOException {
        _server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        _server.createContext("/fintrax/", this::handle);
        _server.start();
        HostConfig.set("HostList.PLANET", "http://127.0.0.1:" + _server.getAddress().getPort() + "/fintrax");
    }

    @Override
    public void close() {
        _server.stop(0);
    }

    private void handle(HttpExchange argExchange) throws IOException {
        String operation = argExchange.getRequestURI().getPath().substring("/fintrax/".length());
        String body = new String(argExchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String message = body.contains("=") ? URLDecoder.decode(body.substring(body.indexOf('=') + 1), StandardCharsets.UTF_8) : body;
        System.out.println("  fintrax received " + operation + ": " + message);
        String answer;
        try {
            answer = answer(operation, message);
        }
        catch (Exception ex) {
            answer = result(99, "Message not understood: " + ex);
        }
        System.out.println("  fintrax answers: " + answer);
        byte[] bytes = ("<string>" + answer.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;") + "</string>")
            .getBytes(StandardCharsets.UTF_8);
        argExchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        argExchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = argExchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String answer(String argOperation, String argMessage) throws Exception {
        if ("HelloWorld".equals(argOperation)) {
            return "Hello World";
        }
        Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
            .parse(new ByteArrayInputStream(argMessage.getBytes(StandardCharsets.UTF_8))).getDocumentElement();
        if (text(root, "merchant_id").isEmpty()) {
            return result(1, "Unknown merchant");
        }
        switch (argOperation) {
            case "InsertInvoice":
                return insertInvoice(root);
            case "CreateVoucher":
                return createVoucher(root);
            case "SearchCustomer":
                return searchCustomer(text(root, "premier_pass_id"), text(root, "passport_number"));
            case "GetRefundAmount":
                return refundAmount(root);
            case "PerformBRTSearch":
                return brtSearch(text(root, "card_number"), text(root, "merchant_country_code"));
            case "VoidVoucher":
                Voucher voided = _vouchers.remove(text(root, "voucher_barcode"));
                return (voided == null) ? result(12, "Voucher " + text(root, "voucher_barcode") + " is not issued or already void")
                    : result(0, "Voucher " + voided.number + " voided");
            case "ReprintVoucher":
                Voucher voucher = _vouchers.get(text(root, "voucher_barcode"));
                if (voucher == null) {
                    voucher = _vouchers.values().stream().filter(v -> v.number.equals(text(root, "voucher_number"))).findFirst().orElse(null);
                }
                return (voucher == null) ? result(20, "Voucher is not issued or void") : voucherData(voucher, true);
            default:
                return result(98, "No operation " + argOperation);
        }
    }

    /** Keeps the invoice's totals by its barcode; an invoice is inserted once. */
    private String insertInvoice(Element argRoot) {
        String barcode = text(argRoot, "barcode_data");
        if (barcode.isEmpty() || _invoices.containsKey(barcode)) {
            return result(10, "Invoice " + barcode + " is missing or already inserted");
        }
        BigDecimal vat = BigDecimal.ZERO;
        BigDecimal gross = BigDecimal.ZERO;
        NodeList lines = argRoot.getElementsByTagName("line_item");
        for (int i = 0; i < lines.getLength(); i++) {
            vat = vat.add(new BigDecimal(text((Element) lines.item(i), "item_vat_amount")));
            gross = gross.add(new BigDecimal(text((Element) lines.item(i), "item_gross_amount")));
        }
        if (lines.getLength() == 0) {
            return result(10, "Invoice " + barcode + " has no lines");
        }
        _invoices.put(barcode, new BigDecimal[] {gross, vat});
        return result(0, "Invoice " + barcode + " inserted");
    }

    /** Issues a voucher over the invoices named by their barcodes, each inserted before and not in another voucher. */
    private String createVoucher(Element argRoot) {
        Voucher voucher = new Voucher();
        NodeList barcodes = ((Element) argRoot.getElementsByTagName("voucher_info").item(0)).getElementsByTagName("barcode_data");
        List<String> used = new ArrayList<>();
        for (int i = 0; i < barcodes.getLength(); i++) {
            String barcode = barcodes.item(i).getTextContent();
            BigDecimal[] amounts = _invoices.get(barcode);
            if (amounts == null) {
                return result(11, "Invoice " + barcode + " is not inserted or already in a voucher");
            }
            used.add(barcode);
            voucher.gross = voucher.gross.add(amounts[0]);
            voucher.vat = voucher.vat.add(amounts[1]);
        }
        if (used.isEmpty()) {
            return result(11, "The voucher names no invoice");
        }
        used.forEach(_invoices::remove);
        voucher.invoices = used.size();
        int number = _nextVoucher.getAndIncrement();
        voucher.number = String.format("FX%08d", number);
        voucher.barcode = String.format("9%011d", number);
        _vouchers.put(voucher.barcode, voucher);
        return voucherData(voucher, false);
    }

    /**
     * The country that issued a card, from the first digits of its number (config {@code Fintrax.CardCountries}:
     * prefix:numeric country code:name, comma-separated); a card of another country than the merchant's is eligible.
     */
    private static String brtSearch(String argCardNumber, String argMerchantCountry) {
        String country = "0";
        String name = "Unknown";
        for (String entry : HostConfig.get("Fintrax.CardCountries", "").split(",")) {
            String[] parts = entry.split(":");
            if (parts.length == 3 && argCardNumber.startsWith(parts[0])) {
                country = parts[1];
                name = parts[2];
            }
        }
        boolean eligible = !"0".equals(country) && !country.equals(argMerchantCountry);
        return "<BRTSearchResponse><xml_message_type>SC Perform BRT Search</xml_message_type><version><xml_version>1.0</xml_version></version>"
            + "<card_country_code>" + country + "</card_country_code><country_eligible>" + eligible + "</country_eligible><vat_refund_eligible>"
            + eligible + "</vat_refund_eligible><immediate_vat_refund_eligible>false</immediate_vat_refund_eligible><card_country_name><default>"
            + name + "</default></card_country_name></BRTSearchResponse>";
    }

    /**
     * The traveller registered with the service under that card (premier pass) or passport number (config
     * {@code Fintrax.Customers}: card:passport:first name:last name:numeric country, comma-separated).
     */
    private static String searchCustomer(String argCard, String argPassport) {
        for (String entry : HostConfig.get("Fintrax.Customers", "").split(",")) {
            String[] parts = entry.split(":");
            if (parts.length == 5 && ((!argCard.isEmpty() && parts[0].equals(argCard)) || (!argPassport.isEmpty() && parts[1].equals(argPassport)))) {
                return "<cs_sc_customer_details><xml_message_type>CS SC Customer Details</xml_message_type><customer_data><customer_name>"
                    + "<customer_first_name>" + parts[2] + "</customer_first_name><customer_last_name>" + parts[3] + "</customer_last_name>"
                    + "</customer_name><premier_pass_id>" + parts[0] + "</premier_pass_id><passport_number>" + parts[1] + "</passport_number>"
                    + "<iso_country_of_origin>" + parts[4] + "</iso_country_of_origin><nationality>" + parts[4] + "</nationality>"
                    + "<tourist_document>PASSPORT</tourist_document></customer_data></cs_sc_customer_details>";
            }
        }
        return result(30, "No traveller with card " + argCard + " or passport " + argPassport);
    }

    /** The refund of the VAT items sent (the sum of their VAT), in cents, and the service's fee. */
    private static String refundAmount(Element argRoot) {
        NodeList items = argRoot.getElementsByTagName("vat_item");
        if (items.getLength() == 0) {
            return result(40, "No VAT item to refund");
        }
        BigDecimal vat = BigDecimal.ZERO;
        for (int i = 0; i < items.getLength(); i++) {
            vat = vat.add(new BigDecimal(text((Element) items.item(i), "vat_vat_amount")));
        }
        return "<ServerRefundAmountData><xml_message_type>SC server refund amount data</xml_message_type><refund_data><refund_amount>"
            + vat.movePointRight(2).setScale(0, java.math.RoundingMode.HALF_UP) + "</refund_amount><vatoff_service_fee>"
            + HostConfig.get("Fintrax.VatOffServiceFee", "0") + "</vatoff_service_fee>"
            + "</refund_data></ServerRefundAmountData>";
    }

    /** The voucher's data and its print lines. */
    private static String voucherData(Voucher argVoucher, boolean argCopy) {
        StringBuilder xml = new StringBuilder("<taxfree_voucher_data><xml_message_type>taxfree voucher data</xml_message_type>")
            .append("<version><xml_version>1.0</xml_version></version><voucher_data>")
            .append("<voucher_number>").append(argVoucher.number).append("</voucher_number>")
            .append("<barcode_data>").append(argVoucher.barcode).append("</barcode_data>")
            .append("<number_of_invoices>").append(argVoucher.invoices).append("</number_of_invoices>")
            .append("<price_incl_vat>").append(argVoucher.gross).append("</price_incl_vat>")
            .append("<price_excl_vat>").append(argVoucher.gross.subtract(argVoucher.vat)).append("</price_excl_vat>")
            .append("<vat_eligible_amount>").append(argVoucher.gross).append("</vat_eligible_amount>")
            .append("<vat_amount>").append(argVoucher.vat).append("</vat_amount>")
            .append("<admin_fee>0</admin_fee><refund_amount>").append(argVoucher.vat).append("</refund_amount>")
            .append("</voucher_data><voucher_lines>");
        // each print line a two-digit layout code (10 large bold centred, 05 plain, 06 bold, 11 barcode) and its text
        String[] lines = {"10" + (argCopy ? "TAX FREE VOUCHER (COPY)" : "TAX FREE VOUCHER"), "05VOUCHER " + argVoucher.number,
            "05INVOICES " + argVoucher.invoices, "05TOTAL " + argVoucher.gross, "06REFUND " + argVoucher.vat, "11" + argVoucher.barcode};
        xml.append("<total_number_of_lines>").append(lines.length).append("</total_number_of_lines>");
        for (String line : lines) {
            xml.append("<print_line>").append(line).append("</print_line>");
        }
        return xml.append("</voucher_lines></taxfree_voucher_data>").toString();
    }

    /** The answer of a call that gives no voucher: its error code (0 for none) and text. */
    private static String result(int argError, String argText) {
        return "<server_client_data><xml_message_type>SC server client data</xml_message_type><version><xml_version>2.0</xml_version></version>"
            + "<return_value><error>" + argError + "</error><error_text>" + argText + "</error_text></return_value></server_client_data>";
    }

    private static String text(Element argParent, String argTag) {
        NodeList nodes = argParent.getElementsByTagName(argTag);
        return (nodes.getLength() == 0) ? "" : nodes.item(0).getTextContent().trim();
    }
}
