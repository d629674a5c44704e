package oracle.retail.xstore.countrypack.se;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job S3 (Sweden), the report's rules: the X and Z copy rules, the row conditions, training mode, the X report run
 * condition and the organization code preflight (failing without the legal entity's tax id, passing with it).
 */
class ReportRulesJobTest {

    @Test
    void reportRulesAndOrganizationCode() throws Exception {
        ObjectNode job = (ObjectNode)new ObjectMapper().readTree(new File("jobs/s3-report-rules.json"));
        String out = Start.run(job);
        assertTrue(out.matches("(?s).*copy printed: true.*copy printed: false.*condition: true.*condition: true.*condition: true"
            + ".*condition: false.*condition: false.*visibility: GRANTED.*shouldRun: true.*preflight: \\S+ failed.*"), out);

        ObjectNode store = (ObjectNode)job.get("steps").get(10).get("fields");
        store.putObject("legalEntity").put("interface", "dtv.xst.dao.loc.ILegalEntity").put("taxId", "5566778899");
        ((ObjectNode)job.get("config")).put("TrainingModeEnabled", "false");
        String passed = Start.run(job);
        assertTrue(passed.matches("(?s).*condition: true\n.*visibility.*preflight: (?!.*failed).*"), passed);
    }
}
