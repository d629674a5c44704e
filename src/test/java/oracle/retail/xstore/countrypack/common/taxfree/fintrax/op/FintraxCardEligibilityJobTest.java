package oracle.retail.xstore.countrypack.common.taxfree.fintrax.op;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job T1 with the Fintrax XML service 4.6 (its stand-in on 127.0.0.1): the card tenders of a sale of two items over the
 * register's least amount are searched by BIN; the domestic card is not eligible, the foreign one is, and the offer of
 * tax free on the card, accepted, requests it. Under the least amount no card is searched.
 */
class FintraxCardEligibilityJobTest {

    private static ObjectNode job() throws Exception {
        return (ObjectNode) new ObjectMapper().readTree(new File("jobs/t1-fintrax-card-eligibility.json"));
    }

    @Test
    void foreignCardIsOfferedTaxFree() throws Exception {
        String out = Start.run(job());
        assertTrue(out.contains("<card_country_code>620</card_country_code><country_eligible>false</country_eligible>"), out);
        assertTrue(out.contains("<card_country_code>840</card_country_code><country_eligible>true</country_eligible>"), out);
        assertTrue(out.contains("prompt COUNTRYPACK.TAXFREE_CARD_ELIGIBLE[]") && out.contains("Value = TF_REQUESTED"), out);
    }

    @Test
    void saleUnderTheLeastAmountIsNotSearched() throws Exception {
        ObjectNode job = job();
        ((ObjectNode) job.get("steps").get(0).get("properties")).put("TF_PL_MINIMUM_AMOUNT", 500);
        String out = Start.run(job);
        assertFalse(out.contains("PerformBRTSearch"), out);
        assertFalse(out.contains("COUNTRYPACK.TAXFREE_CARD_ELIGIBLE"), out);
    }
}
