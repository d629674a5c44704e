package oracle.retail.xstore.countrypack.common.preflight;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job C11: the startup checks of the store data pass on a complete store (fiscal tax ids of its tax rules, state,
 * location property, legal entity fields), and fail for a property it lacks and a legal entity field left empty; they
 * fail with their messages on the fault each looks for.
 */
class StartupChecksJobTest {

    private static ObjectNode job() throws Exception {
        return (ObjectNode) new ObjectMapper().readTree(new File("jobs/c11-startup-checks.json"));
    }

    @Test
    void everyRuleWithAFiscalTaxIdPasses() throws Exception {
        String out = Start.run(job());
        assertTrue(out.contains("FiscalTaxIdPreFlightCheck passed") && out.contains("LocDataStatePreFlightCheck passed")
            && out.contains("LocPropertyPreFlightCheck passed") && out.contains("LegalEntityFieldsPreFlightCheck passed")
            && out.contains("LocPropertyPreFlightCheck failed: _countrypack.common.pfc.property.invalid[FISCAL_PRINTER_SERIAL, LOC_RTL_LOC_P]")
            && out.contains("LegalEntityFieldsPreFlightCheck failed: "), out);
    }

    @Test
    void aRuleWithoutFiscalTaxIdFails() throws Exception {
        ObjectNode job = job();
        ((ObjectNode) job.get("config")).put("TaxGroupRule.RED.TL1.1", "VAT;;0.10");
        String out = Start.run(job);
        assertTrue(out.contains("FiscalTaxIdPreFlightCheck failed: ") && out.contains("_countrypack.common.pfc.fiscalTaxId"), out);
    }

    @Test
    void incompleteStoreDataFails() throws Exception {
        ObjectNode job = job();
        ObjectNode store = (ObjectNode) job.get("steps").get(0);
        ((ObjectNode) store.get("fields")).remove("state");
        ((ObjectNode) job.get("steps").get(5).get("parameters")).put("PropertyType", "DECIMAL");
        ((ObjectNode) job.get("steps").get(1).get("fields").get("legalEntity")).remove("city");
        String out = Start.run(job);
        assertTrue(out.contains("LocDataStatePreFlightCheck failed: _countrypack.common.pfc.data.invalid")
            && out.contains("LocPropertyPreFlightCheck failed: _countrypack.common.pfc.property.wrongtype")
            && out.contains("LegalEntityFieldsPreFlightCheck failed: "), out);
    }
}
