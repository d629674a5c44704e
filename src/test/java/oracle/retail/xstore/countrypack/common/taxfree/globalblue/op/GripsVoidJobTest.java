package oracle.retail.xstore.countrypack.common.taxfree.globalblue.op;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job T8 with the GRIPS MX service 16_06 (its stand-in on 127.0.0.1): a form chosen in the back office is voided at
 * the service and its invoice row marked void; a form the service never issued is refused and the failure shown.
 */
class GripsVoidJobTest {

    @Test
    void issuedFormIsVoidedUnknownRefused() throws Exception {
        String out = Start.run((ObjectNode) new ObjectMapper().readTree(new File("jobs/t8-grips-void.json")));
        assertTrue(out.contains("<VoidTFSFormRes><NumericDocIdentifier>GB00000042</NumericDocIdentifier>"), out);
        assertTrue(out.contains("VOID_FLAG=true, EXT_INVOICE_ID=GB00000042"), out);
        int refused = out.indexOf("<ErrorCode>404</ErrorCode>");
        assertTrue(refused > 0 && out.indexOf("prompt FORM AUTH_FAILED", refused) > 0, out);
    }
}
