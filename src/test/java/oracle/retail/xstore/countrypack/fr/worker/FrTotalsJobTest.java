package oracle.retail.xstore.countrypack.fr.worker;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job R2: a fiscal sale at two VAT rates updates the perpetual, yearly, monthly and daily totals with
 * their tax-rate rows and stores the transaction's totals; its signature stops at the empty keystore. A
 * returned line counts in the grand total and against the real perpetual total. The register's open starts
 * the day's total once, carrying the perpetual total; a post-void takes the sale back out and keeps the
 * sale's document number and type (an empty one left out); the void receipt gets the post-void's number and
 * signature (no kept receipt to print them on).
 */
class FrTotalsJobTest {

    @Test
    void saleUpdatesTheRunningTotals() throws Exception {
        ObjectNode job = (ObjectNode) new ObjectMapper().readTree(new File("jobs/r2-running-totals.json"));
        String out = Start.run(job);
        for (String period : new String[] {"FISCAL_YEAR=0, REFERENCE_YEAR=0, REFERENCE_MONTH=0, REFERENCE_DAY=0",
                "FISCAL_YEAR=2026, REFERENCE_YEAR=0", "FISCAL_YEAR=2026, REFERENCE_YEAR=2026, REFERENCE_MONTH=12, REFERENCE_DAY=0",
                "FISCAL_YEAR=2026, REFERENCE_YEAR=2026, REFERENCE_MONTH=12, REFERENCE_DAY=17"}) {
            assertTrue(out.contains("row written CFRA_SALES_TOTAL: ORGANIZATION_ID=1, RTL_LOC_ID=201, WKSTN_ID=1, " + period), out);
        }
        assertTrue(out.contains("REFERENCE_DAY=17, TAX_RATE=550, SALES_TOTAL=12.500000"), out);
        assertTrue(out.contains("REFERENCE_DAY=17, TAX_RATE=2000, SALES_TOTAL=20.000000"), out);
        assertTrue(out.contains("row written CFRA_SALES_TRANS_TOTAL: ORGANIZATION_ID=1, TRANS_RTL_LOC_ID=201")
            && out.contains("AbstractFiscalSignatureHandler - java.io.EOFException"), out);
    }

    @Test
    void returnCountsInTheGrandTotalAndAgainstTheRealPerpetual() throws Exception {
        ObjectNode job = (ObjectNode) new ObjectMapper().readTree(new File("jobs/r2-running-totals.json"));
        ObjectNode line = (ObjectNode) job.get("transaction").get("retailTransactionLineItems").get(1);
        line.put("return", true).put("quantity", -1).put("extendedAmount", "-12.50");
        ((ObjectNode) line.get("taxModifiers").get(0)).put("taxAmount", "-0.65").put("taxableAmount", "-12.50");
        String out = Start.run(job);
        assertTrue(out.contains("REFERENCE_DAY=17, FISCAL_MONTH=12, STATUS_CODE=OPEN, SALES_TOTAL=7.500000, GRAND_TOTAL=32.500000, SALES_ONLY_TOTAL=20.000000, "
            + "RETURNS_ONLY_TOTAL=12.500000, PERPETUAL_GRAND_TOTAL=32.500000, REAL_PERPETUAL_GRAND_TOTAL=7.500000"), out);
        assertTrue(out.contains("REFERENCE_DAY=17, TAX_RATE=550, SALES_TOTAL=-12.500000, GRAND_TOTAL=12.500000, SALES_ONLY_TOTAL=0.000000, RETURNS_ONLY_TOTAL=12.500000"), out);
    }

    @Test
    void registerOpenStartsTheDayOnce() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/r2-open-day.json")));
        assertTrue(out.contains("row written CFRA_SALES_TOTAL: ORGANIZATION_ID=1, RTL_LOC_ID=201, WKSTN_ID=1, FISCAL_YEAR=2026, REFERENCE_YEAR=2026, "
            + "REFERENCE_MONTH=12, REFERENCE_DAY=17, FISCAL_MONTH=12, STATUS_CODE=OPEN, SALES_TOTAL=0.000000, GRAND_TOTAL=0.000000, "
            + "SALES_ONLY_TOTAL=0.000000, RETURNS_ONLY_TOTAL=0.000000, PERPETUAL_GRAND_TOTAL=32.500000"), out);
        assertTrue(out.endsWith("FrCreateSummaryDayWorker\"}\n  work done\ntransaction ended\n") && out.split("row written").length == 2, out);
    }

    @Test
    void postVoidTakesTheSaleBackOut() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/r2-void-totals.json")));
        assertTrue(out.contains("REFERENCE_DAY=17, FISCAL_MONTH=12, STATUS_CODE=OPEN, SALES_TOTAL=0.000000, GRAND_TOTAL=0.000000"), out);
        assertTrue(out.contains("REFERENCE_DAY=17, TAX_RATE=550, SALES_TOTAL=0.000000") && out.contains("REFERENCE_DAY=17, TAX_RATE=2000, SALES_TOTAL=0.000000"), out);
        assertTrue(out.contains("TRANS_TRANS_SEQ=13, TAX_RATE=2000, SALES_ONLY_TOTAL=-20.000000")
            && out.contains("TRANS_TRANS_SEQ=13, RTL_LOC_ID=201, WKSTN_ID=1, REFERENCE_YEAR=2026, REFERENCE_MONTH=12, REFERENCE_DAY=17, DOCUMENT_NUMBER=00000043, SALES_ONLY_TOTAL=-32.500000"), out);
        assertTrue(out.contains("stringValue=SIGNATURE-43}, IPosTransactionProperty{propertyCode=FR_DOCUMENT_NUMBER_ORIG, type=STRING, stringValue=00000042}, "
            + "IPosTransactionProperty{propertyCode=FR_INTERNAL_DOCUMENT_TYPE_ORIG, type=STRING, stringValue=FR_STANDARD_SALE}]"), out);
        assertTrue(out.contains("No receipts found for reprint") && out.contains("PropertyCode = FR_REPRINT_DOC_NUMBER\n      PropertyValue = 00000043")
            && out.contains("PropertyCode = FR_REPRINT_DOC_SIGNATURE\n      PropertyValue = SIGNATURE-43"), out);
    }
}
