/*
 * Runs job B3 through Start.run twice and checks the printed log. The first run uses the job
 * exactly as read from its JSON file. The second run uses the same parsed tree after three
 * customer fields are edited in place.
 */
package oracle.retail.xstore.countrypack.br.nfe.validation;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/** Job B3 (Brazil): the NF-e customer rules pass a complete customer; a wrong CPF, postal code and state are refused. */
class CustomerRulesJobTest {

    @Test
    void completeCustomerPassesAndWrongCpfPostalCodeAndStateFail() throws Exception {
        ObjectNode job = (ObjectNode) new ObjectMapper().readTree(Files.readString(Paths.get("jobs/b3-customer-rules.json")));
        String out = Start.run(job);
        assertTrue(out.contains("ValidateCustomerForNfeOp") && !out.contains("FAILED") && !out.contains("THREW"), out);

        // The tree is changed in place, so the second run differs from the first only in the CPF,
        // the postal code and the state.
        ObjectNode customer = (ObjectNode) job.at("/transaction/customerParty");
        // This CPF has check digits that do not fit, so only the tax id rule should refuse it.
        customer.put("nationalTaxId", "529.982.247-24");
        ((ObjectNode) customer.get("primaryLocaleInformation")).put("postalCode", "01310-100").put("state", "XX");
        out = Start.run(job);
        assertTrue(out.contains("prompt VALIDATION_ERROR_MESSAGE"), out);
        // Each bad field is reported by its own rule. The state XX is caught by the city code
        // rule, since no rule named for the state appears.
        assertTrue(out.contains("validation: FAILED: _countrypack.br.nfe.CustomerTaxIdValidationRule")
            && out.contains("validation: FAILED: _countrypack.br.nfe.CustomerCityCodeValidationRule")
            && out.contains("validation: FAILED: _countrypack.br.nfe.CustomerPostalCodeValidationRule"), out);
    }
}
