package oracle.retail.xstore.countrypack.common.op;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job C1, the document type: a sale under the invoice limit asks for its type (an unknown answer keeps the
 * simple invoice); as a full invoice it needs a customer. A return is a credit note and a sale over the limit a
 * full invoice, both without asking.
 */
class InvoiceTypeJobTest {

    private static ObjectNode job() throws Exception {
        return (ObjectNode) new ObjectMapper().readTree(new File("jobs/c1-invoice-type.json"));
    }

    @Test
    void chosenFullInvoiceAsksForTheCustomer() throws Exception {
        String out = Start.run(job());
        assertTrue(out.contains("Unable to find a fiscal document configured with this name: RECEIPT")
                && out.contains("stack chain CUST_ASSOCIATION") && out.contains("stringValue=PT_INVOICE")
                && out.contains("customerParty=IParty{partyId=7001"), out);
    }

    @Test
    void returnAndSaleOverTheLimitAreTypedWithoutAsking() throws Exception {
        ObjectNode ret = job();
        ((ObjectNode) ret.get("transaction")).put("total", "-30.50");
        String out = Start.run(ret);
        assertTrue(!out.contains("prompt COUNTRYPACK.INVOICE_TYPE") && out.contains("stringValue=PT_CREDIT_NOTE")
                && !out.contains("CUST_ASSOCIATION"), out);
        ObjectNode over = job();
        ((ObjectNode) over.get("transaction")).put("total", "1500.00");
        out = Start.run(over);
        assertTrue(!out.contains("prompt COUNTRYPACK.INVOICE_TYPE") && out.contains("stringValue=PT_INVOICE")
                && out.contains("stack chain CUST_ASSOCIATION"), out);
    }
}
