package oracle.retail.xstore.countrypack.de.tse.validations;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job D8's TSE rules: the register's TSE is assigned and open and its configuration is found in the store's
 * primary database; with that database offline the lookup fails (overridable where the rule allows it). A closed
 * TSE and a register taken off its TSE are refused.
 */
class DeTseRulesJobTest {

    private static ObjectNode job() throws Exception {
        return (ObjectNode) new ObjectMapper().readTree(new File("jobs/d8-tse-rules.json"));
    }

    @Test
    void tseIsAssignedOpenAndItsDatabaseOnline() throws Exception {
        String out = Start.run(job());
        assertTrue(out.matches("(?s)(.*validation: VALID){3}.*RESERVED_STORE.*"
            + "DeTsePrimaryDbOnlineRule\"}\n[^=]*validation: FAILED: _countrypack.de.tse.promptTseDatasourceOfflineMessage"
            + ".*validation: OPTIONAL FAILED: _countrypack.de.tse.promptTseDatasourceOfflineMessage"
            + ".*validation: OPTIONAL FAILED: _countrypack.de.tse.promptTseDatasourceOfflineMessage"
            + ".*DeTseAssignedValidationRule\"}\n  validation: VALID.*ONLINE.*validation: VALID.*"), out);
    }

    @Test
    void closedOrUnassignedTseIsRefused() throws Exception {
        ObjectNode job = job();
        ((ObjectNode) job.get("seed").get(0).get("row")).put("tse_status", "CLOSED");
        String out = Start.run(job);
        assertTrue(out.contains("DeTseOpenValidationRule\"}\n  validation: FAILED: _countrypack.de.tse.noTseDeviceOpen"), out);
        ((ObjectNode) job.get("seed").get(1).get("row")).put("void_flag", true);
        out = Start.run(job);
        assertTrue(out.contains("DeTseAssignedValidationRule\"}\n  validation: FAILED: _countrypack.de.tse.noTseDeviceAssigned"), out);
    }
}
