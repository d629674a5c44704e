package oracle.retail.xstore.countrypack.common.invoice.preflight;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job I6: at startup the invoice sequence, whose next number 41 was already given to a stored
 * invoice of the year, fails its check; the credit-note sequence, ahead of its stored numbers,
 * passes. The credit-note check of the invoice configuration passes, fails once its sequence
 * stands behind the stored credit note 7, and passes unchecked with invoicing off.
 */
class InvoiceSequenceCheckJobTest {

    @Test
    void sequenceBehindTheStoredInvoicesFails() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/i6-invoice-sequence-check.json")));
        assertTrue(out.matches("(?s).*\"INVOICE\".*failed: _preflightSequenceBehind\\[COUNTRYPACK.INVOICE_STORE_SEQUENCE, 41, 41\\]"
            + ".*\"CREDIT_NOTE\".*InvoiceSequencePreflightCheck passed.*CreditNoteSequencePreflightCheck passed"
            + ".*failed: _preflightSequenceBehind\\[COUNTRYPACK.CREDIT_NOTE_STORE_SEQUENCE, 6, 7\\]"
            + ".*EnableInvoicing.*CreditNoteSequencePreflightCheck passed.*"), out);
    }
}
