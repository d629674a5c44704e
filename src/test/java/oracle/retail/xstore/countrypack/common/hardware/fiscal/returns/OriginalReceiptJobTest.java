package oracle.retail.xstore.countrypack.common.hardware.fiscal.returns;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.regex.Pattern;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job C6, a return against a fiscal receipt: the original receipt's form refuses receipt number 0 and takes 1 (with its
 * session and printer), the printer is one of the store's, a stored sale of that receipt is found (the return is to be
 * verified), the reference and the receipt's lottery code are kept on the return, the lottery return check is shown once, and
 * the form is not asked again.
 */
class OriginalReceiptJobTest {

    @Test
    void originalReceiptIsCheckedAndKept() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/c6-return-original-receipt.json")));
        assertTrue(Pattern.compile("(?s).*shouldRun: true.*VALIDATION_ERROR_MESSAGE\\[_countrypack.fiscalPrinter.validation.invalidOriginalReceiptNumber\\]"
            + ".*FISCAL_ORIGINAL_INFO\\[\\].*response: COMPLETE.*RECEIPT_NUMBER\"\\}\\s+1\\s.*SESSION_NUMBER\"\\}\\s+12\\s"
            + ".*DEVICE_ID_EXIST_PRIV_OVERRIDE\\[99IEB012345\\].*ReturnableValidationRule\"\\}\\s+validation: VALID"
            + ".*originalFiscalReferenceTransactionExists\\[17, 2024-04-30 16:05, 101, 2\\]"
            + ".*prompt COUNTRYPACK.FP_LOTTERY_RETURN_CHECK\\[\\].*LotteryReturnCheckPromptOp\"\\}\\s+not applicable"
            + ".*shouldRun: false.*FP_ORIG_DEVICE, type=STRING, stringValue=99IEB012345.*").matcher(out).matches(), out);
    }
}
