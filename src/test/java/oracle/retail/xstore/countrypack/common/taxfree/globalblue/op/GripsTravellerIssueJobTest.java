package oracle.retail.xstore.countrypack.common.taxfree.globalblue.op;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Jobs T2 and T5 with the GRIPS MX service 16_06 (its stand-in on 127.0.0.1): the traveller of a card is looked up,
 * confirmed and shown on the traveller form with the names, passport and country found (a departure gone refused), and
 * the form of the sale paid in cash and by card is issued for that traveller: the request names the traveller, the
 * passport, the country and the payment kinds by tender category.
 */
class GripsTravellerIssueJobTest {

    @Test
    void formIsIssuedForTheTravellerLookedUp() throws Exception {
        String out = Start.run((ObjectNode) new ObjectMapper().readTree(new File("jobs/t5-grips-traveller-issue.json")));
        assertTrue(out.contains("<IdentifierLookupValue>GB4000123456</IdentifierLookupValue>") && out.contains("prompt VALIDATION_ERROR_MESSAGE[_countrypack.taxfree.summaryform.validation.invalidDepartureDate]"), out);
        assertTrue(out.contains("firstName = Ann\n  lastName = Lee\n") && out.contains("identityDocumentNumber = P1234567"), out);
        assertTrue(out.contains("<Traveller><FirstName>Ann</FirstName><LastName>Lee</LastName><Passport><PassportNumber>P1234567</PassportNumber></Passport>")
            && out.contains("<Town>Boston</Town><CountryCode>840</CountryCode></Address></Traveller>"), out);
        assertTrue(out.contains("<PurchasePaymentMethods><PaymentMethod>Cash</PaymentMethod><PaymentMethod>Credit</PaymentMethod></PurchasePaymentMethods>"), out);
        assertTrue(out.contains("INVOICE_TYPE=TAXFREE") && out.contains("EXT_INVOICE_ID=GB00000001, GROSS_AMT=176.000000, REFUND_AMT=26.000000"), out);
    }
}
