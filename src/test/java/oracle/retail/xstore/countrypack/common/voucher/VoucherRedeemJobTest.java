package oracle.retail.xstore.countrypack.common.voucher;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job T14, redeemed vouchers: a voucher whose sale the store does not know takes the taxed item chosen (its tax group
 * and rate); the vouchers turned into return lines are put back as tenders, once from the transaction's clone and once
 * by their tender references; the change given on a gift card is to be voided at its host.
 */
class VoucherRedeemJobTest {

    @Test
    void unknownVoucherTakesTheChosenItemAndTheTendersComeBack() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/v1-voucher-redeem.json")));
        assertFalse(out.contains("THREW"), out);
        assertTrue(out.contains("answer: choice IItem{itemId=GIFT6"), out);
        assertTrue(out.matches("(?s).*RefTenderLineItemId = 1::101::2026-12-17::1::56::2\n    RetailLocId = 101\n"
            + "    TaxGroupId = VAT6\n.*"), out);
        assertTrue(out.contains("not applicable\n== {\"class\":\"oracle.retail.xstore.countrypack.common.voucher.op.SetVoucherErrorMessageOp\""), out);
        assertTrue(out.matches("(?s).*HasClonedTransactionCondition\"}\n  shouldRun: true\n.*"
            + "RestoreClonedTransactionOp\"}\n  response: COMPLETE\n[^\n]*HasClonedTransactionCondition\"}\n  shouldRun: false\n.*"), out);
        String after = out.substring(out.indexOf("transaction afterwards"));
        assertTrue(after.matches("(?s)(.*IVoucherTenderLineItem\\{[^{]*void=false){3}.*"), after);
        assertTrue(after.matches("(?s)(.*VOUCHER::TENDER_REF[^{]*\\}\\], [^{]*void=true){4}.*"), after);
        assertTrue(out.matches("(?s).*HasChangeTenderAuthCondition\"}\n  shouldRun: true\n.*PropertyCode = VOIDING.*"), out);
    }
}
