package oracle.retail.xstore.countrypack.pt.register.op;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job P2 by the older signing op: a sale without its document number is not signed; once numbered its signature input
 * is built and signing stops at the empty embedded key store, as with the live op.
 */
class LegacySignJobTest {

    @Test
    void signedOnlyOnceNumbered() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/p2-legacy-sign.json")));
        assertFalse(out.contains("THREW"), out);
        assertTrue(out.contains("for a transaction without document number\n  not applicable\n"), out);
        assertTrue(out.contains("signature input 2024-05-02;2024-05-02T10:04:00;FS A24/000042;30.50;\n")
            && out.contains("java.io.EOFException"), out);
    }
}
