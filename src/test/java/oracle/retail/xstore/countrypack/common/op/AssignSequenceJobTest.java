package oracle.retail.xstore.countrypack.common.op;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.regex.Pattern;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job C1's plain sequence op and full invoice: a sale over the amount needs a customer until the full invoice is asked;
 * the fiscal number peeked, taken unhandled (not set) and taken twice.
 */
class AssignSequenceJobTest {

    @Test
    void fiscalNumberIsTakenFromTheSequence() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/c1-assign-sequence.json")));
        assertTrue(Pattern.compile("(?s).*shouldRun: true.*SetFacturaCompletaOp.*shouldRun: false.*field: FS-000042\\s.*field: FS-000042\\s"
            + ".*field: FS-000043\\s.*field: FS-000044\\s.*").matcher(out).matches(), out);
    }
}
