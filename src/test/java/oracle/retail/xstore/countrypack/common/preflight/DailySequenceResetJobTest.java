package oracle.retail.xstore.countrypack.common.preflight;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.regex.Pattern;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * A daily sequence: the register last opened yesterday, so its sequence starts again at 1; the startup check then finds
 * numbers up to 3 already given today.
 */
class DailySequenceResetJobTest {

    @Test
    void dailySequenceStartsAgainAndIsChecked() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/c2-daily-reset.json")));
        assertTrue(Pattern.compile("(?s).*preflight: DailySequencePreflightCheck passed.*Sequence Reset - DAILY_RECEIPT.*"
            + "preflight: DailySequencePreflightCheck failed: _preflightSequenceBehind\\[DAILY_RECEIPT, 1, 3\\].*").matcher(out).matches(), out);
    }
}
