package oracle.retail.xstore.countrypack.common.taxfree.fintrax.op;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job T1 with the Planet provider (its stand-in on 127.0.0.1): the card tenders of a sale of two items are checked
 * by BIN; the domestic card is not eligible, the foreign one is, and tax free is offered on the card. A card the
 * service does not know is not eligible and nothing is offered.
 */
class PlanetBinEligibilityJobTest {

    private static ObjectNode job() throws Exception {
        return (ObjectNode) new ObjectMapper().readTree(new File("jobs/t1-planet-bin-eligibility.json"));
    }

    @Test
    void foreignCardIsOfferedTaxFree() throws Exception {
        String out = Start.run(job());
        assertTrue(out.contains("\"binCode\":\"555555\"}}\n  planet answered: {\"Type\":\"GetBINEligibility\",\"Datas\":{\"value\":{\"country_eligible\":false"), out);
        assertTrue(out.contains("\"binCode\":\"411111\"}}\n  planet answered: {\"Type\":\"GetBINEligibility\",\"Datas\":{\"value\":{\"country_eligible\":true"), out);
        assertTrue(out.contains("prompt COUNTRYPACK.TAXFREE_CARD_ELIGIBLE[]") && out.contains("Value = TF_REQUESTED"), out);
    }

    @Test
    void unknownCardIsNotOffered() throws Exception {
        ObjectNode job = job();
        ((ObjectNode) job.get("config")).put("Planet.CardCountries", "555555:PT");
        String out = Start.run(job);
        assertTrue(out.contains("\"binCode\":\"411111\""), out);
        assertFalse(out.contains("COUNTRYPACK.TAXFREE_CARD_ELIGIBLE"), out);
    }
}
