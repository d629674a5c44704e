package oracle.retail.xstore.countrypack.common.preflight;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/** Job C11: the startup check passes when every tax rule of the store's tax location has a fiscal tax id, and fails with its message when one has none. */
class StartupChecksJobTest {

    private static ObjectNode job() throws Exception {
        return (ObjectNode) new ObjectMapper().readTree(new File("jobs/c11-startup-checks.json"));
    }

    @Test
    void everyRuleWithAFiscalTaxIdPasses() throws Exception {
        String out = Start.run(job());
        assertTrue(out.contains("FiscalTaxIdPreFlightCheck passed"), out);
    }

    @Test
    void aRuleWithoutFiscalTaxIdFails() throws Exception {
        ObjectNode job = job();
        ((ObjectNode) job.get("config")).put("TaxGroupRule.RED.TL1.1", "VAT;;0.10");
        String out = Start.run(job);
        assertTrue(out.contains("FiscalTaxIdPreFlightCheck failed: ") && out.contains("_countrypack.common.pfc.fiscalTaxId"), out);
    }
}
