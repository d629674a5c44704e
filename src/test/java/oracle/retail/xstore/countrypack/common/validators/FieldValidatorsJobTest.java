package oracle.retail.xstore.countrypack.common.validators;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.regex.Pattern;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job C9's form field checks: the shipping country and state against the store's, a postal code by its pattern, the
 * fiscal code by the store country's validator (Italy's refuses a wrong check letter; a country without its own takes
 * the default one, which lets any through).
 */
class FieldValidatorsJobTest {

    @Test
    void fieldsAreChecked() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/c9-field-validators.json")));
        assertTrue(Pattern.compile("(?s).*\"IT\"\\}\\}\\s+field validation: VALID.*differentCountry.*\"MI\"\\}\\}\\s+field validation: VALID"
            + ".*differentState.*\"75\"\\}\\}\\s+field validation: VALID.*\"20121\"\\}\\}\\s+field validation: VALID"
            + ".*\"2012A\"\\}\\}\\s+field validation: FAILED.*\\{\\}\\}\\s+field validation: FAILED: \\S+regexValidationFailure"
            + ".*field validation: FAILED: _countrypack.invoice.InvoiceFiscalCodeInvalid\\s.*\"GR\".*\\s+field validation: VALID\\s.*").matcher(out).matches(), out);
    }
}
