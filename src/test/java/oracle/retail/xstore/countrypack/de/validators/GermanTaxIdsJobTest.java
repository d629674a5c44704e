package oracle.retail.xstore.countrypack.de.validators;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job D12: a German VAT number (with its DE prefix) passes the store's VAT field check through
 * FiscalCodeValidatorDE; one digit short, or with a letter, it is refused. A tax id (Steuer-ID) passes
 * the fiscal code field check; with a wrong check digit it is refused.
 */
class GermanTaxIdsJobTest {

    @Test
    void germanVatNumbersAreChecked() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/d12-german-tax-ids.json")));
        assertTrue(out.matches("(?s).*\"DE136695976\"\\}\\}\\s+field validation: VALID"
            + ".*\"DE13669597\"\\}\\}\\s+field validation: FAILED: _countrypack.invoice.InvoiceVatNumberInvalid"
            + ".*\"DE13669597X\"\\}\\}\\s+field validation: FAILED: _countrypack.invoice.InvoiceVatNumberInvalid"
            + ".*\"86095742719\"\\}\\}\\s+field validation: VALID"
            + ".*\"86095742718\"\\}\\}\\s+field validation: FAILED: _countrypack.invoice.InvoiceFiscalCodeInvalid.*"), out);
    }
}
