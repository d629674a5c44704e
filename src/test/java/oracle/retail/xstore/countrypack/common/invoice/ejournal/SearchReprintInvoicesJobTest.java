package oracle.retail.xstore.countrypack.common.invoice.ejournal;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job I2: the invoice search finds nothing for an unknown name, then the credit note and the invoice of the
 * customer; the invoice chosen is shown with its number and type, and the e-journal's reprint action reprints its
 * stored PDF with the reprint watermark; the reprint on a post void is always marked. The last invoice's reprint is
 * confirmed with its type and number; an invoice type's actions hide where configured (in the journal only once its
 * invoices are loaded); a receipt reprint leaves the invoices out and asks about the invoice when nothing else is left.
 */
class SearchReprintInvoicesJobTest {

    @Test
    void invoicesAreFoundShownAndReprinted() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/i2-search-reprint-invoices.json")));
        assertTrue(out.contains("prompt COUNTRYPACK.INVOICE_SEARCH_NO_MATCHES"), out);
        assertTrue(out.contains("INVOICE_NUMBER=7, INVOICE_NUMBER_WITH_PREFIX=000007")
            && out.contains("INVOICE_NUMBER=42, INVOICE_NUMBER_WITH_PREFIX=000042"), out);
        assertTrue(out.contains("shown: 1::101::2026-12-17::1::51, invoiceNumber: 000042, invoiceType: INVOICE]"), out);
        assertTrue(out.contains("cell: CREDIT_NOTE\u00A0000007"), out);
        // The Mexican cell of a deferred invoice not yet stamped shows it pending, with its linked sale.
        assertTrue(out.contains("cell: _countrypack.invoice.pendingInvoice\u00A016 Dec 2026 101 - 1/30"), out);
        assertTrue(out.contains("actionKey=INVOICE_REPRINT}\n  response: COMPLETE_HALT start chain INVOICE_REPRINT"), out);
        assertTrue(out.contains("Invoice/DocumentNumber: 000042") && out.contains("| _countrypack.invoice.reprint"), out);
        // The register's last invoice is reprinted as it was, without the watermark.
        assertTrue(out.contains("Invoice/Total: 59.4\n"), out);
        // The reprint on a post void always carries its watermark.
        assertTrue(out.contains("| _countrypack.invoice.postVoid"), out);
        assertTrue(out.matches("(?s).*DisableElectronicJournalInvoiceVisibilityRule.*?visibility: GRANTED.*\"GLOBAL_INVOICE\"}}\n  visibility: GRANTED"
            + ".*DisableInvoiceTypeVisibilityRule.*?visibility: DENIED.*DisableElectronicJournalInvoiceVisibilityRule.*?visibility: DENIED"
            + ".*prompt COUNTRYPACK.INVOICE_REPRINT_INVOICE\\[INVOICE 42\\].*"), out);
        assertTrue(out.contains("ReportId = RECEIPT") && !out.contains("ReportId = INVOICE"), out);
        assertTrue(out.matches("(?s).*TransactionHasInvoices[^\\n]*\\n  shouldRun: true.*TransactionHasInvoices[^\\n]*\\n  shouldRun: false.*"), out);
        assertTrue(out.matches("(?s).*ReportId = RECEIPT.*ConfirmReprintInvoiceOp.*?not applicable"
            + ".*RemoveInvoicesFromScopeOp.*prompt COUNTRYPACK.INVOICE_REPRINT_CONFIRM.*"), out);
    }
}
