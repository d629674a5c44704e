/*
 * Runs the form component rules job twice through Start.run and matches each printed output
 * against one pattern. The first run uses the job as loaded and expects both fiscal fields
 * GRANTED. The second run changes InvoicingEnabled to false in the same parsed tree and expects
 * both DENIED.
 */
package oracle.retail.xstore.countrypack.common.visibilityrules;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.regex.Pattern;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/** The customer form's fiscal code and tax code fields show while invoicing is on; the e-invoice fields stay hidden. */
class FormComponentRulesJobTest {

    /**
     * The %1$s placeholder appears twice, so one String.format argument sets both the fiscal code
     * and tax code visibilities, while the e-invoice rule is expected DENIED in both runs. Because
     * of (?s) and matches(), the pattern must cover the whole output with the three rules in this
     * order.
     */
    private static final String ANSWERS = "(?s).*fiscalCodeFormComponentVisibilityRule\"}\\s+visibility: %1$s\\s+"
        + "== .*taxCodeFormComponentVisibilityRule\"}\\s+visibility: %1$s\\s+== .*EInvoiceFormComponentsVisibilityRule\"}"
        + "\\s+visibility: DENIED.*";

    @Test
    void fiscalFieldsFollowInvoicing() throws Exception {
        ObjectNode job = (ObjectNode) new ObjectMapper().readTree(new File("jobs/c9-form-component-rules.json"));
        String out = Start.run(job);
        // Passing out as the message prints the whole run output when the pattern fails.
        assertTrue(Pattern.compile(String.format(ANSWERS, "GRANTED")).matcher(out).matches(), out);

        ((ObjectNode) job.get("config")).put("InvoicingEnabled", "false");
        // The job tree was changed in place by the put above, so this run differs from the first
        // only in InvoicingEnabled.
        out = Start.run(job);
        assertTrue(Pattern.compile(String.format(ANSWERS, "DENIED")).matcher(out).matches(), out);
    }
}
