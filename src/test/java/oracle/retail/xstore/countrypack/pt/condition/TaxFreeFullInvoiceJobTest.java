package oracle.retail.xstore.countrypack.pt.condition;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job P4, the customer of a tax-free full invoice: tax free asked on a simplified invoice (the provider wanting a full
 * invoice) makes it an invoice, whose customer is asked for and must have a NIF (refused without one, edited); going
 * back clears the choices and the sale is a simplified invoice again. Leaving the summary backs up and drops the full
 * invoice by itself.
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

    @Test
    void leavingTheSummaryBacksUpAndDropsTheFullInvoice() throws Exception {
        ObjectNode job = (ObjectNode) new ObjectMapper().readTree(new File("jobs/p4-taxfree-full-invoice.json"));
        ((ArrayNode) job.get("steps")).remove(12);
        ((ObjectNode) job.at("/answers/CUSTOMER_SUMMARY/0")).put("actionKey", "EXIT");
        String out = Start.run(job);
        assertTrue(out.contains("actionKey=EXIT}\n  response: BACKUP\n"), out);
        assertTrue(out.contains("stringValue=SIMPLE_INVOICE}], customerParty=IParty{partyId=7002"), out);
    }
}
