package oracle.retail.xstore.countrypack.common.taxfree.op;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job T6's PDF path: a form rendered again by the IC2 service as a PDF is routed to the PDF print chain and printed
 * on the chosen printer (TaxFreePrintFormOp through PDFHelper), then as a report (SetTaxFreeDataSourceOp); with no printer
 * to print on, the print error is asked.
 */
class TaxFreePdfPrintJobTest {

    private static ObjectNode job() throws Exception {
        return (ObjectNode) new ObjectMapper().readTree(new File("jobs/t6-ic2-pdf-print.json"));
    }

    @Test
    void pdfFormIsPrinted() throws Exception {
        String out = Start.run(job());
        assertTrue(out.contains("\"MimeType\":\"application/pdf\"") && out.contains("stack chain TAXFREE_PRINT_PDF"), out);
        assertTrue(out.contains("Printed = PDF of 1 page(s): TAX FREE FORM 000000000042 (COPY) REFUND 26.00"), out);
        // printed as a report, the form's pages are the report's data
        assertTrue(out.contains("stack chain TAXFREE_PRINT_REPORT") && out.contains("PageContent = iVBORw0KGgo")
            && out.contains("ReportFill = COMPLETE"), out);
    }

    @Test
    void noPrinterAsksThePrintError() throws Exception {
        ObjectNode job = job();
        ((ArrayNode) job.get("steps")).remove(5);
        String out = Start.run(job);
        assertTrue(out.contains("prompt COUNTRYPACK.TAXFREE_FORM_PRINT_ERROR"), out);
    }
}
