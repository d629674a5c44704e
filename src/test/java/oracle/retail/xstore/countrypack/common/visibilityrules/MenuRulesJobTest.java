package oracle.retail.xstore.countrypack.common.visibilityrules;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.regex.Pattern;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job C5's menu rules and conditions by their settings: no transaction, the post void on, the journal's fiscal action
 * off, the e-mail status check on, the PDF report printed in the background (not in the foreground), the Italian
 * e-invoice fields hidden.
 */
class MenuRulesJobTest {

    @Test
    void optionsFollowTheirSettings() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/c5-menu-rules.json")));
        assertTrue(Pattern.compile("(?s).*HasTransactionVisibilityRule\"\\}\\s+visibility: DENIED.*PostVoidVisibilityRule\"\\}\\s+visibility: GRANTED"
            + ".*EjEnableFiscalAction\"\\}\\s+visibility: DENIED.*FiscalEmailStatusCheckEnabled\"\\}\\s+shouldRun: true"
            + ".*\"true\"\\}\\}\\s+shouldRun: true.*\"false\"\\}\\}\\s+shouldRun: false.*").matcher(out).matches(), out);
    }
}
