package oracle.retail.xstore.countrypack.common.taxfree.eftlink.op;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job T9: the expired card the terminal reads first is paid in full without tax free; the traveller's card is offered
 * tax free, the instant refund (the VAT of both lines) is taken off what the terminal is asked and paid out as a refund
 * tender, and the form is issued with the refund. Then the rules the card's handling rests on: the terminal's payment
 * provider, the amount left when the card pays part of the sale, the declined offer, and the card declined while the
 * tax-free forms are open.
 */
class TaxFreeEftLinkAuthorizeJobTest {

    private static ObjectNode job() throws Exception {
        return (ObjectNode) new ObjectMapper().readTree(new File("jobs/t9-eftlink-card.json"));
    }

    @Test
    void cardAtTheTerminalGetsTheRefundAndTheForm() throws Exception {
        String out = Start.run(job());
        assertTrue(out.contains("Card insert ignored - card expired or bad data received") && out.contains("paid 176,"), out);
        assertTrue(out.contains("EPSRequest[action 1, 150.00 EUR]") && out.contains("paid 150.00,"), out);
        assertTrue(out.contains("Token = TR100004") && out.contains("ImmediateRefundAmount = 26.00"), out);
        assertTrue(out.contains("tenderId=TAXFREE_REFUND, tenderStatusCode=TENDER, amount=26.00"), out);
        assertTrue(out.contains("EXT_INVOICE_ID=FX00000001") && out.contains("REFUND_AMT=26.000000"), out);
    }

    @Test
    void terminalWithoutPaymentProviderPaysWithoutTaxFree() throws Exception {
        ObjectNode job = job();
        ((ObjectNode) job.get("config")).put("EftLink.PaymentProvider", "");
        String out = Start.run(job);
        assertTrue(out.contains("Card insert ignored - payment provider name not found and no default value provided"), out);
        assertTrue(out.contains("paid 176, authorization 100004"), out);
        assertFalse(out.contains("chain COUNTRYPACK.TAXFREE_ON_CARD"), out);
    }

    @Test
    void cardPayingPartOfTheSaleKeepsItsAmount() throws Exception {
        ObjectNode job = job();
        ((ObjectNode) job.at("/transaction/retailTransactionLineItems/2")).put("amount", 100);
        String out = Start.run(job);
        assertTrue(out.contains("EPSRequest[action 1, 100 EUR]") && out.contains("paid 100, authorization 100004"), out);
        assertTrue(out.contains("tenderId=TAXFREE_REFUND, tenderStatusCode=TENDER, amount=26.00"), out);
    }

    @Test
    void declinedOfferPaysTheWholeAmount() throws Exception {
        ObjectNode job = job();
        ((ObjectNode) job.at("/answers/COUNTRYPACK.TAXFREE_CARD_ELIGIBLE/0")).put("actionKey", "NO");
        String out = Start.run(job);
        assertTrue(out.contains("answer to message 100003: true null {}") && out.contains("paid 176, authorization 100004"), out);
        assertFalse(out.contains("Token = TR100004"), out);
        assertFalse(out.contains("tenderId=TAXFREE_REFUND"), out);
    }

    @Test
    void cardDeclinedDuringTheTaxFreeFormsFailsWithoutTaxFree() throws Exception {
        ObjectNode job = job();
        ((ObjectNode) job.get("config")).put("EftLink.CardDeclined", "false,true");
        String out = Start.run(job);
        assertTrue(out.contains("Received response from EFT Link - success: false"), out);
        assertTrue(out.contains("Found a failed auth response\n  response: INCOMPLETE_HALT prompt FORM AUTH_FAILED[]"), out);
        assertFalse(out.contains("chain COUNTRYPACK.TAXFREE_UPDATE_TRANS") || out.contains("Token = TR"), out);
    }
}
