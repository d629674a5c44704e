package oracle.retail.xstore.countrypack.common.taxfree.fintrax.op;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job T7 with the Planet service (its stand-in on 127.0.0.1): a form issued earlier, chosen in the journal, is sent
 * again as a copy; a form the service never issued is refused and the failure shown.
 */
class PlanetReprintJobTest {

    @Test
    void issuedFormIsReprintedUnknownOneRefused() throws Exception {
        String out = Start.run((ObjectNode) new ObjectMapper().readTree(new File("jobs/t7-planet-reprint.json")));
        assertTrue(out.contains("<print_line>TAX FREE FORM PL00000042 (COPY)</print_line>"), out);
        int refused = out.indexOf("\"voucherNumber\":\"PL00000043\",\"code\":\"404\"");
        assertTrue(refused > 0 && out.indexOf("prompt FORM AUTH_FAILED", refused) > 0, out);
    }
}
