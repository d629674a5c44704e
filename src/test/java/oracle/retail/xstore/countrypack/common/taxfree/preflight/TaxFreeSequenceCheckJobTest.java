package oracle.retail.xstore.countrypack.common.taxfree.preflight;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job T13: at startup the tax-free sequence named in the tax-free config, whose next number 12 was
 * already given to a stored tax-free document of the year, fails its check.
 */
class TaxFreeSequenceCheckJobTest {

    @Test
    void taxFreeSequenceBehindTheStoredDocumentsFails() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/t13-taxfree-sequence-check.json")));
        assertTrue(out.matches("(?s).*TaxFreeSequencePreflightCheck.*failed: _preflightSequenceBehind\\[COUNTRYPACK.TAXFREE_SEQUENCE, 12, 12\\].*"), out);
    }
}
