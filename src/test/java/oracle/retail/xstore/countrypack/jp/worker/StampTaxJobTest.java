package oracle.retail.xstore.countrypack.jp.worker;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job J2 (Japan): the cash of the stamp-tax tenders, voided lines and cards left out, is flagged at the threshold it reaches;
 * the stamp-tax report is asked for with its parameters.
 */
class StampTaxJobTest {

    @Test
    void cashIsFlaggedAtTheThresholdItReaches() throws Exception {
        ObjectNode job = (ObjectNode)new ObjectMapper().readTree(new File("jobs/j2-stamp-tax.json"));
        String first = Start.run(job);
        assertTrue(first.contains("properties=[IPosTransactionProperty{propertyCode=JP_OVER_FIRST_THRESHOLD, type=BIGDECIMAL, decimalValue=35000}]"), first);
        // The stamp-tax report takes the parameters answered to its prompt.
        assertTrue(first.contains("ParameterMap = {JP_STAMP_TAX_TENDER=JPY_CURRENCY, JP_STAMP_TAX_THRESHOLD=30000}"), first);

        ((ObjectNode)job.at("/transaction/retailTransactionLineItems/2")).put("void", false);
        String second = Start.run(job);
        assertTrue(second.contains("properties=[IPosTransactionProperty{propertyCode=JP_OVER_SECOND_THRESHOLD, type=BIGDECIMAL, decimalValue=55000}]"), second);
    }
}
