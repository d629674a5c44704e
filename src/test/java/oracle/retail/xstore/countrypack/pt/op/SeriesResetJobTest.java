package oracle.retail.xstore.countrypack.pt.op;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import dtv.util.FileUtils;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job P1, resets, preflights and the series letter: the first store open of 2025 starts the store's simple invoice
 * sequence again; its preflight passes (last year's FS A24/000041 not counting), the register's invoice sequence is
 * behind an invoice of this year and fails; the series letter goes from A to B and the sale is FS B25/000001; the
 * signature chain files of the document types start again, each named once with its .sig.
 */
class SeriesResetJobTest {

    @Test
    void resetPreflightAndSeriesLetter() throws Exception {
        FileUtils.deleteTree(new File("target/p1-series-reset"));
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/p1-series-reset.json")));
        assertFalse(out.contains("THREW"), out);
        assertTrue(out.contains("Sequence Reset - PT_SIMPLE_INVOICE\n") && !out.contains("Sequence Reset - PT_INVOICE"), out);
        assertTrue(out.contains("PT_SIMPLE_INVOICE\",\"Query\":\"COUNTRYPACK.PREFLIGHT.DOCUMENT_NUMBER_SEQUENCE\"}}\n"
            + "  preflight: PtDocumentSequencePreflightCheck passed\n"), out);
        assertTrue(out.contains("files: [pt_creditnote.sig, pt_invoice.sig, pt_simpleinvoice.sig]"), out);
        assertTrue(out.contains("failed: _preflightSequenceBehind[PT_INVOICE, FTA25/000006, FTA25/000007]"), out);
        assertTrue(out.contains("prompt COUNTRYPACK.PT.CHANGE_SEQUENCE[]") && out.contains("stringValue=FS B25/000001}"), out);
    }
}
