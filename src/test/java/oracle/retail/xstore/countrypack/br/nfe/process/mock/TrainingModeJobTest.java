package oracle.retail.xstore.countrypack.br.nfe.process.mock;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/** Job B2 (Brazil): in training mode the NF-e processor's mock workers process the keyed NF-e in place of the NF-e software. */
class TrainingModeJobTest {

    @Test
    void nfeKeyedInTrainingModeIsApprovedByTheMockProcessor() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(Files.readString(Paths.get("jobs/b2-nfe-training.json"))));
        // the customer's mistyped CPF is refused, the corrected one passes
        assertTrue(out.contains("prompt VALIDATION_ERROR_MESSAGE") && out.contains("<dest><CPF>12345678909</CPF>"), out);
        assertTrue(out.contains("awaited: APPROVED")
            && out.contains("STAT_CODE=SENT, SOURCE=oracle.retail.xstore.countrypack.br.nfe.process.mock.MockSubmittedNfeProcessor")
            && out.contains("STAT_CODE=APPROVED, RESPONSE_CODE=100, RESPONSE_TEXT=Simulada Autorizado o USO da NF-e"), out);
        // nothing goes to the NF-e software
        assertTrue(!out.contains("NF-e software:") && out.matches("(?s).*awaited.*row written CPAF_NFE_ITEM: [^\n]*ITEM_ID=CINTO.*"), out);
    }
}
