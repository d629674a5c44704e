package oracle.retail.xstore.countrypack.pt.condition;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job P4, the customer of a tax-free full invoice: tax free asked on a simplified invoice (the provider wanting a full
 * invoice) makes it an invoice, whose customer is asked for and must have a NIF (refused without one, edited); going
 * back clears the choices and the sale is a simplified invoice again.
 */
class TaxFreeFullInvoiceJobTest {

    @Test
    void taxFreeAsksForFullInvoiceCustomerAndReverts() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/p4-taxfree-full-invoice.json")));
        assertFalse(out.contains("THREW"), out);
        assertTrue(out.matches("(?s).*RequestFullInvoiceCustomerForTaxFree\"}\n  shouldRun: false\n.*YES.*"
            + "RequestFullInvoiceCustomerForTaxFree\"}\n  shouldRun: true\n.*CheckStep1.*shouldRun: true\n"
            + ".*stack chain CUST_ASSOCIATION\n.*"), out);
        assertTrue(out.matches("(?s).*VALIDATION_ERROR_MESSAGE\\[_countrypack.invoice.summaryform.EmptyFiscalCode\\]\n.*"
            + "CUSTOMER_MAINTENANCE_EDIT.*ACCEPT}\n  response: COMPLETE\n.*CheckStep1.*shouldRun: false\n.*"), out);
        assertTrue(out.contains("stringValue=SIMPLE_INVOICE}], customerParty=IParty{partyId=7002"), out);
    }
}
