package oracle.retail.xstore.countrypack.se.op;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job S3 (Sweden): the X report counts the completed sales and returns since the register opened, with tax by group
 * and the grand totals; the Z report keeps the grand totals on the register. Without an open the report is blank.
 * In training mode the report adds the training data source's rows since its last open, and there is no Z report.
 */
class XZReportJobTest {

    @Test
    void reportSinceTheOpenAndGrandTotalsKept() throws Exception {
        ObjectNode job = (ObjectNode)new ObjectMapper().readTree(new File("jobs/s3-x-report.json"));
        String out = Start.run(job);
        assertTrue(out.matches("(?s).*XZReport.Sales\n.*Value = 187.5\\d*\n.*XZReport.SalesCount\n.*Value = 2\n"
            + ".*XZReport.Returns\n.*Value = 25.0\\d*\n.*GroupId = VAT12\n.*Value = 6.7\\d*\n.*GroupId = VAT25\n.*Value = 25.0\\d*\n"
            + ".*XZReport.GrandTotalSales\n.*Value = 587.5\\d*\n.*"), out);
        assertTrue(out.matches("(?s).*DecimalValue = 587.5\\d*\n.*PropertyCode = SE_GRAND_TOTAL_SALES.*PropertyCode = SE_GRAND_TOTAL_RETURNS.*"), out);

        ((ArrayNode)job.get("seed")).remove(2);
        String blank = Start.run(job);
        assertFalse(blank.contains("XReportDetail"), blank);
    }

    @Test
    void trainingRowsSinceTheTrainingOpen() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/s3-x-report-training.json")));
        assertTrue(out.matches("(?s).*Value = 125.0\\d*\n.*Header = TRAINING\n.*XZReport.Sales\n.*Value = 100.0\\d*\n"
            + ".*Header = TRAINING\n.*XZReport.SalesCount\n.*Value = 2\n.*XZReport.Returns\n.*Value = 15.0\\d*\n"
            + ".*GroupId = VAT25\n.*Value = 16.0\\d*\n.*ZReportBeanOp.*\n  response: ERROR_HALT\n.*"), out);
    }
}
