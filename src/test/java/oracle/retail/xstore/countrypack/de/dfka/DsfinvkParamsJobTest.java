package oracle.retail.xstore.countrypack.de.dfka;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job D10, its first step: the business day of a DSFinV-K export is asked; a day to come and a
 * day before the TSE start are refused, a past day with the TSE on is kept for the export.
 */
class DsfinvkParamsJobTest {

    @Test
    void businessDayIsAskedAndChecked() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/d10-dsfinvk-params.json")));
        assertTrue(out.matches("(?s).*VALIDATION_ERROR_MESSAGE\\[_countrypack.de.dsfinvk.invalidDates\\]"
            + ".*VALIDATION_ERROR_MESSAGE\\[_countrypack.de.dsfinvk.notse\\].*response: COMPLETE"
            + ".*BusinessDate = Wed May 01 .*ExtractionType = SD.*"), out);
    }
}
