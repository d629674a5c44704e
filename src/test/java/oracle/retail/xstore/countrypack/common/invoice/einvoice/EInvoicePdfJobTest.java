package oracle.retail.xstore.countrypack.common.invoice.einvoice;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job I8: the PDF the e-invoice service returns is printed (or, when PDFs print as a report, made the
 * pages of the report), saved as a report of the sale and attached to the receipt e-mail.
 */
class EInvoicePdfJobTest {

    @Test
    void pdfIsPrintedSavedAndAttached() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/i8-einvoice-pdf.json")));
        assertTrue(out.contains("Printed = PDF of 1 page(s): Invoice/DocumentNumber: 000042") && out.contains("Invoice/Total: 59.4"), out);
        assertTrue(out.contains("attachment _reportDocument_EINVOICE_PDF_RESPONSE_") && out.contains("(application/pdf, "), out);
        assertTrue(out.matches("(?s).*IsPrintGenericWebServicePdfEnabled[^\\n]*\\n  shouldRun: true.*"), out);
        // printed unless the receipt goes by e-mail alone
        assertTrue(out.matches("(?s).*InvoicePrintRunCondition\"}\n  shouldRun: true.*InvoicePrintRunCondition\"}\n  shouldRun: false.*"), out);
    }

    @Test
    void pdfPrintedAsReportBecomesItsPages() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/i8-einvoice-pdf-report.json")));
        assertTrue(out.contains("PrintEInvoicePDFOp\"}\n  not applicable"), out);
        assertTrue(out.contains("PageContent = iVBORw0KGgo"), out);
    }

    /** Without an answer of the service the invoice printed by the store has no PDF to save, and none is attached. */
    @Test
    void noPdfIsSavedWithoutAnAnswer() throws Exception {
        ObjectNode job = (ObjectNode) new ObjectMapper().readTree(new File("jobs/i8-einvoice-pdf.json"));
        ((ArrayNode) job.get("steps")).remove(3); // GenericWebServiceCallOp, the call of the service
        String out = Start.run(job);
        assertTrue(out.contains("SaveEInvoicePDFOp\"}\n  response: COMPLETE") && out.contains("RECEIPT_EMAIL_ADDITIONAL_ATTACH\"}\n  null"), out);
    }
}
