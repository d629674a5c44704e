package oracle.retail.xstore.countrypack.fr.op;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job R3, the business date: an open day is taken; a closed day, a day of an archived month and of an archived
 * fiscal year are each refused with their own prompt.
 */
class FrArchivedDateJobTest {

    @Test
    void closedPeriodsAreRefused() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/r3-archived-date.json")));
        assertTrue(out.matches("(?s).*\"2026-12-17\"\\}\n== \\{\"class\":\"[.\\w]+FrCheckArchivedBusinessDateOp\"\\}\n  response: COMPLETE\n.*"), out);
        assertTrue(out.contains("prompt COUNTRYPACK.FR.ALREADY_ARCHIVED_DATE_RETRY[2026-12-16 00:00]"), out);
        assertTrue(out.contains("prompt COUNTRYPACK.FR.ALREADY_ARCHIVED_MONTH_RETRY["), out);
        assertTrue(out.contains("prompt COUNTRYPACK.FR.ALREADY_ARCHIVED_YEAR_RETRY[2025]"), out);
    }
}
