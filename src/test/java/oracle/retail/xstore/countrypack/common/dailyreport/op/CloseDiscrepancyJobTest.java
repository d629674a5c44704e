package oracle.retail.xstore.countrypack.common.dailyreport.op;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * The manual register close with a discrepancy: declared 25.00 is sent back, 26.00 and a paper receipt of 2.00 accepted;
 * the reason and its comment (the close's first note) are asked and everything is kept on the close.
 */
class CloseDiscrepancyJobTest {

    @Test
    void discrepancyIsExplainedAndKept() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/c3-close-discrepancy.json")));
        assertTrue(out.contains("prompt COUNTRYPACK.WORKSTATION_END_DAY_REGISTRATION[_countrypack.dailyreport.incomeDiscrepancy[30.50, 28.00, -2.50], ]"), out);
        assertTrue(out.contains("CRPT_DAILY_MANUAL_INCOME, type=BIGDECIMAL, decimalValue=2.0}"), out);
        assertTrue(out.contains("CRPT_DAILY_INCOME_DISCREPANCY, type=BIGDECIMAL, decimalValue=-2.500000}"), out);
        assertTrue(out.contains("CRPT_DAILY_DISCR_REASON_CODE, type=STRING, stringValue=ERR}"), out);
        assertTrue(out.matches("(?s).*transactionNotes=\\[ITransactionNotes\\{note=Receipt 7 kept by mistake, [^}]*noteSequence=1}.*")
            && out.contains("CRPT_DAILY_DISCR_REASON_NOTE, type=BIGDECIMAL, decimalValue=1}"), out);
    }
}
