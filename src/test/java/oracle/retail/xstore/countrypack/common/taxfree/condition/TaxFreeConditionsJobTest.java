package oracle.retail.xstore.countrypack.common.taxfree.condition;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * The run conditions of the tax-free chains, in the order the job files run them: on a sale (eligibility, issue
 * status, refund method, taxed lines) and on a return of a tax-free sale (the returned form, VAT off to revert, a
 * whole return required, the selected invoices).
 */
class TaxFreeConditionsJobTest {

    @Test
    void saleConditionsFollowTheRequest() throws Exception {
        // eligibility, issue (before/after receipt), requested? | requested: eligibility, requested, confirmed, VAT off |
        // VAT_OFF chosen: amount changed | confirmed: confirmed, VAT off, direct refund | taxed line, untaxed line |
        // no unsaved form, no PDF report
        assertEquals("TTFF" + "FTFF" + "T" + "TTT" + "FT" + "FF", answers("jobs/t12-taxfree-conditions.json"));
    }

    @Test
    void returnConditionsFollowTheReturnedForm() throws Exception {
        // after the refused line: returned, revert VAT off, not whole-only, no reissue | after the whole-only answer:
        // the same with whole-only | selected invoices without and with a tax-free one | tax free off
        assertEquals("FTTFF" + "FTTTF" + "FT" + "FF", answers("jobs/t12-taxfree-return-conditions.json"));
    }

    @Test
    void formOfAStandardRefundIsReissued() throws Exception {
        // returned, nothing to revert, no whole return, reissue possible | not once tax free is asked again
        assertEquals("TFFT" + "F", answers("jobs/t12-taxfree-reissue-conditions.json"));
    }

    private static String answers(String argJob) throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File(argJob)));
        Matcher m = Pattern.compile("shouldRun: (true|false)").matcher(out);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            sb.append(m.group(1).equals("true") ? 'T' : 'F');
        }
        return sb.toString();
    }
}
