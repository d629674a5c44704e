package oracle.retail.xstore.countrypack.common.taxfree.globalblue.op;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job T1 with the Global Blue IC2 service (its stand-in on 127.0.0.1): each card tender of a sale of two items is
 * checked (TouristEligibilityDetection); the domestic card is not eligible, the foreign one is, and the offer of tax
 * free on the card, accepted, requests it. Under the service's least amount no card is eligible.
 */
class Ic2CardEligibilityJobTest {

    private static ObjectNode job() throws Exception {
        return (ObjectNode) new ObjectMapper().readTree(new File("jobs/t1-ic2-card-eligibility.json"));
    }

    @Test
    void foreignCardIsOfferedTaxFree() throws Exception {
        String out = Start.run(job());
        assertTrue(out.contains("\"CreditCardEligibility\":false,\"ResponseStatus\":false}"), out);
        assertTrue(out.contains("\"CreditCardEligibility\":true,\"ResponseStatus\":true}"), out);
        assertTrue(out.contains("prompt COUNTRYPACK.TAXFREE_CARD_ELIGIBLE[]") && out.contains("Value = TF_REQUESTED"), out);
    }

    @Test
    void saleUnderTheLeastAmountIsNotOffered() throws Exception {
        ObjectNode job = job();
        ((ObjectNode) job.get("config")).put("Ic2.MinimumAmount", "500");
        String out = Start.run(job);
        assertTrue(out.contains("\"GrossAmountEligibility\":false"), out);
        assertFalse(out.contains("COUNTRYPACK.TAXFREE_CARD_ELIGIBLE"), out);
    }
}
