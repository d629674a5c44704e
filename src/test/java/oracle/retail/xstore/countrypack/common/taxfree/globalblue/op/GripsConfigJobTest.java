package oracle.retail.xstore.countrypack.common.taxfree.globalblue.op;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Jobs T10 and T12 with the GRIPS MX service 16_06 (its stand-in on 127.0.0.1): the service answers its status; the
 * desk configuration becomes register properties, the service's countries replace the register's, the blocked one
 * is flagged and the card ranges are stored; a service that says it is unavailable fails the status check; a sender
 * account the service does not know gets nothing stored.
 */
class GripsConfigJobTest {

    private static ObjectNode job() throws Exception {
        return (ObjectNode) new ObjectMapper().readTree(new File("jobs/t10-grips-config.json"));
    }

    @Test
    void configurationIsDownloaded() throws Exception {
        String out = Start.run(job());
        assertTrue(out.contains("<GetStatusRes>") && out.contains("PropertyCode = TF_GB_COUNTRYCODE\n      PropertyValue = 620"), out);
        assertTrue(out.contains("PropertyCode = TF_GB_SERVICE_NUMBER\n      PropertyValue = 1"), out);
        assertTrue(out.contains("ISO3NUM_CODE=156, NAME=China, PHONE_PREFIX=86, PASSPORT_CODE=156, BLOCKED_FLAG=true"), out);
        assertTrue(out.contains("ISO3NUM_CODE=840, NAME=United States, PHONE_PREFIX=1, PASSPORT_CODE=840, BLOCKED_FLAG=false"), out);
        assertTrue(out.contains("RANGE_START=400000, RANGE_END=499999") && out.contains("RANGE_START=510000, RANGE_END=559999"), out);
    }

    @Test
    void unavailableServiceFailsTheStatus() throws Exception {
        ObjectNode job = job();
        ((ObjectNode) job.get("config")).put("Grips.Available", "false");
        String out = Start.run(job);
        int status = out.indexOf("GlobalBlueStatusAuthorizeOp");
        assertTrue(out.contains("<Available>false</Available>") && out.indexOf("prompt FORM AUTH_FAILED", status) > status
            && out.indexOf("prompt FORM AUTH_FAILED", status) < out.indexOf("GlobalBlueDeskConfigAuthorizeOp"), out);
    }

    @Test
    void unknownSenderGetsNothingStored() throws Exception {
        ObjectNode job = job();
        ((ObjectNode) job.get("config")).put("Store/SystemConfig/TaxFreeConfig/GlobalBlueConfig/UserName", "SOMEONE");
        String out = Start.run(job);
        assertTrue(out.contains("<ErrorCode>401</ErrorCode>") && out.contains("prompt FORM AUTH_FAILED"), out);
        assertFalse(out.contains("row written CIVC_TAXFREE_CARD_RANGE"), out);
    }
}
