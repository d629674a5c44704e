package oracle.retail.xstore.countrypack.pt.register.op;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job P5, the paper invoice removed: recorded on a sale (a number without series refused), its removal option is
 * shown, it is removed with the Portuguese manual number, and the sale is numbered as a simplified invoice.
 */
class RemoveManualInvoiceJobTest {

    @Test
    void recordedPaperInvoiceIsRemoved() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/p5-remove-manual-invoice.json")));
        assertFalse(out.contains("THREW"), out);
        assertTrue(out.contains("prompt VALIDATION_ERROR_MESSAGE[_countrypack.pt.fiscal.invalidManualSequence]"), out);
        assertTrue(out.matches("(?s).*visibility: GRANTED\n.*PtRemoveManualReceiptOp.*visibility: DENIED\n.*"), out);
        assertFalse(out.substring(out.indexOf("transaction afterwards")).contains("MANUAL_RECEIPT"), out);
        assertTrue(out.contains("propertyCode=PT_SAFT_DOCUMENT_NUMBER, type=STRING, stringValue=FS A24/000042"), out);
    }
}
