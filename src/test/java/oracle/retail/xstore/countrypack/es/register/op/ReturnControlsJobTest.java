package oracle.retail.xstore.countrypack.es.register.op;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job E3, the blind return and the customer data: the original invoice of a blind return line is asked (a number of no
 * Spanish document refused) and kept on the line; the return of a simplified invoice beside another line of one passes, one of a full invoice is refused as mixed and backs up; the customer summary is asked for a
 * credit note (not a simplified one) and refuses a customer without a fiscal code.
 */
class ReturnControlsJobTest {

    @Test
    void blindReturnAndCreditNoteCustomer() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/e3-return-controls.json")));
        assertFalse(out.contains("THREW"), out);
        assertTrue(out.contains("VALIDATION_ERROR_MESSAGE[_countrypack.es.fiscal.invalidOriginalType]"), out);
        assertTrue(out.contains("propertyCode=ES_ORIG_RECEIPT_NUMBER, type=STRING, stringValue=FS 2024/000041}"), out);
        assertTrue(out.matches("(?s).*EsValidateBlindReturnOp.*?response: COMPLETE\n.*"
            + "prompt VALIDATION_ERROR_MESSAGE\\[_countrypack.es.cannotReturnMixed\\]\n[^\n]*\n  response: BACKUP\n"
            + ".*EsCustomerSummaryOp\"}\n  not applicable\n.*"
            + "EsCustomerSummaryOp\"}\n  response: INCOMPLETE_HALT prompt CUSTOMER_SUMMARY.*"
            + "VALIDATION_ERROR_MESSAGE\\[_countrypack.invoice.summaryform.EmptyFiscalCode\\].*response: COMPLETE\ntransaction ended.*"), out);
    }
}
