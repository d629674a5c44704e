package oracle.retail.xstore.countrypack.common.hardware.fiscal.op;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.regex.Pattern;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job C5's end of day: a sale opens the printer's fiscal day (its clock a day behind); no Z report is due until its
 * clock is set to today, then the Z report is asked (NO backs out, YES prints it) and the day is closed.
 */
class FiscalEndOfDayJobTest {

    @Test
    void zReportIsAskedOnceTheDayIsOver() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/c5-end-of-day.json")));
        assertTrue(Pattern.compile("(?s).*EndOfDayRequiredOp\"\\}\\s+response: COMPLETE.*dayOpenedMsg"
            + ".*prompt COUNTRYPACK.FP_END_OF_DAY_REQUIRED\\[\\]\\s+answer: \\S+NO\\}\\s+response: BACKUP"
            + ".*prompt COUNTRYPACK.FP_END_OF_DAY_REQUIRED\\[\\]\\s+answer: \\S+YES\\}\\s+response: COMPLETE\\s.*validation: VALID"
            + ".*---- Z REPORT 12 SALES 30.50.*").matcher(out).matches(), out);
    }
}
