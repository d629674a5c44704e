package oracle.retail.xstore.countrypack.in.validation;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/** Job N4 (India, in part): a new layaway is refused while a setup fee is set that the layaway does not take; taken, it is allowed. */
class LayawayFeeJobTest {

    @Test
    void setupFeeMustBeAddedToTheLayaway() throws Exception {
        ObjectNode job = (ObjectNode)new ObjectMapper().readTree(new File("jobs/n4-layaway-fee.json"));
        String refused = Start.run(job);
        assertTrue(refused.contains("validation: FAILED: _countrypack.in.validation.newLayawayNotAllowed"), refused);

        ((ObjectNode)job.get("config")).put("AddSetupFeeToLayaway", "true");
        String allowed = Start.run(job);
        assertTrue(allowed.contains("validation: VALID"), allowed);
    }
}
