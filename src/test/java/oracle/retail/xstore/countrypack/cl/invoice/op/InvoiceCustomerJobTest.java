package oracle.retail.xstore.countrypack.cl.invoice.op;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job H2 (Chile): a company customer on the sale asks for its invoice; an invoice goes to a Chilean customer only (a
 * foreign one is refused on the summary form), and a company's sale hides the option the rule guards.
 */
class InvoiceCustomerJobTest {

    @Test
    void foreignCustomerRefusedChileanAccepted() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/h2-invoice-customer.json")));
        assertTrue(out.matches("(?s).*ClCustomerCompanyCondition\"}\n  shouldRun: true\n.*VALIDATION_ERROR_MESSAGE\\[_countrypack.invoice.summaryform.cl.validation.NoPossibleIssueInvoiceToForeignCustomer\\]"
            + ".*CANCEL\\}\n  response: BACKUP\n.*ClInvoiceCustomerSummaryOp.*ACCEPT\\}\n  response: COMPLETE\n"
            + ".*HasCustomerAsCompanyVisibilityRule\"}\n  visibility: DENIED\n.*"), out);
    }
}
