package oracle.retail.xstore.countrypack.jp.op;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job J1 (Japan): a sale too old is refused; a deferred ryoshusho is issued for a past sale of two items, linked to it and
 * printed from it; once stored, a second one and the sale's reprint are refused.
 */
class DeferredRyoshushoJobTest {

    @Test
    void deferredReceiptIsIssuedOnceForASale() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/j1-deferred-ryoshusho.json")));
        assertTrue(out.matches("(?s).*CreateDeferredRyoshushoValidationRule\"}\n  validation: FAILED: _countrypack.jp.ryoshusho.validation.periodExpired\\[30]\n"
            + ".*CreateDeferredRyoshushoValidationRule\"}\n  validation: VALID\n.*SetDeferredRyoshushoReceiptSourceOp\"}\n"
            + "  response: COMPLETE\n.*PrintRcpts = \\[CUSTOMER\\[\\[IRetailTransaction\\{.*transactionSequence=903.*"
            + "RyoshushoEnabledValidationRule\"}\n  validation: VALID\n.*visibility: GRANTED\n"
            + ".*row written TRN_TRANS_LINK: [^\n]*TRANS_SEQ=1, [^\n]*LINK_TRANS_SEQ=903, LINK_TYPCODE=DEFERRED_RECEIPT_TRANSACTION\n"
            + "[^\n]*CreateDeferredRyoshushoValidationRule\"}\n  validation: FAILED: _countrypack.jp.ryoshusho.validation.deferredAlreadyIssued\\[1, 2024-07-10"
            // The sale's receipt may not be reprinted once its deferred ryoshusho is issued.
            + ".*ReprintReceiptValidationRule\"}\n  validation: FAILED: _countrypack.jp.ryoshusho.validation.reprint\\[1, 2024-07-10.*"), out);
    }
}
