/*
 * Runs the Spanish fiscal code and post-void job and counts trace lines per validation result; the
 * second test removes seed entry 1 before the run and expects the post-void rule to pass.
 */
package oracle.retail.xstore.countrypack.es;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.Arrays;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/** Job E3: Spanish NIF, NIE and CIF checks, and the post-void refused once the SII export of its day is complete. */
class FiscalCodePostVoidJobTest {

    @Test
    void dniNieAndCifPassAWrongDniLetterFailsAndThePostVoidIsRefused() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/e3-fiscal-code-post-void.json")));
        // Counting lines rather than testing contains() also fails when a check is missing or
        // reported twice: three valid codes and one refused.
        assertEquals(3, count(out, "field validation: VALID"), out);
        assertEquals(1, count(out, "field validation: FAILED: _countrypack.invoice.InvoiceFiscalCodeInvalid"), out);
        assertTrue(out.contains("validation: FAILED: _countrypack.es.cannotPostvoid"), out);
    }

    @Test
    void postVoidIsAllowedWithoutACompletedExport() throws Exception {
        ObjectNode job = (ObjectNode) new ObjectMapper().readTree(new File("jobs/e3-fiscal-code-post-void.json"));
        ((ArrayNode) job.get("seed")).remove(1);
        String out = Start.run(job);
        assertTrue(out.contains("EsValidatePostVoid\"}\n  validation: VALID"), out);
    }

    /**
     * Splits on newlines and counts lines holding the part, so two matches on one line count once.
     */
    private static long count(String argText, String argPart) {
        return Arrays.stream(argText.split("\n")).filter(line -> line.contains(argPart)).count();
    }
}
