package oracle.retail.xstore.countrypack.common.taxfree.globalblue.op;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job T11 with the Global Blue IC2 service (its stand-in on 127.0.0.1): the register gets a session token, with it a
 * hub connection id, and asks no second token while it holds one; a locked account gets no token and so no connection.
 */
class Ic2SessionJobTest {

    private static ObjectNode job() throws Exception {
        return (ObjectNode) new ObjectMapper().readTree(new File("jobs/t11-ic2-session.json"));
    }

    @Test
    void tokenThenConnection() throws Exception {
        String out = Start.run(job());
        assertTrue(out.contains("\"UserStatusCode\":0}") && out.contains("{\"connectionId\":"), out);
        assertTrue(out.contains("GlobalBlueGetIC2TokenAuthOp\"}\n  not applicable"), out);
        // once the transaction's data is cleaned, the next connection is negotiated for a new group
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("groupId=([-0-9a-f]+)").matcher(out);
        assertTrue(m.find() && out.contains("TaxFreeCleanTransactionDataOp\"}\n  response: COMPLETE"), out);
        String first = m.group(1);
        assertTrue(m.find() && !m.group(1).equals(first), out);
    }

    @Test
    void lockedAccountGetsNoConnection() throws Exception {
        ObjectNode job = job();
        ((ObjectNode) job.get("config")).put("Ic2.LockedUser", "GB-ACCESS");
        String out = Start.run(job);
        assertTrue(out.contains("\"UserStatusCode\":2000}") && out.contains("prompt FORM AUTH_FAILED"), out);
        assertFalse(out.contains("{\"connectionId\":"), out);
    }
}
