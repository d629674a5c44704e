package oracle.retail.xstore.countrypack.it.rt20;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job T3: a deposit and a fee take the tax group of the layaway's first open item (the voided one passed
 * over) and of the order's first line not voided; a deposit on a layaway of mixed groups is refused; under
 * RT 2.0 the rounded-amount tender split and the incorrect mixed voucher checks are off; a voucher of 22%
 * on a sale holding a 10% line is a mixed taxation voucher.
 */
class Rt20TaxJobTest {

    private static final String TAXED = "  response: COMPLETE\\s+== \\{\"show\":\"CURRENT_SALE_LINE\"}.*?ItemId = %s.*?TaxGroupId = %s\\s+"
        + "ISaleTaxModifier\\s+RawTaxPercentage = %s\\s+TaxAmount = %s.*";

    @Test
    void depositsFeesAndVouchersFollowTheLinkedItems() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/t3-it-rt20-tax.json")));
        assertTrue(out.matches("(?s).*ItCalculateSaleItemTaxOp\"}\\s+" + String.format(TAXED, "ACCONTO", "IVA22", "0.22", "11.00")), out);
        assertTrue(out.matches("(?s).*ItCalculateReturnItemTaxOp\"}\\s+" + String.format(TAXED, "COMMISSIONE", "IVA22", "0.22", "1.10")), out);
        assertTrue(out.matches("(?s).*ItCalculateOrderLineTaxOp\"}\\s+" + String.format(TAXED, "COMMISSIONE", "IVA10", "0.10", "0.50")), out);
        assertTrue(out.matches("(?s).*ValidateCustomerAccountTaxGroupsRule\"}\\s+validation: VALID\\s+"
            + "== \\{\"class\":\"[.\\w]+ItValidateVatTaxedPaymentTaxPercentRule\"}\\s+validation: VALID.*"
            + "ValidateCustomerAccountTaxGroupsRule\"}\\s+validation: FAILED: _countrypack.it.validateDepositDifferentTaxation.*"
            + "ValidateOrderTaxGroupsRule\"}\\s+validation: VALID\\s+.*ItValidateTransRoundedAmountDisallowTenderSplitRule\"}\\s+validation: VALID\\s+"
            + ".*IsRt20IncorrectMixedVoucherTaxedCondition\"}\\s+shouldRun: false\\s.*IsMixedTaxationVoucherTaxedCondition\"}\\s+shouldRun: true.*"), out);
    }

    @Test
    void beforeRt20TheRoundedAmountIsPaidWithOneTender() throws Exception {
        ObjectNode job = (ObjectNode) new ObjectMapper().readTree(new File("jobs/t3-it-rt20-tax.json"));
        ((ObjectNode) job.get("config")).put("FiscalPrinter.RT20DateStart", "2027-01-01");
        String out = Start.run(job);
        assertTrue(out.matches("(?s).*ItValidateTransRoundedAmountDisallowTenderSplitRule\"}\\s+validation: FAILED: _roundedAmountTenderSplitNotAllowed.*"), out);
    }
}
