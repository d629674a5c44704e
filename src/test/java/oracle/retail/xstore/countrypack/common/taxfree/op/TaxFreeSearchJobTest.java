package oracle.retail.xstore.countrypack.common.taxfree.op;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job T3's search (query COUNTRYPACK.TAXFREE_TRANSACTION_SEARCH): a search by a total range no sale falls in finds
 * nothing and the form is filled again; by register, day and total range it finds the completed sales, leaves out the
 * post-voided one and the one a tax-free form already covers (COUNTRYPACK.GET_INVOICE_FROM_TRANSACTION), and the two
 * left become the form's transactions.
 */
class TaxFreeSearchJobTest {

    @Test
    void searchFindsTheSalesWithoutForm() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/t3-taxfree-search.json")));
        assertTrue(out.contains("prompt TRAN_SEARCH_NO_MATCHES"), out);
        assertTrue(out.contains("TransactionId = 1::101::2026-12-16::1::51") && out.contains("TransactionId = 1::101::2026-12-16::1::54"), out);
        assertFalse(out.contains("::52") || out.contains("::53"), out);
    }

    @Test
    void anEndTimeAloneKeepsTheDefaultStartTimeBeforeIt() throws Exception {
        ObjectNode job = (ObjectNode) new ObjectMapper().readTree(new File("jobs/t3-taxfree-search.json"));
        ((ObjectNode) job.get("answers").get("TAXFREE_TRANSACTION_SEARCH").get(1).get("fields")).put("endTime", "2026-12-16 17:30:00");
        String out = Start.run(job);
        assertTrue(out.contains("TransactionId = 1::101::2026-12-16::1::51") && out.contains("TransactionId = 1::101::2026-12-16::1::54"), out);
    }
}
