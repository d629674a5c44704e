package oracle.retail.xstore.countrypack.common.docbuilding.reprint;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job C10's reprint copy rule: with the reprint code matching, the duplicate is built (the reprint block's trigger gives
 * the transaction, the one outside the block stays text); with another code the original receipts are kept; the Swedish
 * reprint puts the transaction at its signature placeholder.
 */
class ReprintCopyRuleJobTest {

    @Test
    void duplicateBuiltOnlyWhereTheCodeMatches() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/c10-reprint-copy-rule.json")));
        assertTrue(out.contains("PrintRcpts = [RECEIPT[[SHIRT-01 20.00], [BOOK-02 12.50], [%FR_REPRINT_SIGNATURE%], [DUPLICATA], [], "
            + "[IPosTransaction{organizationId=1, retailLocationId=201, workstationId=1, businessDate=Thu Dec 17 00:00:00 UTC 2026, "
            + "transactionSequence=12, transactionTypeCode=RETAIL_SALE, total=32.50}]], GIFT[[GIFT RECEIPT], [DUPLICATA]]]\n"), out);
        assertTrue(out.contains("PrintRcpts = [RECEIPT[[SHIRT-01 20.00], [BOOK-02 12.50], [%FR_REPRINT_SIGNATURE%], [%IF_REPRINT%], "
            + "[DUPLICATA], [%FR_REPRINT_SIGNATURE%], [%END_IF%]], GIFT[[GIFT RECEIPT], [%IF_REPRINT%], [DUPLICATA], [%END_IF%]]]\n"), out);
        assertTrue(out.matches("(?s).*PrintRcpts = \\[CUSTOMER\\[\\[COFFEE 2 x 62.50\\], \\[CAKE 62.50\\], \\[\\], "
            + "\\[IPosTransaction\\{[^]]*\\}\\], \\[KVITTO\\]\\], GIFT\\[\\[GIFT RECEIPT\\]\\]\\]\n.*"), out);
    }
}
