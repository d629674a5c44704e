package oracle.retail.xstore.countrypack.common.op;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.regex.Pattern;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job C9's tax of a returned voucher: the line returned from an earlier sale takes the tax rule of that sale (and its
 * date) without asking; a line without its sale asks the new percent.
 */
class VoucherTaxRuleJobTest {

    @Test
    void returnedVoucherKeepsItsSalesTaxRule() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/c9-voucher-tax-rule.json")));
        assertTrue(Pattern.compile("(?s).*ChangeTaxPercentOp\"\\}\\s+response: COMPLETE\\s.*prompt CHANGE_TAX_PERCENT.*"
            + "itemId=VOUCHER-50, [^\\]]*taxRuleSequence=2, .*propertyCode=TAX_DATE, type=DATE, dateValue=Wed Nov 15 .*"
            + "itemId=VOUCHER-20, [^\\]]*taxRuleSequence=1, [^\\]]*taxPercentage=10\\b.*").matcher(out).matches(), out);
    }
}
