package oracle.retail.xstore.countrypack.common.worker;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.regex.Pattern;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job C2's resets at the first opens of 2024 (the store and the register last opened on 2023-12-30): the register's
 * worker leaves the store-level sequence, which the store's op starts again; the register's worker and op and the plain
 * worker start theirs again. The plain op starts its sequence again from its reset day (2 January), not before it (1 April).
 */
class RegisterOpenResetsJobTest {

    @Test
    void sequencesStartAgainAtTheFirstOpenOfTheYear() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/c2-register-open-resets.json")));
        assertTrue(Pattern.compile("(?s).*field: FS-004712\\s.*field: FS-000001\\s.*field: NC-000018\\s.*field: NC-000001\\s"
            + ".*field: VN-000024\\s.*field: VN-000001\\s.*field: GR-000006\\s.*field: GR-000001\\s"
            + ".*ResetMonth\":\"4\"}}\\s+not applicable\\s.*field: SC-000010\\s.*field: SC-000001\\s.*")
            .matcher(out).matches(), out);
    }
}
