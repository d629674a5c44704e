package oracle.retail.xstore.countrypack.common.invoice.op;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job I3: the post-void of an invoiced sale loads the sale's invoices, the back-office rule refuses
 * the void where it is not enabled, and voiding marks the sales invoice void (the tax-free one
 * stays) and copies its customer and header onto the post-void with the void mark.
 */
class VoidInvoicesJobTest {

    @Test
    void salesInvoiceOfTheSaleIsVoided() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/i3-void-invoices.json")));
        assertTrue(out.contains("validation: FAILED: _countrypack.invoice.voidAtBackofficeNotAllowed"), out);
        assertTrue(out.contains("row written CIVC_INVOICE: ORGANIZATION_ID=1, RTL_LOC_ID=101, WKSTN_ID=1, BUSINESS_YEAR=2026, "
            + "SEQUENCE_ID=COUNTRYPACK.INVOICE_STORE_SEQUENCE, SEQUENCE_NBR=41, INVOICE_TYPE=INVOICE, BUSINESS_DATE=2026-12-16 00:00:00.0, VOID_FLAG=true"), out);
        assertFalse(out.contains("SEQUENCE_NBR=3, INVOICE_TYPE=TAXFREE, BUSINESS_DATE=2026-12-16 00:00:00.0, VOID_FLAG=true"), out);
        assertTrue(out.contains("propertyCode=CIVC_CUST_LAST_NAME, type=STRING, stringValue=Silva}") && !out.contains("propertyCode=OTHER")
            && out.contains("propertyCode=CIVC_SEQUENCE_NBR, type=BIGDECIMAL, decimalValue=41}")
            && out.contains("propertyCode=CIVC_VOID, type=BOOLEAN, booleanValue=true}"), out);
        // the question is asked once the sale's invoices are loaded; without e-invoicing the invoice actions show
        assertTrue(out.matches("(?s).*PostVoidInvoiceQuestionOp.*not applicable.*LoadInvoicesOp"
            + ".*prompt COUNTRYPACK.POST_VOID_INVOICE_QUESTION.*visibility: GRANTED.*"), out);
        assertTrue(out.matches("(?s).*TransactionHasSalesInvoice[^\\n]*\\n  shouldRun: false"
            + ".*TransactionHasSalesInvoice[^\\n]*\\n  shouldRun: true"
            + ".*InvoicePrintOnPostVoid[^\\n]*\\n  shouldRun: true.*"), out);
    }

    /** With e-invoicing on, a loaded sales invoice is not voided at the register, though the back office may void it. */
    @Test
    void eInvoiceIsNotVoidedAtTheRegister() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/i3-einvoice-void.json")));
        assertTrue(out.matches("(?s).*EInvoiceVoidValidationRule.*validation: VALID.*LoadInvoicesOp.*InvoiceVoidValidationRule.*validation: VALID"
            + ".*validation: FAILED: _countrypack.eInvoice.voidNotAllowed.*visibility: DENIED.*"), out);
        // e-invoicing is on though no service is configured; the invoice is not printed on the post void
        assertTrue(out.matches("(?s).*InvoicePrintOnPostVoid[^\\n]*\\n  shouldRun: false"
            + ".*EInvoiceIsEnabled[^\\n]*\\n  shouldRun: true.*EInvoiceWebServiceIsEnabled[^\\n]*\\n  shouldRun: false.*"), out);
    }
}
