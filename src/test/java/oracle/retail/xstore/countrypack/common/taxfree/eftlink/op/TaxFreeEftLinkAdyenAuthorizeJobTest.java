package oracle.retail.xstore.countrypack.common.taxfree.eftlink.op;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job T9 with the Adyen terminal: a card number masked within its BIN is paid without tax free; the traveller's card
 * gets its issuing country and, paid, the payment's token, the terminal is told of tax free shopping, and the form's
 * refund to the card carries the token.
 */
class TaxFreeEftLinkAdyenAuthorizeJobTest {

    @Test
    void cardTokenGoesOnTheForm() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/t9-eftlink-adyen.json")));
        assertTrue(out.contains("answer to message 100001: true null {}"), out);
        assertTrue(out.contains("{TAXFREE_SHOPPING=true}") && out.contains("CountryCode = US"), out);
        assertTrue(out.contains("<card_token>TR100004</card_token><card_token_provider>Adyen</card_token_provider>"), out);
        assertTrue(out.contains("EXT_INVOICE_ID=FX00000001"), out);
    }
}
