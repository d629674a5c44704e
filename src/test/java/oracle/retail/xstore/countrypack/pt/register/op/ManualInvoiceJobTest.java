package oracle.retail.xstore.countrypack.pt.register.op;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job P5: a paper invoice is recorded on a sale: usage and type chosen, its number checked against the paper invoices
 * of its series (a number without series refused) and its date against the last one's (an earlier date refused); the
 * sale becomes a manual invoice numbered in its own sequence.
 */
class ManualInvoiceJobTest {

    @Test
    void paperInvoiceIsRecordedAsManualInvoice() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/p5-manual-invoice.json")));
        assertFalse(out.contains("THREW"), out);
        assertTrue(out.contains("prompt VALIDATION_ERROR_MESSAGE[_countrypack.pt.fiscal.invalidManualSequence]"), out);
        assertTrue(out.contains("prompt VALIDATION_ERROR_MESSAGE[_countrypack.pt.fiscal.manualInvoiceDateInvalid[2024-04-18 00:00]]"), out);
        assertFalse(out.contains("MANUAL_INVOICE_TYPE_ERR"), out);
        assertTrue(out.contains("propertyCode=PT_SAFT_INTERNAL_DOCUMENT_TYPE, type=STRING, stringValue=PT_MANUAL_INVOICE"), out);
        assertTrue(out.contains("propertyCode=MANUAL_RECEIPT_NUMBER, type=STRING, stringValue=FT 1/13"), out);
        assertTrue(out.contains("propertyCode=MANUAL_RECEIPT_DATE, type=DATE, dateValue=Thu Apr 25 00:00:00 UTC 2024"), out);
        assertTrue(out.contains("propertyCode=PT_SAFT_MANUAL_RECEIPT_NUMBER, type=STRING, stringValue=FTM FT 1/13"), out);
        assertTrue(out.contains("propertyCode=PT_SAFT_DOCUMENT_NUMBER, type=STRING, stringValue=FTM A24/000007"), out);
    }
}
