package oracle.retail.xstore.countrypack.jp.op;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/** Job J1 (Japan): a deferred ryoshusho is issued for a past sale, linked to it and printed from it; a second one is refused. */
class DeferredRyoshushoJobTest {

    @Test
    void deferredReceiptIsIssuedOnceForASale() throws Exception {
        ObjectNode job = (ObjectNode)new ObjectMapper().readTree(new File("jobs/j1-deferred-ryoshusho.json"));
        String out = Start.run(job);
        assertTrue(out.matches("(?s).*CreateDeferredRyoshushoValidationRule\"}\n  validation: VALID\n.*SetDeferredRyoshushoReceiptSourceOp\"}\n"
            + "  response: COMPLETE\n.*PrintRcpts = \\[CUSTOMER\\[\\[IRetailTransaction\\{.*transactionSequence=903.*"
            + "RyoshushoEnabledValidationRule\"}\n  validation: VALID\n.*visibility: GRANTED\n.*ReprintReceiptValidationRule\"}\n  validation: VALID\n.*"), out);

        job.set("seed", new ObjectMapper().readTree("""
            [{"table": "trn_trans_link", "row": {"organization_id": 1, "rtl_loc_id": 8, "business_date": "2024-07-09", "wkstn_id": 1,
              "trans_seq": 950, "link_rtl_loc_id": 8, "link_business_date": "2024-07-08", "link_wkstn_id": 1, "link_trans_seq": 903,
              "link_typcode": "DEFERRED_RECEIPT_TRANSACTION"}}]"""));
        String again = Start.run(job);
        assertTrue(again.contains("validation: FAILED: _countrypack.jp.ryoshusho.validation.deferredAlreadyIssued[950"), again);
        // The sale's receipt may not be reprinted once its deferred ryoshusho is issued.
        assertTrue(again.contains("validation: FAILED: _countrypack.jp.ryoshusho.validation.reprint[950, 2024-07-09"), again);
    }
}
