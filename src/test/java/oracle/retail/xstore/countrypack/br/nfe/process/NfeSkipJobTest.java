package oracle.retail.xstore.countrypack.br.nfe.process;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job B2 (Brazil), the processor's skip leg: the numbers of two rejected NF-e asked voided at the till are sent to the
 * NF-e software by the skip sender and made SKIPPED from its answer; the authorized note is refused and left.
 */
class NfeSkipJobTest {

    @Test
    void rejectedNumbersAreVoidedThroughTheNfeSoftware() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(Files.readString(Paths.get("jobs/b2-nfe-skip.json"))));
        assertTrue(out.contains("prompt VALIDATION_ERROR_MESSAGE[_countrypack.br.nfe.maintenance.void.notAllowed]\n")
            && out.contains("INU_000001002000001002.xml picked up") && out.contains("INU_000001003000001003.xml picked up")
            && !out.contains("INU_000001001") && out.contains("awaited: 2\n") && out.contains("awaited: APPROVED\n"), out);
        assertTrue(out.matches("(?s).*QUEUE_SEQ=2, STAT_CODE=SKIPPED, RESPONSE_CODE=102.*QUEUE_SEQ=3, STAT_CODE=SKIPPED, RESPONSE_CODE=102.*"), out);
    }
}
