package oracle.retail.xstore.countrypack.common.taxfree.globalblue.op;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Jobs T5 and T8 with the GRIPS MX service 16_06 (its stand-in on 127.0.0.1): a paid sale of two items gets its form
 * (the refund is the VAT of both lines), stored as a TAXFREE invoice with the service's number, then voided; a second
 * void finds no form left. A sender account the service does not know gets no form.
 */
class GripsIssueVoidJobTest {

    private static ObjectNode job() throws Exception {
        return (ObjectNode) new ObjectMapper().readTree(new File("jobs/t5-grips-issue-void.json"));
    }

    @Test
    void formIsIssuedThenVoided() throws Exception {
        String out = Start.run(job());
        assertTrue(out.contains("INVOICE_TYPE=TAXFREE") && out.contains("EXT_INVOICE_ID=GB00000001, GROSS_AMT=176.000000, REFUND_AMT=26.000000"), out);
        assertTrue(out.contains("<VoidTFSFormRes><NumericDocIdentifier>GB00000001</NumericDocIdentifier>") && out.contains("VOID_FLAG=true"), out);
        assertTrue(out.contains("No TaxFree invoice to reissue/reprint found"), out);
    }

    @Test
    void unknownSenderGetsNoForm() throws Exception {
        ObjectNode job = job();
        ((ObjectNode) job.get("config")).put("Store/SystemConfig/TaxFreeConfig/GlobalBlueConfig/UserName", "SOMEONE");
        String out = Start.run(job);
        assertTrue(out.contains("<ErrorCode>401</ErrorCode>"), out);
        assertFalse(out.contains("row written CIVC_INVOICE:"), out);
    }
}
