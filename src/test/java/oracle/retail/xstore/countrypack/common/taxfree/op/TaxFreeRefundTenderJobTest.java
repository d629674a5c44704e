package oracle.retail.xstore.countrypack.common.taxfree.op;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job T4 with the Fintrax XML service 4.6 (its stand-in on 127.0.0.1): the instant refund is chosen for a sale of two
 * items, its amount (the VAT of both lines, sent in cents) asked of the service and paid out as a refund tender line;
 * without a refund tender configured the operator is told and no line is added. The refund is then changed to the
 * e-wallet: the tender line is voided and the wallet's number asked (an empty form is refused).
 */
class TaxFreeRefundTenderJobTest {

    private static ObjectNode job() throws Exception {
        return (ObjectNode) new ObjectMapper().readTree(new File("jobs/t4-fintrax-refund-tender.json"));
    }

    @Test
    void instantRefundIsPaidAsTender() throws Exception {
        String out = Start.run(job());
        assertTrue(out.contains("<refund_amount>2600</refund_amount>"), out);
        assertTrue(out.contains("ITenderLineItem{lineItemTypeCode=TENDER, tenderId=TAXFREE_REFUND, tenderStatusCode=TENDER, amount=26.00"), out);
        // changed to the e-wallet refund: the tender line is voided, the refund data asked until one of its fields is given
        assertTrue(out.contains("tenderId=TAXFREE_REFUND, tenderStatusCode=TENDER, amount=26.00") && out.contains("void=true}]"), out);
        assertTrue(out.contains("prompt COUNTRYPACK.TAXFREE_REFUND_MISSINGDATA[]") && out.contains("AlipayPhoneNumber = 13800138000"), out);
    }

    @Test
    void missingRefundTenderIsReported() throws Exception {
        ObjectNode job = job();
        ((ObjectNode) job.get("config")).remove("Store/SystemConfig/TaxFreeConfig/RefundTenderId");
        String out = Start.run(job);
        assertTrue(out.contains("prompt COUNTRYPACK.TAXFREE_REFUND_TENDER_MISSING"), out);
        assertFalse(out.contains("tenderId=TAXFREE_REFUND"), out);
    }
}
