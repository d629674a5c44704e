package oracle.retail.xstore.countrypack.common.hardware.fiscal.lottery;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.regex.Pattern;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job C7's lottery status check: a sale of two items is printed with the customer's lottery code (a short one refused
 * first) and stored; of the store's two receipts with a lottery code, the one the printer issued with the code is OK,
 * the other (not the printer's) is not found; the summary asks for the privilege and keeps the statuses (trn_trans_p),
 * so that the next check asks only for the one not found.
 */
class LotteryStatusJobTest {

    @Test
    void receiptsLotteryStatusIsAskedOfThePrinter() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/c7-lottery-status.json")));
        assertTrue(Pattern.compile("(?s).*VALIDATION_ERROR_MESSAGE\\[_countrypack.common.customerLotteryCode.invalid].*\"persist\":\"transaction\"}\n"
            + "  row written TRN_TRANS: [^\n]*TRANS_SEQ=43, [^\n]*TRANS_STATCODE=COMPLETE, [^\n]*FISCAL_NBR=0001, FISCAL_SESSION_NBR=0012, DEVICE_ID=99IEB012345\n"
            + "  row written TRN_TRANS_P: [^\n]*TRANS_SEQ=43, PROPERTY_CODE=FP_SALE_LOTTERY_CODE, STRING_VALUE=AB12CD34\n"
            + ".*NotFoundReceipts = 1\\s+OkReceipts = 1\\s.*TransactionSequence = 12.*PropertyValue = OK"
            + ".*TransactionSequence = 43.*prompt COUNTRYPACK.FP_LOTTERY_STATUS_PRIV_OVERRIDE\\[1, 0, 0, 1, 0\\].*response: COMPLETE"
            + ".*row written TRN_TRANS_P: .*TRANS_SEQ=43, PROPERTY_CODE=FP_LOTTERY_STATUS, STRING_VALUE=OK"
            + ".*NotFoundReceipts = 1\\s+OkReceipts = 0\\s.*").matcher(out).matches(), out);
    }
}
