package oracle.retail.xstore.countrypack.es.register.op;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job E4, the invoice error report's parameters: the export date range is the day before the transaction date up to
 * that date, beside the parameters answered on the prompt.
 */
class InvoiceErrorReportParametersJobTest {

    @Test
    void defaultDateRange() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/e4-error-report-params.json")));
        assertFalse(out.contains("THREW"), out);
        assertTrue(out.contains("ParameterMap = {ExportDate=Wed May 01 00:00:00 UTC 2024 - Thu May 02 00:00:00 UTC 2024, StoreId=7}"), out);
    }
}
