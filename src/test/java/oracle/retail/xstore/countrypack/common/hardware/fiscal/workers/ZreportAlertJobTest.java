package oracle.retail.xstore.countrypack.common.hardware.fiscal.workers;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.regex.Pattern;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job C5's Z report reminder (daily, within the day's last 1440 minutes): not asked for a sale without a fiscal number,
 * asked once it has one; the lead register's status worker leaves the employees the message.
 */
class ZreportAlertJobTest {

    @Test
    void zreportIsRemindedWhenDue() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/c5-zreport-alert.json")));
        assertTrue(Pattern.compile("(?s).*BeforeMidnightOp\"\\}\\s+not applicable.*prompt COUNTRYPACK.FP_END_OF_DAY_BEFORE_MIDNIGHT\\[\\]"
            + ".*response: COMPLETE.*the Z report of its fiscal printers \\[fiscal printer 99IEB012345.*is due.*work done.*").matcher(out).matches(), out);
    }
}
