package oracle.retail.xstore.countrypack.fr.docbuilding;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job R9: the French fiscal fields of a signed sale's receipt: the fiscal condition, the document
 * number, the short signature mark, the lines' tax rates and the amounts without tax of the tax lines (a tax line
 * without amounts prints zero); in training mode the rates and amounts are masked.
 */
class FrReceiptFieldsJobTest {

    @Test
    void signedSalePrintsItsFiscalFields() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/r9-receipt-fields.json")));
        assertTrue(out.contains("condition: true\n") && out.contains("field: 00000042\n") && out.contains("field: B01637pvt\n"), out);
        assertTrue(out.contains("field: 20%\n") && out.contains("field: 5.5%\n"), out);
        assertTrue(out.contains("field: 16.67\n") && out.contains("field: 11.85\n") && out.contains("field: 0.00\n"), out);
        assertTrue(out.contains("formatted: 12\n"), out);
    }

    @Test
    void ratesAreMaskedInTrainingMode() throws Exception {
        ObjectNode job = (ObjectNode) new ObjectMapper().readTree(new File("jobs/r9-receipt-fields.json"));
        ((ObjectNode) job.get("config")).put("TrainingMode", "true");
        String out = Start.run(job);
        assertTrue(out.contains("field:    \n") && out.contains("field:     \n"), out);
        assertTrue(out.contains("field:      \n") && !out.contains("field: 16.67"), out);
        assertTrue(out.contains("formatted:   \n"), out);
    }
}
