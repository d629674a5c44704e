package oracle.retail.xstore.countrypack.common.taxfree.fintrax.op;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job T2's country checks: a mainland Spanish customer is not eligible (zip codes config), one of the Canary
 * Islands is; with Planet a customer of a blocked country is not, one of the United States is; the traveller's
 * country of residence is refused when blocked; a sale under the minimum amount is not checked. A customer country
 * that is no ISO region code makes the customer not eligible.
 */
class CountryEligibleJobTest {

    @Test
    void customerCountryDecidesEligibility() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/t2-fintrax-country-eligible.json")));
        assertTrue(out.matches("(?s).*FintraxCheckCountryEligibleOp\"}\\s+response: COMPLETE\\s+== [^\\n]*\\s+null\\s+.*"
            + "FintraxCheckCountryEligibleOp\"}\\s+response: COMPLETE\\s+== [^\\n]*\\s+true\\s+.*"
            + "PlanetCheckCountryEligibleOp\"}\\s+response: COMPLETE\\s+== [^\\n]*\\s+false\\s+.*"
            + "PlanetCheckCountryEligibleOp\"}\\s+response: COMPLETE\\s+== [^\\n]*\\s+true\\s+.*"
            + "validation: FAILED: _countrypack.taxfree.validation.badCustomerPhoneNumber.*validation: VALID.*"
            + "PlanetCheckCountryEligibleOp\"}\\s+not applicable.*"), out);
    }

    @Test
    void customerOfAnUnknownCountryCodeIsNotEligible() throws Exception {
        ObjectNode job = (ObjectNode) new ObjectMapper().readTree(new File("jobs/t2-fintrax-country-eligible.json"));
        ((ObjectNode) job.at("/steps/11/fields/customerParty")).put("country", "EL");
        String out = Start.run(job);
        assertTrue(out.contains("Cannot map a country to ISO3 code: EL\n  response: COMPLETE\n"
            + "== {\"show\":\"TAXFREE_ELIGIBLE_CUSTOMER\"}\n  false"), out);
    }
}
