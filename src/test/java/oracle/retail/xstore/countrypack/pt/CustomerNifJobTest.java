/*
 * Runs the customer NIF job once and counts the output lines that report each field validation
 * result: two passes and one failure.
 */
package oracle.retail.xstore.countrypack.pt;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.util.Arrays;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/** Job P4: the Portuguese NIF check digit (mod 11) on the customer's fiscal code. */
class CustomerNifJobTest {

    @Test
    void twoNifsPassAndAWrongCheckDigitFails() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/p4-customer-nif.json")));
        // Counting lines, rather than using contains, makes an extra or missing validation change
        // the count and fail.
        assertEquals(2, Arrays.stream(out.split("\n")).filter(l -> l.contains("field validation: VALID")).count(), out);
        assertEquals(1, Arrays.stream(out.split("\n")).filter(l -> l.contains("field validation: FAILED")).count(), out);
    }
}
