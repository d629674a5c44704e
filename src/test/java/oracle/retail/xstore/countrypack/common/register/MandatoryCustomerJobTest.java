package oracle.retail.xstore.countrypack.common.register;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job C9, the customer mandatory by amount: a fiscal sale over the amount asks for a customer and shows its
 * summary; under it neither applies.
 */
class MandatoryCustomerJobTest {

    private static ObjectNode job() throws Exception {
        return (ObjectNode) new ObjectMapper().readTree(new File("jobs/c9-mandatory-customer.json"));
    }

    @Test
    void saleOverTheAmountAsksForTheCustomerAndShowsIt() throws Exception {
        String out = Start.run(job());
        assertTrue(out.contains("stack chain CUST_ASSOCIATION") && out.contains("prompt CUSTOMER_SUMMARY[]")
                && out.contains("customerParty=IParty{partyId=7001"), out);
    }

    @Test
    void saleUnderTheAmountNeedsNoCustomer() throws Exception {
        ObjectNode job = job();
        ((ObjectNode) job.get("transaction")).put("total", "399.99");
        String out = Start.run(job);
        assertTrue(!out.contains("CUST_ASSOCIATION") && !out.contains("CUSTOMER_SUMMARY")
                && out.split("not applicable", -1).length == 3, out);
    }
}
