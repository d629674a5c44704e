package oracle.retail.xstore.countrypack.common.invoice.validation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * The rules the back office runs before it issues the invoice of a transaction chosen in the
 * e-journal: yesterday's sale of two items passes them all and gets invoice 000042, after which the
 * already-invoiced rule refuses it; an old, a post-voided, an all-voided, a non-invoiced return and
 * a small sale with a gift item, a tax id and a lottery code are each refused by their rule.
 */
class InvoiceIssueRulesJobTest {

    @Test
    void saleIsInvoicedAfterTheRulesAndTheOthersAreRefused() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/i13-invoice-issue-rules.json")));
        List<String> results = Arrays.stream(out.split("\n")).filter(l -> l.startsWith("  validation: ") || l.startsWith("  visibility: "))
            .map(l -> l.substring(l.indexOf(": ") + 2)).collect(Collectors.toList());
        assertEquals(Arrays.asList("GRANTED", "GRANTED", "VALID", "VALID", "VALID", "VALID", "VALID", "VALID", "VALID", "VALID", "VALID", "VALID",
            "FAILED: _countrypack.invoice.TransactionAlreadyInvoiced",
            "FAILED: _countrypack.invoice.ValidationBusinessDateTooLateMessage[3]",
            "FAILED: _countrypack.invoice.ValidationCannotIssue",
            "FAILED: _countrypack.invoice.ValidationNoValidLines",
            "FAILED: _countrypack.invoice.ValidationCreditNoteNotAllowed",
            "FAILED: _countrypack.invoice.ValidationGiftItemDiscounts",
            "FAILED: _countrypack.invoice.ValidationTotalAmountIssuedBackoffice[100.00]",
            "FAILED: _countrypack.invoice.ValidationTotalAmountOrganization[100.00]",
            "FAILED: _countrypack.invoice.ValidationLotteryCode",
            "FAILED: _countrypack.invoice.TransactionOlderThanLimitWhenOffline"), results, out);
        assertTrue(out.contains("SEQUENCE_NBR=42, INVOICE_TYPE=INVOICE") && out.contains("VOID_FLAG=false, PARTY_ID=7, GROSS_AMT=159.4"), out);
        assertTrue(out.contains("SEQUENCE_NBR=42, TRANS_RTL_LOC_ID=101, TRANS_BUSINESS_DATE=2026-12-16 00:00:00.0, TRANS_WKSTN_ID=1, TRANS_TRANS_SEQ=30"), out);
    }
}
