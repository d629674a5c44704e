package oracle.retail.xstore.countrypack.fr.invoice.op;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/** Job R8, the invoice customer: with fiscal information mandatory, a company must give its tax code, a private customer need not. */
class FrInvoiceCustomerJobTest {

    @Test
    void companyNeedsItsTaxCode() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/r8-invoice-customer.json")));
        assertTrue(out.matches("(?s).*VALIDATION_ERROR_MESSAGE\\[_countrypack.invoice.summaryform.EmptyTaxCode\\]"
            + ".*CANCEL\\}\n  response: BACKUP\n.*FrInvoiceCustomerSummaryOp.*ACCEPT\\}\n  response: COMPLETE\n"
            + ".*FrInvoiceCustomerSummaryOp.*ACCEPT\\}\n  response: COMPLETE\n.*"), out);
    }
}
