package oracle.retail.xstore.countrypack.common.dailyreport.op;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.regex.Pattern;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job C3's manual register close: the typed income short of the day's sales on the printer's session asks to confirm
 * the discrepancy; going back and typing the sales' amount closes without one.
 */
class ManualRegisterCloseJobTest {

    @Test
    void typedAmountsAreCheckedAgainstTheDaysSales() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/c3-manual-register-close.json")));
        assertTrue(Pattern.compile("(?s).*incomeDiscrepancy\\[30.50, 25.00, -5.50\\].*actionKey=CANCEL.*prompt MANUAL_REGISTER_CLOSE\\[\\]"
            + ".*response: COMPLETE.*IncomeDiscrepancy = 0.0+\\s.*ReturnDiscrepancy = 0.0+\\s.*SystemSales = 30.50+\\s.*").matcher(out).matches(), out);
    }
}
