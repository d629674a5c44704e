package oracle.retail.xstore.countrypack.common.hardware.fiscal;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.regex.Pattern;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * The visibility rules of the lottery code, the e-mail copy status and the original receipt on a return of two items:
 * the original receipt's action shows once its reference is kept (receipt 0 refused first); the lottery and e-mail
 * actions (and the lottery's run condition) show within their settings and hide outside them.
 */
class FiscalVisibilityRulesJobTest {

    private static final String SETTINGS = "(?s).*LotteryCodeVisibilityRule\"}\\s+visibility: %s\\s+== .*LotteryCodeEnabled\"}"
        + "\\s+shouldRun: %s.*EmailStatusCheckVisibilityRule\"}\\s+visibility: %1$s.*";

    @Test
    void actionsShowAsTheSettingsAndTheReturnAllow() throws Exception {
        ObjectNode job = (ObjectNode) new ObjectMapper().readTree(new File("jobs/c7-visibility-rules.json"));
        String out = Start.run(job);
        assertTrue(Pattern.compile(String.format(SETTINGS, "GRANTED", "true")).matcher(out).matches(), out);
        assertTrue(Pattern.compile("(?s).*VisbilityRule\"}\\s+visibility: DENIED.*invalidOriginalReceiptNumber.*Worker\"}"
            + "\\s+work done.*VisbilityRule\"}\\s+visibility: GRANTED.*").matcher(out).matches(), out);

        ((ObjectNode) job.get("config")).put("FiscalPrinter.LotteryDateEnd", "2024-04-30")
            .put("FiscalPrinter.EmailStatusCheckDaysBack", "-1");
        out = Start.run(job);
        assertTrue(Pattern.compile(String.format(SETTINGS, "DENIED", "false")).matcher(out).matches(), out);
    }
}
