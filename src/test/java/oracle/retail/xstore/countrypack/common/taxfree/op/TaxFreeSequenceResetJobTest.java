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
    void registerLevelAtRegisterOpenStoreLevelAtStoreOpen() throws Exception {
        String out = Start.run(job());
        String[] parts = out.split("RetailLocationLevel\":\"true\"}}");
        assertTrue(parts[0].contains("Sequence Reset - COUNTRYPACK.TAXFREE_SEQUENCE"), out);
        assertTrue(parts[1].contains("WorkstationOpenResetTaxFreeSequenceOp\",\"parameters\":{\"QueryKey\":\"COUNTRYPACK.WKSTN_LAST_OPEN_DATE\",\"ResultField\":\"Date\"}}\n  not applicable"), out);
        assertTrue(parts[1].contains("Sequence Reset - COUNTRYPACK.TAXFREE_SEQUENCE"), out);
    }
}
