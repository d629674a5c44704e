package oracle.retail.xstore.countrypack.common.invoice.op;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job I1: the invoice customer is found by the customer search (a name without match first), its
 * summary is refused without the postal code the invoice address needs and accepted once it is
 * edited; the invoice of the sale of two items takes the next number of its yearly sequence, is
 * stored with its cross reference to the sale, and its number goes on the sale. The sale's receipt
 * copy is left out once the invoice is asked for; the customer's tax exemption is checked against
 * the sale's.
 */
class IssueInvoiceJobTest {

    @Test
    void invoiceIsNumberedAndStoredWithItsSale() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/i1-issue-invoice.json")));
        assertTrue(out.contains("prompt CUSTOMER_SEARCH_NO_RESULTS") && out.contains("answer: choice CustomerQueryResult{FIRST_NAME=Ana, LAST_NAME=Silva, PARTY_ID=7}"), out);
        assertTrue(out.contains("prompt VALIDATION_ERROR_MESSAGE[_requiredField[postalCode]]"), out);
        assertTrue(out.contains("row written CIVC_INVOICE: ORGANIZATION_ID=1, RTL_LOC_ID=101, WKSTN_ID=1, BUSINESS_YEAR=2026, "
            + "SEQUENCE_ID=COUNTRYPACK.INVOICE_STORE_SEQUENCE, SEQUENCE_NBR=42, INVOICE_TYPE=INVOICE") && out.contains("PARTY_ID=7, GROSS_AMT=59.400000"), out);
        assertTrue(out.contains("SEQUENCE_NBR=42, TRANS_RTL_LOC_ID=101, TRANS_BUSINESS_DATE=2026-12-17 00:00:00.0, TRANS_WKSTN_ID=1, TRANS_TRANS_SEQ=51"), out);
        assertTrue(out.contains("propertyCode=CIVC_DOCUMENT_NUMBER, type=STRING, stringValue=000042}"), out);
        assertTrue(out.matches("(?s).*copy printed: true.*PRINT_FISCAL_INVOICE\"}\n  true.*prompt COUNTRYPACK.INVOICE_CUSTOMER_EXEMPT"
            + ".*prompt COUNTRYPACK.INVOICE_TAX_EXEMPTION_NOT_COMPATIBLE.*InvoiceCheckTransTaxExemptionPromptOp\"}\n  not applicable"
            + ".*copy printed: false.*ClearInvoiceCustomerOp.*CURRENT_INVOICE_PARTY\"}\n  null.*"), out);
        // the invoice is printed once asked for
        assertTrue(out.matches("(?s).*IsPrintInvoice[^\\n]*\\n  shouldRun: false.*IsPrintInvoice[^\\n]*\\n  shouldRun: true.*"), out);
    }

    /** The return of two items of an invoiced sale gets a credit note of the credit-note sequence for the sale's customer. */
    @Test
    void returnOfInvoicedSaleGetsCreditNote() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/i1-credit-note.json")));
        assertTrue(out.contains("SEQUENCE_ID=COUNTRYPACK.CREDIT_NOTE_STORE_SEQUENCE, SEQUENCE_NBR=7, INVOICE_TYPE=CREDIT_NOTE")
            && out.contains("PARTY_ID=7, GROSS_AMT=-39.500000"), out);
        assertTrue(out.contains("propertyCode=CIVC_CUST_OVERRIDDEN_TAX_CODE, type=STRING, stringValue=PT501964843}"), out);
        // the credit-note question is skipped while returns are forced to credit notes, unless an invoice is asked for
        assertTrue(out.matches("(?s).*shouldRun: true.*ForceCreditNoteForAllReturns.*shouldRun: false.*InvoiceIssueSetValueOp.*shouldRun: true"
            + ".*ClearInvoiceDataOp.*CURRENT_INVOICE_PARTY\"}\n  null.*"), out);
    }
}
