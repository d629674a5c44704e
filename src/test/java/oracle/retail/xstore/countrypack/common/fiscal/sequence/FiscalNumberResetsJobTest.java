package oracle.retail.xstore.countrypack.common.fiscal.sequence;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.regex.Pattern;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job C2's fiscal number resets at the first opens of 2024: the yearly, store-level reprint sequence is left by the
 * register's worker and started again by the store's (the sequences reset never are left); the next reprint is RP-000001.
 */
class FiscalNumberResetsJobTest {

    @Test
    void yearlyFiscalNumberSequenceStartsAgain() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/c2-fiscal-number-resets.json")));
        assertTrue(Pattern.compile("(?s).*WorkstationOpenResetSequenceWorker\"\\}\\s+work done\\s+== \\S+StoreOpenResetSequenceWorker\"\\}"
            + "\\s+log WARN\\s+ResetSequenceWorker - Sequence Reset - FISCAL_NUMBER_REPRINT\\s+work done\\s.*field: RP-000001\\s.*")
            .matcher(out).matches(), out);
    }
}
