package oracle.retail.xstore.countrypack.br.nfe.process.response;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job B2 (Brazil), the contingency monitor: an NF-e issued while SEFAZ is out of reach goes into contingency (emission
 * type 9, a new key); once SEFAZ answers, the processor's contingency monitor asks its status and the note leaves it,
 * authorized, or rejected when its recipient's CPF is mistyped.
 */
class ContingencyJobTest {

    @Test
    void noteEntersContingencyAndLeavesIt() throws Exception {
        ObjectNode job = (ObjectNode) new ObjectMapper().readTree(Files.readString(Paths.get("jobs/b2-nfe-contingency.json")));
        String out = Start.run(job);
        assertTrue(out.matches("(?s).*-> 108 held in contingency.*awaited: CONTING 9 35\\d{32}9\\d{9} 35\\d{32}1\\d{9}\n.*"
            + "NF-e 55/1/1 issued in contingency is sent.*awaited: APPROVED 100 9\n.*"), out);

        ((ObjectNode) job.at("/transaction/customerParty")).put("nationalTaxId", "529.982.247-24");
        out = Start.run(job);
        assertTrue(out.contains("awaited: CONTING 9 ") && out.contains("awaited: REJECTED 237 9\n"), out);
    }
}
