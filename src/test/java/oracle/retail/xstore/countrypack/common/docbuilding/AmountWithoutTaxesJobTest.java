package oracle.retail.xstore.countrypack.common.docbuilding;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.regex.Pattern;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/** Job C10's amount without taxes of the receipt's tax lines (the taxable amount less the tax); a sale line gives zero. */
class AmountWithoutTaxesJobTest {

    @Test
    void taxLinesShowTheirNetAmount() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/c10-amount-without-taxes.json")));
        assertTrue(Pattern.compile("(?s).*field: 100.0\\s.*field: 60.0\\s.*field: 0\\s.*").matcher(out).matches(), out);
    }
}
