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

    /** A return validated against the printer's journal: an unknown receipt is refused, the printed one returnable. */
    @Test
    void returnIsValidatedOnThePrintersJournal() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/c6-return-validation.json")));
        assertTrue(Pattern.compile("(?s).*PromptFiscalReturnValidationOp\"\\}\\s+response: COMPLETE"
            + ".*ReturnableValidationRule\"\\}\\s+validation: OPTIONAL FAILED: _countrypack.fiscalPrinter.validation.notReturnableReceipt"
            + ".*ReturnableValidationRule\"\\}\\s+validation: VALID.*---- SALE N. 1 Z 12 99IEB012345.*").matcher(out).matches(), out);
    }

    /** The kept reference stays while a return line is left, and goes with the last one voided (a sale line aside). */
    @Test
    void referenceGoesWithTheLastReturnLine() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/c6-update-original-info.json")));
        assertTrue(Pattern.compile("(?s).*invalidOriginalReceiptNumber.*Update\\w+\"\\}\\s+work done\\s+== \\S+RunCondition\"\\}\\s+shouldRun: false"
            + ".*Update\\w+\"\\}\\s+work done\\s+== \\S+RunCondition\"\\}\\s+shouldRun: false"
            + ".*Update\\w+\"\\}\\s+work done\\s+== \\S+RunCondition\"\\}\\s+shouldRun: true.*").matcher(out).matches(), out);
        assertTrue(!out.contains("FP_ORIG_DEVICE, type"), out);
    }
}
