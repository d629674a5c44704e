package oracle.retail.xstore.countrypack.common.hardware.fiscal.taxid;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.regex.Pattern;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job C7's customer tax id on the fiscal receipt: the customer's code with a wrong check letter is refused, the typed
 * one is kept on the sale.
 */
class FiscalTaxIdJobTest {

    @Test
    void taxIdIsCheckedAndKept() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/c7-fiscal-tax-id.json")));
        assertTrue(Pattern.compile("(?s).*VALIDATION_ERROR_MESSAGE\\[_countrypack.invoice.InvoiceFiscalCodeInvalid\\].*prompt FISCAL_TAX_ID\\[\\]"
            + ".*response: COMPLETE.*FP_TAX_ID, type=STRING, stringValue=RSSMRA80A01H501U.*").matcher(out).matches(), out);
    }
}
