package oracle.retail.xstore.countrypack.common.invoice.visibilityrules;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.stream.Collectors;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/** The branches of the invoice menu rules that the menu job does not take. */
class InvoiceMenuRuleBranchesTest {

    /**
     * In training mode the tax-free route no longer shows the invoice menus (its form cells stay); the ticket-with-invoice
     * menu shows without invoicing and, with invoicing, where tickets may be printed with invoices.
     */
    @Test
    void trainingModeAndTicketWithInvoice() throws Exception {
        String out = Start.run(new ObjectMapper().readTree("""
            {"config": {"RetailLocationId": "101", "WorkstationId": "1", "BusinessDate": "2026-12-17", "TrainingMode": "true",
              "InvoicingEnabled": "false", "TaxFreeInvoicingEnabled": "true",
              "TaxFreeProvider": "oracle.retail.xstore.countrypack.common.taxfree.fintrax.FintraxProvider"},
             "steps": [{"class": "oracle.retail.xstore.countrypack.common.invoice.visibilityrules.AnyInvoiceVisibilityRule"},
              {"class": "oracle.retail.xstore.countrypack.common.invoice.visibilityrules.InvoiceBackOfficeChangeVisibilityRule"},
              {"class": "oracle.retail.xstore.countrypack.common.invoice.visibilityrules.AnyInvoiceFormCellVisibilityRule"},
              {"class": "oracle.retail.xstore.countrypack.common.invoice.visibilityrules.PrintReceiptWithInvoiceBackOfficeVisibilityRule"},
              {"config": {"InvoicingEnabled": "true", "PrintTicketWithInvoiceEnabled": "true"}},
              {"class": "oracle.retail.xstore.countrypack.common.invoice.visibilityrules.PrintReceiptWithInvoiceBackOfficeVisibilityRule"}]}
            """));
        assertEquals(Arrays.asList("DENIED", "DENIED", "GRANTED", "GRANTED", "GRANTED"), Arrays.stream(out.split("\n"))
            .filter(l -> l.startsWith("  visibility: ") || l.contains("THREW")).map(l -> l.substring(l.indexOf(": ") + 2))
            .collect(Collectors.toList()), out);
    }
}
