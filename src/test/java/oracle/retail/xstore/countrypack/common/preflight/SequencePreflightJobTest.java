package oracle.retail.xstore.countrypack.common.preflight;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.regex.Pattern;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job C2's sequence checks at startup: the sales fiscal number sequence is ahead of the store's numbers, the returns'
 * behind a stored one; the daily report's numbers are behind last year's report and ahead of this year's.
 */
class SequencePreflightJobTest {

    @Test
    void sequencesAreCheckedAgainstTheNumbersUsed() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/c2-sequence-preflight.json")));
        assertTrue(Pattern.compile("(?s).*FISCAL_NUMBER_SALE\"\\}\\}\\s+preflight: \\w+ passed"
            + ".*FISCAL_NUMBER_RETURN\"\\}\\}\\s+preflight: \\w+ failed.*NC-000006, NC-000007"
            + ".*DailyReportInvoiceSequencePreflightCheck\"\\S+\\s+preflight: \\w+ failed.*\\b4, 9\\b"
            + ".*YearlySequencePreflightCheck\"\\S+\\s+preflight: \\w+ passed.*")
            .matcher(out).matches(), out);
    }
}
