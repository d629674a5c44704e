package oracle.retail.xstore.countrypack.common.taxfree.eftlink.op;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job T9: the expired card the terminal reads first is paid in full without tax free; the traveller's card is offered
 * tax free, the instant refund (the VAT of both lines) is taken off what the terminal is asked and paid out as a refund
 * tender, and the form is issued with the refund.
 */
class TaxFreeEftLinkAuthorizeJobTest {

    @Test
    void cardAtTheTerminalGetsTheRefundAndTheForm() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/t9-eftlink-card.json")));
        assertTrue(out.contains("Card insert ignored - card expired or bad data received") && out.contains("paid 176,"), out);
        assertTrue(out.contains("EPSRequest[action 1, 150.00 EUR]") && out.contains("paid 150.00,"), out);
        assertTrue(out.contains("Token = TR100004") && out.contains("ImmediateRefundAmount = 26.00"), out);
        assertTrue(out.contains("tenderId=TAXFREE_REFUND, tenderStatusCode=TENDER, amount=26.00"), out);
        assertTrue(out.contains("EXT_INVOICE_ID=FX00000001") && out.contains("REFUND_AMT=26.000000"), out);
    }
}
