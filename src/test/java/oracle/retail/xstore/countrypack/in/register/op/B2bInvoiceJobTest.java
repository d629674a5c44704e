package oracle.retail.xstore.countrypack.in.register.op;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/** Job N5 (India): a sale to a customer with a GSTIN asks for the invoice; a wrong GSTIN is refused; without one no invoice is asked. */
class B2bInvoiceJobTest {

    @Test
    void customerWithGstinGetsTheInvoiceRequest() throws Exception {
        ObjectNode job = (ObjectNode)new ObjectMapper().readTree(new File("jobs/n5-b2b-invoice.json"));
        String out = Start.run(job);
        assertTrue(out.matches("(?s).*27AAPFU0939F1ZV.*\n  field validation: VALID\n.*37AAPFU0939F1AV.*\n  field validation: FAILED: "
            + "_countrypack.invoice.InvoiceVatNumberInvalid\n.*stack chain COUNTRYPACK.INVOICE_REQUEST\n.*not applicable after the chain.*"), out);

        ((ObjectNode)job.at("/transaction/customerParty")).remove("nationalTaxId");
        String noTaxId = Start.run(job);
        assertTrue(noTaxId.matches("(?s).*InCustomerHasTaxIdOp\"}\n  not applicable\n.*"), noTaxId);
    }
}
