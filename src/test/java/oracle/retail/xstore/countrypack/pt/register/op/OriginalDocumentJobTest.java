package oracle.retail.xstore.countrypack.pt.register.op;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job P6: a credit note's unverified return line keeps the number of the original invoice typed for it (a credit
 * note's number refused, the typed number written in full) and prints it; a verified return is refused when the
 * original sale was another customer's or carried another NIF.
 */
class OriginalDocumentJobTest {

    @Test
    void originalDocumentOfReturnsIsKeptAndChecked() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/p6-original-document.json")));
        assertFalse(out.contains("THREW"), out);
        assertTrue(out.contains("prompt VALIDATION_ERROR_MESSAGE[_countrypack.pt.fiscal.invalidOriginalType]"), out);
        assertTrue(out.contains("propertyCode=PT_SAFT_ORIG_RECEIPT_NUMBER, type=STRING, stringValue=FS A24/000042"), out);
        assertTrue(out.contains("field: _countrypack.pt.originalDocument[FS A24/000042]"), out);
        assertTrue(out.matches("(?s).*validation: VALID\n.*validation: FAILED: _countrypack.pt.returnDifferentNIFError\n"
            + ".*validation: FAILED: _countrypack.pt.returnDifferentCustomerError\n.*"), out);
    }
}
