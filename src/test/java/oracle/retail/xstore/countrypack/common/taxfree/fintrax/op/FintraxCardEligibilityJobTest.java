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
        // the refund card typed in (its token first left out) is checked at the service and accepted
        assertTrue(out.contains("prompt VALIDATION_ERROR_MESSAGE[_requiredField[tokenNumber]]") && out.contains("Token = TK-4111-0001"), out);
        assertTrue(out.contains("TaxFreeValidateCardOp\"}\n  response: COMPLETE"), out);
    }

    @Test
    void domesticRefundCardIsRefused() throws Exception {
        ObjectNode job = job();
        ((ObjectNode) job.get("answers").get("TAXFREE_REFUND_CARD_TOKEN").get(1).get("fields")).put("cardBin", "555555");
        String out = Start.run(job);
        assertTrue(out.contains("TaxFreeValidateCardOp\"}\n  response: INCOMPLETE_HALT prompt COUNTRYPACK.TAXFREE_CARD_NOT_TAXFREE_ENABLED"), out);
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
