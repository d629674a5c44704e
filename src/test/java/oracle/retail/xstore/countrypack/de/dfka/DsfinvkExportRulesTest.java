/*
 * Builds a variant of the export job with the store close export steps removed and the answer to
 * the generation prompt replaced. One test asks the central source for the store close day and
 * expects the no-data halt with no temp zip. The other asks for the current session from the local
 * source and expects a temp zip but no archive folder.
 */
package oracle.retail.xstore.countrypack.de.dfka;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import dtv.util.FileUtils;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * The DSFinV-K export asked for without the store close's kept export: the central data source
 * cannot export again and finds no data; the current session exports without any store close.
 */
class DsfinvkExportRulesTest {

    /** The D10 job without the export at store close, its closed day asked for as given. */
    private static ObjectNode jobAskingFor(String argFields) throws Exception {
        ObjectMapper mapper = new ObjectMapper();
        ObjectNode job = (ObjectNode)mapper.readTree(new File("jobs/d10-dsfinvk-export.json"));
        ArrayNode steps = (ArrayNode)job.get("steps");
        // The loop walks backwards, so a removal shifts only steps already visited. The index i
        // therefore still equals the step's original position.
        for (int i = steps.size() - 1; i >= 0; i--) {
            String step = steps.get(i).toString();
            // Removes every step naming the store close export op, and also those naming DeDfka,
            // but only among the first seven original steps.
            if (step.contains("DeDsfinvkExportOnStoreCloseOp") || (i < 7 && step.contains("DeDfka"))) {
                steps.remove(i);
            }
        }
        ((ObjectNode)job.get("answers")).set("DSFINVK_GENERATION", mapper.readTree("[{\"class\": \"dtv.pos.framework.action.XstDataAction\","
            + " \"actionKey\": \"ACCEPT\", \"fields\": " + argFields + "}]"));
        // The generation answer becomes a single ACCEPT action whose fields are argFields spliced
        // raw into the JSON text, so the argument must be a valid JSON object.
        return job;
    }

    @Test
    void centralSourceWithoutKeptExportHasNoData() throws Exception {
        FileUtils.deleteTree(new File("target/d10-export"));
        String out = Start.run(jobAskingFor("{\"extractionType\": \"SD\", \"dataSource\": \"XC\", \"businessDate\": \"2024-05-01\"}"));
        assertTrue(out.matches("(?s).*DeDfkaGenerateOp\"\\}\\s+response: INCOMPLETE_HALT prompt COUNTRYPACK.DE.DSFINVK_EXPORT_NODATA.*"), out);
        // With no data found, no temp zip may be written.
        assertFalse(new File("target/d10-export/active/DE_/temp/1_101_20240501.zip").exists());
    }

    @Test
    void currentSessionIsExportedWithoutStoreClose() throws Exception {
        FileUtils.deleteTree(new File("target/d10-export"));
        String out = Start.run(jobAskingFor("{\"extractionType\": \"CS\", \"dataSource\": \"LOC\", \"businessDate\": \"2024-05-01\"}"));
        assertTrue(out.matches("(?s).*prompt COUNTRYPACK.DE.DSFINVK_EXPORT_SUCCESS\\[1_101_20240501\\].*"), out);
        assertTrue(new File("target/d10-export/active/DE_/temp/1_101_20240501.zip").exists());
        // Only the store close keeps an archive, so without it the archive folder must not exist
        // at all.
        assertFalse(new File("target/d10-export/active/DE_/archive").exists());
    }
}
