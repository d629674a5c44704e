package oracle.retail.xstore.countrypack.common.taxfree.globalblue.op;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job T1's card range check (query COUNTRYPACK.TAXFREE.CHECK_CARD): once the IC2 service gave the least form amount
 * for the US customer's sale, the card tenders' BINs are looked up in the register's card ranges; the card in none of
 * them makes a tax-free card tender present. With both cards in a range, none is. Where config CheckNetAmount says
 * so, the sale's net amount is held against the least amount, and a net amount below it checks no card.
 */
class Ic2CardRangeCheckJobTest {

    private static ObjectNode job() throws Exception {
        return (ObjectNode) new ObjectMapper().readTree(new File("jobs/t1-ic2-card-range-check.json"));
    }

    @Test
    void cardOutsideTheRangesIsPresent() throws Exception {
        String out = Start.run(job());
        assertTrue(out.contains("\"CountryEligibility\":true"), out);
        assertTrue(out.contains("== {\"show\":\"TAXFREE_CARD_TENDER_PRESENT\"}\n  true"), out);
    }

    @Test
    void cardsInTheRangesAreNot() throws Exception {
        ObjectNode job = job();
        ObjectNode range = ((ObjectNode) job.get("seed").get(0)).deepCopy();
        ((ObjectNode) range.get("row")).put("range_start", "400000").put("range_end", "499999");
        ((ArrayNode) job.get("seed")).add(range);
        String out = Start.run(job);
        assertTrue(out.contains("== {\"show\":\"TAXFREE_CARD_TENDER_PRESENT\"}\n  null"), out);
    }

    @Test
    void netAmountBelowTheLeastAmountChecksNoCard() throws Exception {
        ObjectNode job = job();
        // the least amount (160) lies between the sale's net (150) and gross (176) amounts
        ((ObjectNode) job.get("config")).put("Store/SystemConfig/TaxFreeConfig/GlobalBlueConfig/CheckNetAmount", "true")
            .put("Ic2.MinimumAmount", "160");
        String out = Start.run(job);
        assertTrue(out.contains("== {\"show\":\"TAXFREE_CARD_TENDER_PRESENT\"}\n  null"), out);
        ((ObjectNode) job.get("config")).put("Store/SystemConfig/TaxFreeConfig/GlobalBlueConfig/CheckNetAmount", "false");
        assertTrue(Start.run(job).contains("== {\"show\":\"TAXFREE_CARD_TENDER_PRESENT\"}\n  true"), out);
    }
}
