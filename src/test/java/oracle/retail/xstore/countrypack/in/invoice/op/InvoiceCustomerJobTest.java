package oracle.retail.xstore.countrypack.in.invoice.op;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/** Job N5 (India), the invoice customer: with fiscal information mandatory, an Indian customer must give the GSTIN. */
class InvoiceCustomerJobTest {

    @Test
    void indianCustomerNeedsTheGstin() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/n5-invoice-customer.json")));
        assertTrue(out.matches("(?s).*VALIDATION_ERROR_MESSAGE\\[_countrypack.invoice.summaryform.EmptyTaxCode\\]"
            + ".*CANCEL\\}\n  response: BACKUP\n.*InInvoiceCustomerSummaryOp.*ACCEPT\\}\n  response: COMPLETE\n.*"), out);
    }
}
