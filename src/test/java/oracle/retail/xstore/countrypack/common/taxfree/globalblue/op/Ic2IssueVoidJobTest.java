package oracle.retail.xstore.countrypack.common.taxfree.globalblue.op;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Jobs T5 and T8 with the Global Blue IC2 service (its stand-in and hub on 127.0.0.1): the sale of two items is
 * validated, its form issued through the hub once the register opened the issuing page (refund the VAT of both
 * lines), stored as a TAXFREE invoice row and voided on rollback. A traveller of a country the service refuses gets
 * no form.
 */
class Ic2IssueVoidJobTest {

    private static ObjectNode job() throws Exception {
        return (ObjectNode) new ObjectMapper().readTree(new File("jobs/t5-ic2-issue-void.json"));
    }

    @Test
    void issuedThroughTheHubThenVoided() throws Exception {
        String out = Start.run(job());
        assertTrue(out.contains("{\"dataValidation\":{\"ValidationStatus\":\"Valid\""), out);
        assertTrue(out.contains("hub sends EvtIssueSuccess: {\"NumericDocIdentifier\":\"000000000001\",\"TotalGrossAmount\":176.0,\"TotalRefundAmount\":26.0"), out);
        assertTrue(out.contains("INVOICE_TYPE=TAXFREE") && out.contains("VOID_FLAG=true, PARTY_ID=0, EXT_INVOICE_ID=000000000001"), out);
    }

    @Test
    void refusedTravellerGetsNoForm() throws Exception {
        ObjectNode job = job();
        ((ObjectNode) job.get("config")).put("Ic2.BlockedCountries", "840");
        String out = Start.run(job);
        assertTrue(out.contains("EvtIssueFailed: {\"ErrorCode\":\"TRAVELLER_NOT_ELIGIBLE\"") && out.contains("prompt FORM AUTH_FAILED"), out);
        assertFalse(out.contains("INVOICE_TYPE=TAXFREE"), out);
    }
}
