/*
 * Runs the processor job twice on the same parsed tree. On the first run the NF-e software picks
 * up the dropped file and answers approval through retorno. On the second run the customer's CPF
 * is mistyped, and the answer makes the note REJECTED.
 */
package oracle.retail.xstore.countrypack.br.nfe.process;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/** Job B2 (Brazil): the background NF-e processor drops the sale's NF-e into envio and reads the NF-e software's answer from retorno. */
class NfeProcessorJobTest {

    @Test
    void queuedNfeIsSentAsFileAndAnsweredThroughRetorno() throws Exception {
        ObjectNode job = (ObjectNode) new ObjectMapper().readTree(Files.readString(Paths.get("jobs/b2-nfe-processor.json")));
        String out = Start.run(job);
        assertTrue(out.matches("(?s).*NF-e software: NFe35\\d{42}\\.xml picked up, answered retsai_NFe35\\d{42}\\.txt: .*STATUS\\|100 .*"), out);
        // The SENT row names the incoming-queue processor as its source, while the APPROVED row
        // checked next names the file response monitor.
        assertTrue(out.contains("awaited: APPROVED") && out.contains("STAT_CODE=SENT, SOURCE=oracle.retail.xstore.countrypack.br.nfe.process.AbstractIncomingQueueProcessor"), out);
        assertTrue(out.matches("(?s).*STAT_CODE=APPROVED, RESPONSE_CODE=100, RESPONSE_TEXT=Autorizado o uso da NF-e, SOURCE=[^\n]*FileResponseMonitor.*"), out);

        ((ObjectNode) job.at("/transaction/customerParty")).put("nationalTaxId", "529.982.247-24");
        // The tree is changed in place, so this run differs from the first only by the CPF.
        out = Start.run(job);
        assertTrue(out.contains("awaited: REJECTED") && out.contains("STAT_CODE=REJECTED, RESPONSE_CODE=237"), out);
    }
}
