package oracle.retail.xstore.countrypack.de.gobd;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job D11, its first step: the date range of a GoBD export is asked; a start after the end and a
 * missing start are refused, a right range is kept for the export.
 */
class GobdParamsJobTest {

    @Test
    void dateRangeIsAskedAndChecked() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/d11-gobd-params.json")));
        assertTrue(out.matches("(?s).*VALIDATION_ERROR_MESSAGE\\[_countrypack.de.gobd.invalidDates\\]"
            + ".*VALIDATION_ERROR_MESSAGE\\[_countrypack.de.gobd.invalidStartDate\\].*response: COMPLETE"
            + ".*EndDate = Thu May 02 .*StartDate = Mon Apr 01 .*"), out);
    }
}
