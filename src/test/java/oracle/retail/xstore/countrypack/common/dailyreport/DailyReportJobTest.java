package oracle.retail.xstore.countrypack.common.dailyreport;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job C3: at register close the day's sales and returns and the configured tax-group query become detail rows
 * (custom columns as properties) under a numbered header, and the filled report is kept; a query that cannot
 * run shows the report as unavailable and stores no header.
 */
class DailyReportJobTest {

    private static ObjectNode job() throws Exception {
        return (ObjectNode) new ObjectMapper().readTree(new File("jobs/c3-daily-report.json"));
    }

    @Test
    void closeStoresTheDailyReport() throws Exception {
        String out = Start.run(job());
        assertTrue(out.matches("(?s).*RECORD_TYPE=RETURN, SEQUENCE=1, COUNT01=1, COUNT02=1, NUM01=-1.000000, NUM02=-120.000000"
            + ".*RECORD_TYPE=SALE, SEQUENCE=2, COUNT01=1, COUNT02=2, NUM01=3.000000, NUM02=186.000000.*TXT01=RED, NUM01=60.000000"
            + ".*PROPERTY_CODE=GROSS_AMT, TYPE=BIGDECIMAL, DECIMAL_VALUE=66.000000.*CRPT_DAILY_HEADER: .*DAILYREPORT_ID=1"
            + ".*IsDailyReportReady.*shouldRun: true.*SaveDailyReportOp.*COMPLETE.*DailyReportPersistWorker.*work done.*"), out);
        assertTrue(!out.contains("OLD-DAY") && !out.contains("9.99"), out);
    }

    @Test
    void unknownQueryLeavesNoReport() throws Exception {
        ObjectNode job = job();
        ((ObjectNode) job.get("steps").get(0).get("parameters")).put("QueryList", "DAILYREPORT.NO_SUCH_QUERY");
        String out = Start.run(job);
        assertTrue(out.contains("prompt COUNTRYPACK.DAILY_REPORT_UNAVAILABLE") && !out.contains("CRPT_DAILY_HEADER:")
            && out.contains("shouldRun: false"), out);
    }
}
