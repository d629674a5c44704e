package oracle.retail.xstore.countrypack.br.validation;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/** Job B3 (Brazil): an NF-e sale needs a live physical item, or a line of a non-fiscal selling group; a voided physical line does not count. */
class PhysicalItemRuleJobTest {

    private static final String JOB = "jobs/b3-physical-item-rule.json";

    @Test
    void nonFiscalSellingGroupStandsInForThePhysicalItem() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(Files.readString(Paths.get(JOB))));
        assertTrue(out.contains("validation: VALID"), out);
    }

    @Test
    void saleOfServicesOnlyIsRefused() throws Exception {
        String job = Files.readString(Paths.get(JOB)).replace("\"sellingGroupId\": \"SERVICOS\"", "\"sellingGroupId\": \"GERAL\"");
        String out = Start.run(new ObjectMapper().readTree(job));
        assertTrue(out.contains("validation: FAILED: _countrypack.br.validate.submit.nfe.physicalItemRequired"), out);
    }
}
