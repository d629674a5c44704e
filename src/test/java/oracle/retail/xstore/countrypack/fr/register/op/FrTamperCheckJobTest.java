package oracle.retail.xstore.countrypack.fr.register.op;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job R5: the tamper check of December's sales finds the two stored sales in sequence with their
 * signatures and totals, and the signature file check passes; a gap in the document numbers is
 * found twice (the sale and its total), journaled and shown.
 */
class FrTamperCheckJobTest {

    @Test
    void salesInSequencePass() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(Paths.get("jobs/r5-tamper-check.json").toFile()));
        assertTrue(out.contains("prompt COUNTRYPACK.FR.TAMPERING_CHECK_NO_ERROR"), out);
        assertTrue(out.contains("preflight: FrSignatureFilePreFlightCheck passed"), out);
        assertFalse(out.contains("SEQUENCE_ERROR"), out);
    }

    @Test
    void documentNumberGapIsFound() throws Exception {
        String job = new String(Files.readAllBytes(Paths.get("jobs/r5-tamper-check.json")), "UTF-8").replace("\"00000042\"", "\"00000044\"");
        String out = Start.run(new ObjectMapper().readTree(job));
        assertTrue(out.contains("prompt COUNTRYPACK.FR.TAMPERING_CHECK_ERROR[2]"), out);
        assertTrue(out.contains("INFORMATIONS=_countrypack.fr.event.SALE_TRANSACTION_SEQUENCE_ERROR[00000044, 42, 44")
            && out.contains("INFORMATIONS=_countrypack.fr.event.TRANSACTION_TOTAL_SEQUENCE_ERROR[00000044, 42, 4"), out);
    }
}
