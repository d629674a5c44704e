package oracle.retail.xstore.countrypack.common.invoice.validation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * The back-office menus and rules over the invoices of a chosen transaction: the e-invoice of a
 * sale passes the reprint rules and is reprinted, while its ticket may not be printed with it; a
 * deferred invoice whose invoice is still a pending global one, a sale without invoices, an invoice
 * read from the central office and a reprint that is not allowed are refused.
 */
class InvoiceReprintRulesJobTest {

    @Test
    void invoiceIsReprintedAfterTheRulesAndTheOthersAreRefused() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/i14-invoice-reprint-rules.json")));
        List<String> results = Arrays.stream(out.split("\n"))
            .filter(l -> l.startsWith("  validation: ") || l.startsWith("  visibility: ") || l.startsWith("  printed "))
            .map(l -> l.startsWith("  printed ") ? "printed" : l.substring(l.indexOf(": ") + 2)).collect(Collectors.toList());
        assertEquals(Arrays.asList("GRANTED", "DENIED", "GRANTED", "VALID", "VALID", "VALID", "VALID", "printed",
            "FAILED: _countrypack.invoice.PrintTicketWithInvoiceNotAllowed", "FAILED: _transTypeNotSupported[RETAIL_SALE]",
            "VALID", "VALID", "FAILED: _countrypack.invoice.PendingGlobalInvoice",
            "FAILED: _countrypack.invoice.NoInvoicesForTransaction",
            "FAILED: _countrypack.invoice.InvoiceFromXcenter",
            "OPTIONAL FAILED: _countrypack.invoice.ValidationUserPrivilegeReprint",
            "FAILED: _countrypack.invoice.ValidationReprintNotAllowed"), results, out);
        assertTrue(out.contains("on HostPdfPrinter: Invoice/DocumentNumber: 000042"), out);
    }
}
