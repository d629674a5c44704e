package oracle.retail.xstore.countrypack.common.taxfree.fintrax.op;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job T2 with the Fintrax XML service 4.6 (its stand-in on 127.0.0.1): the traveller of a card the service knows is
 * entered on the provider card form (a card and a phone together are refused), looked up and taken as the current traveller (names, passport, residence and nationality from the register's
 * countries); a card it does not know is refused and the failure shown.
 */
class FintraxTravellerJobTest {

    @Test
    void knownTravellerIsTakenUnknownRefused() throws Exception {
        String out = Start.run((ObjectNode) new ObjectMapper().readTree(new File("jobs/t2-fintrax-traveller.json")));
        assertTrue(out.contains("FirstName = Ann") && out.contains("IdentityDocumentNumber = P1234567")
            && out.contains("CountryResidence:\n      TaxFreeCountryWrapper\n        Iso3Code = 840"), out);
        assertTrue(out.contains("prompt COUNTRYPACK.TAXFREE_PROVIDER_TOO_MUCH_SEARCH_CRITERIA"), out);
        // confirmed by the assistant, the traveller and the card looked up become the tax-free data; taking the card
        // off drops them
        assertTrue(out.contains("ConfirmAssistant = 1") && out.contains("LookupData:\n      TaxFreeCustomerLookupData\n        CardNumber = 7001234"), out);
        assertTrue(out.contains("RemoveTaxFreeProviderCardOp\"}\n  response: COMPLETE\n== {\"show\":\"CURRENT_TAXFREE_DATA\"}\n  null"), out);
        int refused = out.indexOf("<error>30</error>");
        assertTrue(refused > 0 && out.indexOf("prompt FORM AUTH_FAILED", refused) > 0, out);
    }
}
