package oracle.retail.xstore.countrypack.common.pdfprinting.op;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job C11, printing in the background: before a report is loaded nothing is filled; then the daily report is filled
 * apart from the flow and printed.
 */
class BackgroundPrintJobTest {

    @Test
    void dailyReportIsFilledAndPrintedInTheBackground() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/c11-background-print.json")));
        assertTrue(out.matches("(?s).*PdfPrintFormBackgroundOp\"}\n  response: ERROR_HALT\n.*LoadReportOp.*"
            + "PdfPrintFormBackgroundOp\"}\n  response: \\[run report \\(NEW in the background\\)\\] COMPLETE\n"
            + ".*  request done: run report \\(COMPLETE in the background, printed on default printer\\)\n.*"), out);
    }
}
