package oracle.retail.xstore.countrypack.common.taxfree.form.validators;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job T2's traveller form fields: each validator takes a good value and refuses a wrong one (passport number,
 * a number off the usual form only in warning mode, mobile number of a tax-free country's prefix, Alipay and
 * Etihad numbers, card expiry, Portuguese tax number of a resident and from abroad, a Spanish zip code outside
 * the Canary Islands, the provider's card number). A scan is taken while the traveller form is shown, not for another form.
 */
class TravellerFieldValidatorsJobTest {

    @Test
    void eachFieldTakesAGoodValueAndRefusesAWrongOne() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/t2-traveller-field-validators.json")));
        StringBuilder expected = new StringBuilder("(?s)[^=]*");
        for (String result : new String[] {"VALID", "VALID", "FAILED: _countrypack.common.regexValidationFailure",
            "FAILED: _countrypack.common.regexValidationFailure", "VALID", "FAILED: _countrypack.common.regexValidationFailure", "VALID",
            "FAILED: _countrypack.taxfree.summaryform.validation.invalidAlipayNumber", "VALID",
            "FAILED: _countrypack.taxfree.summaryform.validation.invalidEtihadCard", "VALID", "FAILED: _countrypack.taxfree.cardExpired", "VALID",
            "FAILED: _countrypack.taxfree.summaryform.validation.invalidTaxRegistrationNumberFromAbroad", "VALID",
            "FAILED: _countrypack.taxfree.summaryform.validation.zipCodeNotEligible", "VALID",
            "FAILED: _countrypack.taxfree.card_provider.invalidFintraxCardId"}) {
            expected.append("== [^\\n]*\\s+field validation: ").append(java.util.regex.Pattern.quote(result)).append("\\s+");
        }
        assertTrue(out.matches(expected + "== .*TAXFREE_CUSTOMER_SUMMARY\"}}\\s+input rule: true\\s+== [^\\n]*\\s+input rule: false\\s+transaction ended.*"), out);
    }
}
