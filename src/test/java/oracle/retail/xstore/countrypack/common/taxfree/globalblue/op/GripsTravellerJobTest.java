package oracle.retail.xstore.countrypack.common.taxfree.globalblue.op;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job T2 with the GRIPS MX service 16_06 (its stand-in on 127.0.0.1): the countries are loaded from the service, then
 * the traveller of a card it knows is entered on the provider card form (a card and a phone together are refused),
 * looked up and taken as the current traveller (names, passport, residence from the loaded countries); a traveller
 * looked up by phone number is found the same way; a card it does not know gets the failure.
 */
class GripsTravellerJobTest {

    @Test
    void knownTravellersAreTakenUnknownRefused() throws Exception {
        String out = Start.run((ObjectNode) new ObjectMapper().readTree(new File("jobs/t2-grips-traveller.json")));
        assertTrue(out.contains("prompt COUNTRYPACK.TAXFREE_PROVIDER_TOO_MUCH_SEARCH_CRITERIA"), out);
        int card = out.indexOf("<IdentifierLookupValue>GB4000123456</IdentifierLookupValue>");
        assertTrue(card > 0 && out.indexOf("FirstName = Ann", card) > 0 && out.indexOf("PassportNumber = P1234567", card) > 0
            && out.indexOf("CountryResidence:\n      TaxFreeCountryWrapper\n        DocumentCode = 840\n        Iso3Code = 840\n        Name = United States", card) > 0, out);
        int phone = out.indexOf("<IdentifierLookupValue>+8613800138000</IdentifierLookupValue>");
        assertTrue(phone > card && out.indexOf("FirstName = Wei", phone) > 0 && out.indexOf("Name = China", phone) > 0, out);
        int unknown = out.indexOf("<ErrorCode>404</ErrorCode><Message>No traveller found for GB4999999999");
        assertTrue(unknown > phone && out.indexOf("prompt FORM AUTH_FAILED", unknown) > 0, out);
    }
}
