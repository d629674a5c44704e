package oracle.retail.xstore.countrypack.common.hardware.fiscal.email;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.regex.Pattern;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job C7's e-mail copy status: the sale of two items (a third voided) asked by e-mail is printed with its digital copy
 * (submitted) and stored; of the store's two submitted receipts the printer's is OK and the other is not found; the
 * statuses stored (trn_trans_p), neither is asked again.
 */
class EmailStatusJobTest {

    @Test
    void digitalCopyStatusIsAskedOfThePrinter() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/c7-email-status.json")));
        assertTrue(Pattern.compile("(?s).*\"persist\":\"transaction\"}\n"
            + "  row written TRN_TRANS: [^\n]*TRANS_SEQ=43, [^\n]*TRANS_STATCODE=COMPLETE, [^\n]*FISCAL_NBR=0001, FISCAL_SESSION_NBR=0012, DEVICE_ID=99IEB012345\n"
            + ".*row written TRN_TRANS_P: [^\n]*TRANS_SEQ=43, PROPERTY_CODE=FP_EMAIL_STATUS, STRING_VALUE=SUBMITTED\n"
            + ".*CheckType = RECEIPT_CHECK_DIGITAL_STATUS\\s+NotFoundReceipts = 1\\s+OkReceipts = 1\\s"
            + ".*prompt COUNTRYPACK.FP_EMAIL_STATUS_PRIV_OVERRIDE\\[1, 0, 0, 1, 0\\].*response: COMPLETE"
            + ".*row written TRN_TRANS_P: .*TRANS_SEQ=43, PROPERTY_CODE=FP_EMAIL_STATUS, STRING_VALUE=OK"
            + ".*NotFoundReceipts = 0\\s+OkReceipts = 0\\s"
            + ".*FP_EMAIL_STATUS, type=STRING, stringValue=SUBMITTED.*").matcher(out).matches(), out);
        // the item voided on the sale is not printed
        assertTrue(out.contains("Book 1 x 10.50 10.50 VAT2\n  TOTAL 30.50") && !out.contains("Cap 1 x"), out);
    }
}
