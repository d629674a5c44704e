package oracle.retail.xstore.countrypack.br.nfe.visibilityrules;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/** Job B11 (Brazil): a sale under a donation CFOP hides the option the donation rule guards; a plain sale CFOP shows it. */
class DonationCfopJobTest {

    @Test
    void donationCfopDeniesAndSaleCfopGrants() throws Exception {
        ObjectNode job = (ObjectNode) new ObjectMapper().readTree(Files.readString(Paths.get("jobs/b11-donation-cfop.json")));
        assertTrue(Start.run(job).contains("visibility: DENIED"));

        ((ObjectNode) job.at("/transaction/properties/0")).put("stringValue", "5102");
        String out = Start.run(job);
        assertTrue(out.contains("visibility: GRANTED"), out);
    }
}
