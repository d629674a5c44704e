package oracle.retail.xstore.countrypack.common.taxfree.globalblue.op;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job T11: the connection to the IC2 hub keeps its group while the transaction lasts; clearing the transaction's
 * data starts a new group for the next connection.
 */
class Ic2ConnectionResetJobTest {

    @Test
    void clearedTransactionDataStartsANewGroup() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/t11-ic2-connection-reset.json")));
        java.util.regex.Matcher groups = java.util.regex.Pattern.compile("negotiate: sender=\\S+&groupId=(\\S+)").matcher(out);
        java.util.List<String> seen = new java.util.ArrayList<>();
        while (groups.find()) {
            seen.add(groups.group(1));
        }
        assertTrue(seen.size() == 3 && seen.get(0).equals(seen.get(1)) && !seen.get(2).equals(seen.get(1)), out);
        assertTrue(out.matches("(?s).*GlobalBlueClearTransactionDataOp\"}\\s+response: COMPLETE_HALT.*"), out);
    }
}
