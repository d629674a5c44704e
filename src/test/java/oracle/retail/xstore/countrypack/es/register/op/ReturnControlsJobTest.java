package oracle.retail.xstore.countrypack.es.register.op;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job E3, the blind return and the customer data: a blind return of a simplified invoice beside two returned lines of
 * simplified invoices passes, one of a full invoice is refused as mixed and backs up; the customer summary is asked for a
 * credit note (not a simplified one) and refuses a customer without a fiscal code.
 */
class ReturnControlsJobTest {

    @Test
    void blindReturnAndCreditNoteCustomer() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/e3-return-controls.json")));
        assertFalse(out.contains("THREW"), out);
        assertTrue(out.matches("(?s).*EsValidateBlindReturnOp.*?response: COMPLETE\n.*"
            + "prompt VALIDATION_ERROR_MESSAGE\\[_countrypack.es.cannotReturnMixed\\]\n[^\n]*\n  response: BACKUP\n"
            + ".*EsCustomerSummaryOp\"}\n  not applicable\n.*"
            + "EsCustomerSummaryOp\"}\n  response: INCOMPLETE_HALT prompt CUSTOMER_SUMMARY.*"
            + "VALIDATION_ERROR_MESSAGE\\[_countrypack.invoice.summaryform.EmptyFiscalCode\\].*response: COMPLETE\ntransaction ended.*"), out);
    }
}
