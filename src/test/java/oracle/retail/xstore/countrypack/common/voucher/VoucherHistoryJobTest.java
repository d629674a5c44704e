package oracle.retail.xstore.countrypack.common.voucher;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job T15: when a sale is saved, the bean file's tender helper (VoucherTenderHelper) stores a history entry for
 * each voucher line, the voucher sold and the voucher tendered; those of a post-voided sale are stored void.
 */
class VoucherHistoryJobTest {

    private static ObjectNode job() throws Exception {
        return (ObjectNode) new ObjectMapper().readTree(new File("jobs/t15-voucher-history.json"));
    }

    @Test
    void eachVoucherLineGetsItsHistory() throws Exception {
        String out = Start.run(job());
        assertTrue(out.contains("serialNumber=V-3003, voucherTypeCode=GIFT, activityCode=ISSUED, amount=50, lineItemObjectId=1::101::2026-12-17::1::60::2, void=false"), out);
        assertTrue(out.contains("serialNumber=V-1001, voucherTypeCode=GIFT, activityCode=REDEEMED, amount=30, lineItemObjectId=1::101::2026-12-17::1::60::3, void=false"), out);
    }

    @Test
    void postVoidedSaleStoresVoidHistory() throws Exception {
        ObjectNode job = job();
        ((ObjectNode) job.get("transaction")).put("postVoid", true);
        String out = Start.run(job);
        assertTrue(out.contains("serialNumber=V-3003, voucherTypeCode=GIFT, activityCode=ISSUED, amount=50, lineItemObjectId=1::101::2026-12-17::1::60::2, void=true"), out);
    }
}
