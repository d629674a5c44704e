package oracle.retail.xstore.countrypack.common.taxfree.globalblue.op;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job T7 with the GRIPS MX service 16_06 (its stand-in on 127.0.0.1): a form chosen in the journal is rendered again by
 * the service and printed through the provider's receipt builder (the Base64 text decoded); a form the service never
 * issued is refused and the failure shown.
 */
class GripsReissueJobTest {

    @Test
    void issuedFormIsReissuedUnknownRefused() throws Exception {
        String out = Start.run((ObjectNode) new ObjectMapper().readTree(new File("jobs/t7-grips-reissue.json")));
        assertTrue(out.contains("printed [CUSTOMER[[TAX FREE FORM GB00000042 (COPY)], [TOTAL 176.00], [REFUND 26.00], [page break]]]"), out);
        int refused = out.indexOf("<ErrorCode>404</ErrorCode>");
        assertTrue(refused > 0 && out.indexOf("prompt FORM AUTH_FAILED", refused) > 0, out);
    }
}
