package oracle.retail.xstore.countrypack.common.hardware.fiscal.lottery;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.regex.Pattern;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job C7, the Italian receipt lottery: the printer says the lottery is on, so the sale asks the customer's code (a code
 * of four characters is refused), keeps it and is then printed; after the lottery's last date the sale is printed
 * without asking.
 */
class ReceiptLotteryJobTest {

    @Test
    void lotteryCodeIsAskedCheckedAndKept() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/c7-receipt-lottery.json")));
        assertTrue(Pattern.compile("(?s).*stack chain COUNTRYPACK.FISCAL_PRINTER.PROMPT_FOR_LOTTERY.*prompt FISCAL_LOTTERY_CODE\\[\\]"
            + ".*VALIDATION_ERROR_MESSAGE\\[_countrypack.common.customerLotteryCode.invalid\\].*FISCAL_LOTTERY_CODE\\[\\].*response: COMPLETE"
            + "\\s+response: COMPLETE.*FP_SALE_LOTTERY_CODE, type=STRING, stringValue=AB12CD34.*fiscalNumber=0001.*").matcher(out).matches(), out);
    }

    @Test
    void lotteryOverForTheBusinessDateAsksNoCode() throws Exception {
        ObjectNode job = (ObjectNode) new ObjectMapper().readTree(new File("jobs/c7-receipt-lottery.json"));
        ((ObjectNode) job.get("config")).put("FiscalPrinter.LotteryDateEnd", "2023-12-31");
        String out = Start.run(job);
        assertTrue(!out.contains("PROMPT_FOR_LOTTERY") && out.contains("fiscalNumber=0001"), out);
    }
}
