package oracle.retail.xstore.countrypack.pl.invoice.op;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job L2: under the amount limit, a company of a type not allowed is warned (and backs out on "no"),
 * an allowed type goes on, and a person with a NIP is asked to confirm; the fiscal receipt is not printed for
 * the company's invoice under the limit, and is for the person's.
 */
class PlInvoiceEligibilityJobTest {

    @Test
    void invoiceUnderTheLimitDependsOnTheCustomer() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/l2-pl-invoice-eligibility.json")));
        assertTrue(out.matches("(?s).*INVOICE_CUSTOMER_IS_NOT_ALLOWED\\[450.00, DZIALALNOSC\\].*response: BACKUP.*"
            + "\"SPOLKA\"\\}\\}\\s+== [^\\n]*\\n  response: COMPLETE.*PlCompleteFiscalTransactionForSaleOp\"\\}\\s+not applicable.*"
            + "INVOICE_CUSTOMER_HAS_NIP\\[\\].*actionKey=YES.*response: COMPLETE\\s+== [^\\n]*PlCompleteFiscalTransactionForSaleOp\"\\}\\s+response: COMPLETE.*"), out);
    }
}
