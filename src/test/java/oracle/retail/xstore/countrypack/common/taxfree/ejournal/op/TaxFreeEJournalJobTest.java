package oracle.retail.xstore.countrypack.common.taxfree.ejournal.op;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job T7 from the e-journal: a sale without a lottery code may get a tax-free form, chosen over an invoice; one with a
 * lottery code may not; the selected tax-free form is confirmed for a reprint once but, not kept, cannot be reprinted,
 * and its void is declined; a form refunded at the register cannot be voided, a form and credit note no longer kept
 * cannot be reprinted, and an invoice is no tax-free form.
 */
class TaxFreeEJournalJobTest {

    @Test
    void taxFreeFormIsConfirmedFromTheEJournal() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/t7-taxfree-ejournal.json")));
        StringBuilder expected = new StringBuilder("(?s)");
        for (String result : new String[] {"validation: VALID", "response: INCOMPLETE_HALT prompt COUNTRYPACK.INVOICE_ISSUE_TYPE_REQUEST[]",
            "Value = TF_REQUESTED", "validation: FAILED: _countrypack.taxfree.ValidationLotteryCode",
            "response: INCOMPLETE_HALT prompt COUNTRYPACK.TAXFREE_REPRINT_ONCE_FROM_EJ[FX00000007]",
            "validation: FAILED: _countrypack.taxfree.reprint.unavailable", "validation: VALID",
            "validation: VALID", "response: INCOMPLETE_HALT prompt COUNTRYPACK.TAXFREE_VOID_FROM_EJ[FX00000007]",
            "validation: FAILED: _countrypack.taxfree.validation.cannotVoidChangedTrans[FX00000009]",
            "validation: FAILED: _countrypack.taxfree.reprint.unavailable", "not applicable"}) {
            expected.append(".*\\n *").append(java.util.regex.Pattern.quote(result)).append("\\n");
        }
        assertTrue(out.matches(expected + ".*"), out);
    }
}
