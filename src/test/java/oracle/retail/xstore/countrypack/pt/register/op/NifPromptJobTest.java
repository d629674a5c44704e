package oracle.retail.xstore.countrypack.pt.register.op;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job P4, the NIF prompt and rules: the NIF may be skipped on a simplified invoice, not on an invoice; the prompt
 * refuses a NIF with a wrong check digit and keeps the right one on the sale; the attached-customer rule wants a
 * selected customer.
 */
class NifPromptJobTest {

    @Test
    void nifIsAskedCheckedAndKept() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/p4-nif-prompt.json")));
        assertFalse(out.contains("THREW"), out);
        assertTrue(out.matches("(?s).*visibility: GRANTED\n.*PT_INVOICE.*visibility: DENIED\n.*"), out);
        assertTrue(out.contains("prompt VALIDATION_ERROR_MESSAGE[_countrypack.invoice.InvoiceFiscalCodeInvalid]"), out);
        assertTrue(out.contains("propertyCode=PT_FISCAL_CODE, type=STRING, stringValue=123456789}"), out);
        assertTrue(out.matches("(?s).*FAILED: _countrypack.pt.returnDifferentCustomerError\n.*SELECTED_CUSTOMER.*validation: VALID\n.*"), out);
    }
}
