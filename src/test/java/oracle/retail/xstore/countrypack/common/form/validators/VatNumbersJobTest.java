package oracle.retail.xstore.countrypack.common.form.validators;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Jobs V1 and H2: the VAT number field checked by the validator of the customer's country (GB, CH, NL, BE, IE, the
 * Chilean RUT, SE, CA); a wrong check digit fails.
 */
class VatNumbersJobTest {

    @Test
    void eachCountryChecksItsOwnCheckDigit() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/v1-vat-numbers.json")));
        List<String> results = Arrays.stream(out.split("\n")).filter(l -> l.startsWith("  field validation: "))
            .map(l -> l.substring(20).replace("FAILED: _countrypack.invoice.InvoiceVatNumberInvalid", "FAILED")).collect(Collectors.toList());
        assertEquals(List.of("VALID", "FAILED", "VALID", "FAILED", "VALID", "VALID", "VALID", "VALID", "FAILED", "VALID", "VALID"), results, out);
    }
}
