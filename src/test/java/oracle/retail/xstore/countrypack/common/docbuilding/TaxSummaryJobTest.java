package oracle.retail.xstore.countrypack.common.docbuilding;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job C10 in a store whose rates are 21, 10 and 4 percent and no zero rate: the tax totals by group and sequence (a voided
 * line left out), the multi-VAT lines in the order of the comparator the iterator's config names (by rate), and the amount
 * without taxes of the sale's own tax lines.
 */
class TaxSummaryJobTest {

    private static ObjectNode job() throws Exception {
        return (ObjectNode) new ObjectMapper().readTree(new File("jobs/c10-tax-summary.json"));
    }

    @Test
    void totalsByGroupOrderedByRateAndNetAmounts() throws Exception {
        String out = Start.run(job());
        assertTrue(out.matches("(?s).*TaxTotalByGroupIdAndSequenceIterator\"\\}\\s+printed: \\[GEN IVA 21 0.21 taxable 121.00 tax 21.00\\]"
            + "\\s+printed: \\[RED IVA 10 0.10 taxable 44.00 tax 4.00\\]\\s+printed: \\[SUP IVA 4 0.04 taxable 6.24 tax 0.24\\]"
            + "\\s+== .*TaxLineByGroupWithMultiVatIterator.*\\s+printed: \\[SUP .*\\s+printed: \\[RED .*\\s+printed: \\[GEN [^\\n]*"
            + "\\s+== .*field: 100.00\\s.*field: 6.00\\s.*"), out);
    }

    @Test
    void exemptLineWithoutZeroRateRuleIsLeftOutOfTheTotals() throws Exception {
        ObjectNode job = job();
        ((ObjectNode) job.get("transaction").get("retailTransactionLineItems").get(3).get("taxModifiers").get(0)).put("taxExemptionId", "DIPLOMAT");
        String out = Start.run(job);
        assertTrue(out.matches("(?s).*TaxTotalByGroupIdAndSequenceIterator\"\\}\\s+printed: \\[GEN [^\\n]*\\s+printed: \\[RED [^\\n]*\\s+== .*"), out);
        assertFalse(out.contains("THREW"), out);
    }
}
