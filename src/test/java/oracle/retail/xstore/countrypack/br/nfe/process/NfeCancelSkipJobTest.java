package oracle.retail.xstore.countrypack.br.nfe.process;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job B2 (Brazil), the processor's cancel and expiry legs: an authorized NF-e rolled back is cancelled through the NF-e
 * software; a rejected one is left by the rollback and, expired, its number is asked voided.
 */
class NfeCancelSkipJobTest {

    @Test
    void authorizedNoteIsCancelledAndRejectedOneExpires() throws Exception {
        ObjectNode job = (ObjectNode) new ObjectMapper().readTree(Files.readString(Paths.get("jobs/b2-nfe-cancel.json")));
        String out = Start.run(job);
        assertTrue(out.matches("(?s).*STAT_CODE=CANCEL_REQUEST.*NF-e software: CAN_NFe35\\d{42}\\.xml picked up.*awaited: CANCELLED.*"), out);

        ((ObjectNode) job.at("/transaction/customerParty")).put("nationalTaxId", "529.982.247-24");
        out = Start.run(job);
        assertTrue(out.contains("-> 237 ") && out.contains("awaited: SKIP_REQUEST") && !out.contains("CANCEL_REQUEST"), out);
    }
}
