package oracle.retail.xstore.countrypack.it;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job T4 (Italy's receipt data, DataAccessorIT and ItLuxuryReceiptCountryData): a verified return line prints the
 * original receipt's session, number and device; the unverified line the ones keyed in (FP_ORIG_*), the number
 * padded to four digits, without a session none; flagged as having no information, not available.
 */
class ItCountryDataJobTest {

    @Test
    void returnPrintsTheOriginalReceiptReferences() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/t4-it-country-data.json")));
        String field = "  field: _countrypack.common.originalFiscalDocumentDescr[";
        assertTrue(out.contains("FiscalNumberDocBuilderField\"}\n  field: 0007\n"), out);
        assertTrue(out.contains(field + "0208-0031-99MEY012345]\n" + "== "), out);
        int manual = out.indexOf(field + "0205-0012-99MEY054321]\n");
        int noSession = out.indexOf(field + "0012-99MEY054321]\n");
        int noInfo = out.indexOf(field + "_rptNotAvailable]\n");
        assertTrue(0 < manual && manual < noSession && noSession < noInfo, out);
    }
}
