package oracle.retail.xstore.countrypack.mx.invoice.op;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job M6: the pending global credit note and invoice are listed and all retried; the credit note is
 * stamped and its invoice gets the UUID, the invoice, whose confirmation the cashier skips, stays pending.
 * Before the retry none of the selected invoices is stamped, after it one is.
 */
class GlobalInvoiceRetryJobTest {

    @Test
    void pendingGlobalInvoicesAreRetried() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/m6-mx-global-invoice-retry.json")));
        Matcher uuid = Pattern.compile("got CFDI folio 1 total 58.00 from EKU9003173C9\\s+stamping service answered VALID (\\S+)\\s+response: COMPLETE\\s+"
            + "== [^\\n]*MXUpdateGlobalInvoiceOp\"}\\s+response: COMPLETE").matcher(out);
        assertTrue(uuid.find(), out);
        assertTrue(out.matches("(?s).*NotAuthGlobalInvoicePromptOp.*validation: FAILED: _mxGlobalInvoiceNotStamped.*"
            + "RetryAllGlobalInvoiceWhileOp.*validation: VALID.*"), out);
        assertTrue(out.matches("(?s).*total 174.00 from EKU9003173C9\\s+stamping service answered INVALID CFDI40199.*"
            + "actionKey=SKIP_GLOBALINVOICE_CONFIRMATION}\\s+response: COMPLETE\\s+== [^\\n]*MXUpdateGlobalInvoiceOp\"}\\s+not applicable.*"), out);
        assertTrue(out.matches("(?s).*row written CIVC_INVOICE: [^\\n]*INVOICE_TYPE=PENDING_GLOBAL_CREDIT_NOTE[^\\n]*EXT_INVOICE_ID=" + uuid.group(1) + ".*"), out);
        assertFalse(out.contains("row written CIVC_INVOICE: ORGANIZATION_ID=1, RTL_LOC_ID=301, WKSTN_ID=1, BUSINESS_YEAR=2026, "
            + "SEQUENCE_ID=PENDING_COUNTRYPACK.GLOBAL_INVOICE_STORE_SEQUENCE"), out);
    }
}
