package oracle.retail.xstore.countrypack.common.worker;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * The first open of 2025 starts the French document types' sequences again: the store's sales sequence at store open, the
 * register's event log sequence at register open; an open already in 2025 starts none.
 */
class DocumentTypeResetJobTest {

    @Test
    void documentSequencesStartAgainOncePerYear() throws Exception {
        ObjectNode job = (ObjectNode) new ObjectMapper().readTree(new File("jobs/c2-document-type-reset.json"));
        String out = Start.run(job);
        assertTrue(out.contains("FiscalDocumentTypeStoreOpenResetSequenceWorker - Sequence Reset - FR_SALES"), out);
        assertTrue(out.contains("FiscalDocumentTypeWorkstationOpenResetSequenceWorker - Sequence Reset - FR_EVENT_LOG"), out);
        assertFalse(out.contains("StoreOpenResetSequenceWorker - Sequence Reset - FR_EVENT_LOG"), out);

        job.get("seed").forEach(row -> ((ObjectNode) row.get("row")).put("date_value", "2025-01-02"));
        assertFalse(Start.run(job).contains("Sequence Reset"));
    }
}
