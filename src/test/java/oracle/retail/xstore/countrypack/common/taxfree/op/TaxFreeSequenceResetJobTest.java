package oracle.retail.xstore.countrypack.common.taxfree.op;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job T13 (reset): the first register open on or after the tax-free reset date (1 April) starts the
 * configured tax-free sequence again; with the tax-free sequence kept at store level the register open
 * leaves it alone, and the store open starts it again instead.
 */
class TaxFreeSequenceResetJobTest {

    private static ObjectNode job() throws Exception {
        return (ObjectNode) new ObjectMapper().readTree(new File("jobs/t13-taxfree-sequence-reset.json"));
    }

    @Test
    void firstRegisterOpenAfterTheResetDateRestartsTheSequence() throws Exception {
        String out = Start.run(job());
        assertTrue(out.contains("Sequence Reset - COUNTRYPACK.TAXFREE_SEQUENCE"), out);
    }

    @Test
    void storeLevelSequenceIsNotResetAtRegisterOpen() throws Exception {
        ObjectNode job = job();
        ((ObjectNode) job.get("config")).put("Sequence.COUNTRYPACK.TAXFREE_INVOICE_STORE_SEQUENCE.RetailLocationLevel", "true");
        String out = Start.run(job);
        assertTrue(!out.contains("Sequence Reset"), out);
    }

    @Test
    void storeLevelSequenceIsResetAtStoreOpen() throws Exception {
        ObjectNode job = job();
        ((ObjectNode) job.get("config")).put("Sequence.COUNTRYPACK.TAXFREE_INVOICE_STORE_SEQUENCE.RetailLocationLevel", "true");
        ObjectNode step = (ObjectNode) job.get("steps").get(0);
        step.put("class", StoreOpenResetTaxFreeSequenceOp.class.getName());
        ((ObjectNode) step.get("parameters")).put("QueryKey", "COUNTRYPACK.RETAIL_LOCATION_LAST_OPEN_DATE");
        String out = Start.run(job);
        assertTrue(out.contains("Sequence Reset - COUNTRYPACK.TAXFREE_SEQUENCE"), out);
    }
}
