package oracle.retail.xstore.countrypack.common.taxfree.fintrax.op;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job T2's country checks: a mainland Spanish customer is not eligible (zip codes config), one of the Canary
 * Islands is; with Planet a customer of a blocked country is not, one of the United States is; the traveller's
 * country of residence is refused when blocked; a sale under the minimum amount is not checked.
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
}
