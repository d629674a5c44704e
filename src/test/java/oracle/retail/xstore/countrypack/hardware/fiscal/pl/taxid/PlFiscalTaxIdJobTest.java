package oracle.retail.xstore.countrypack.hardware.fiscal.pl.taxid;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.regex.Pattern;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * The Polish fiscal tax id of a sale of two items invoiced to a Polish customer: taken from the customer without its
 * prefix (no prompt), it matches; once the invoice goes to another customer it is refused. Invoiced later in the back
 * office (the sale selected), the receipt's tax id goes to a Polish customer only (a German one is refused).
 */
class PlFiscalTaxIdJobTest {

    @Test
    void taxIdIsTakenFromTheInvoiceCustomer() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/c7-pl-fiscal-tax-id.json")));
        assertTrue(Pattern.compile("(?s).*PlPromptFiscalTaxIdOp\"}\\s+not applicable.*CustomerTaxIdValidationRule\"}\\s+validation: VALID"
            + ".*CustomerTaxIdValidationRule\"}\\s+validation: FAILED: _countrypack.pl.invoice.customerTaxIdMismatch\\[5260250274\\].*"
            + "propertyCode=FP_TAX_ID, type=STRING, stringValue=5260250274}.*").matcher(out).matches(), out);
        assertTrue(Pattern.compile("(?s).*NipValidationRule\",.*\n  validation: VALID\n.*SELECTED_TRANSACTION.*NipValidationRule\",.*\n"
            + "  validation: FAILED: _countrypack.pl.invoice.nipNotAllowed\n.*NipValidationRule\",.*\n  validation: VALID\n.*").matcher(out).matches(), out);
    }
}
