package oracle.retail.xstore.countrypack.fr.worker;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job R2: a fiscal sale at two VAT rates updates the perpetual, yearly, monthly and daily totals with
 * their tax-rate rows and stores the transaction's totals; its signature stops at the empty keystore.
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
}
