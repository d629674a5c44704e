package oracle.retail.xstore.countrypack.common.pdfprinting.op;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job C11, printing in the background: the daily report is filled apart from the flow and printed; without a
 * report loaded nothing is filled.
 */
class BackgroundPrintJobTest {

    private static ObjectNode job() throws Exception {
        return (ObjectNode) new ObjectMapper().readTree(new File("jobs/c11-background-print.json"));
    }

    @Test
    void dailyReportIsFilledAndPrintedInTheBackground() throws Exception {
        String out = Start.run(job());
        assertTrue(out.contains("response: [run report (NEW in the background)] COMPLETE")
                && out.contains("request done: run report (COMPLETE in the background, printed on default printer)"), out);
    }

    @Test
    void withoutALoadedReportNothingIsFilled() throws Exception {
        ObjectNode job = job();
        ArrayNode steps = (ArrayNode) job.get("steps");
        for (int i = steps.size() - 1; i >= 0; i--) {
            JsonNode step = steps.get(i);
            if (step.path("class").asText().endsWith("LoadReportOp") || step.path("class").asText().endsWith("SetDailyReportParametersOp")) {
                steps.remove(i);
            }
        }
        String out = Start.run(job);
        assertTrue(out.contains("PdfPrintFormBackgroundOp\"}\n  response: ERROR_HALT") && !out.contains("request done"), out);
    }
}
