/*
 * Runs the V710 logo job once as loaded and once with its logo path pointing at a file that does
 * not exist, then checks the printed output of each run.
 */
package oracle.retail.xstore.countrypack.hardware.fiscal.it;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/** The V710's logo: loaded from its file into the printer, printed once and made the header's; a missing file refused. */
class EpsonV710LogoJobTest {

    @Test
    void logoIsLoadedIntoThePrinter() throws Exception {
        ObjectNode job = (ObjectNode) new ObjectMapper().readTree(new File("jobs/c5-v710-logo.json"));
        String out = Start.run(job);
        assertTrue(out.contains("  logo.bmp\n  IMAGE LOADED 94 bytes\n  End logo upload...\n  IMAGE 48/49\n  ---- END NON FISCAL\n"
            + "  SETTING 09 = 001\n  ---- SALE\n"), out);

        ((ObjectNode) job.get("config")).put("Device.FISCAL.dtvLogoPath", "jobs/c5-data/missing.bmp");
        // The parsed job is reused with only the logo path changed, so the error prompt and the
        // missing upload can come only from the absent file.
        out = Start.run(job);
        assertTrue(out.contains("prompt FISCAL_PRINTER_ERROR[File doesn't exist"), out);
        assertFalse(out.contains("IMAGE LOADED"), out);
    }
}
