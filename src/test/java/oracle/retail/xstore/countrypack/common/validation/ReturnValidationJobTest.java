/*
 * Runs the job file through Start.run twice and matches the whole output against one regex
 * template each time. The first run uses the job as stored. The same parsed tree is then edited in
 * place so the original sale lies in store 103, with another state, legal entity and tax location,
 * and cross-store returns off. It is run again.
 */
package oracle.retail.xstore.countrypack.common.validation;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.regex.Pattern;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * The return rules on a verified return of three lines: an original of a store of the same legal entity, state and tax
 * location passes them, a line of another sale is refused; an original of a store elsewhere fails each.
 */
class ReturnValidationJobTest {

    /**
     * String.format fills the four %s in order: cross-store, legal-entity, state, then
     * tax-location result. The multiple-transaction rule is fixed as failing in both runs. (?s)
     * lets .* cross lines, so each result must appear after the one before it.
     */
    private static final String ANSWERS = "(?s).*CrossStoreReturnValidationRule\"}\\s+validation: %s.*CrossLegalEntityReturnValidationRule"
        + "\"}\\s+validation: %s.*CrossStateReturnValidationRule\"}\\s+validation: %s.*CrossTaxLocationReturnValidationRule\"}"
        + "\\s+validation: %s.*MultipleTransInReturnsValidationRule\"}\\s+validation: FAILED: _countrypack.common.validations."
        + "returnFromDifferentTransactionDisallowed.*";

    @Test
    void returnOfAnotherStoreIsCheckedByItsPlace() throws Exception {
        ObjectNode job = (ObjectNode) new ObjectMapper().readTree(new File("jobs/c9-return-validation.json"));
        String out = Start.run(job);
        assertTrue(Pattern.compile(String.format(ANSWERS, "VALID", "VALID", "VALID", "VALID")).matcher(out).matches(), out);

        ((ObjectNode) job.at("/returnOriginals/0")).put("retailLocationId", 103);
        // Each line's original transaction points at store 103 too, so the lines agree with the
        // edited return original.
        for (JsonNode line : job.at("/transaction/retailTransactionLineItems")) {
            ((ObjectNode) line.get("originalTransactionObjectId")).put("retailLocationId", 103);
        }
        ((ObjectNode) job.at("/steps/2/fields")).put("retailLocationId", 103).put("state", "FI");
        ((ObjectNode) job.at("/steps/2/fields/legalEntity")).put("legalEntityId", "TO01");
        ((ObjectNode) job.get("config")).put("CrossStoreReturnsAllowed", "false").put("TaxLocation.103", "TL-TOSCANA");
        // The first run must come before the edits, since both runs share this one job tree.
        out = Start.run(job);
        assertTrue(Pattern.compile(String.format(ANSWERS, "FAILED: _countrypack.common.validations.crossShopReturnNotAllowed",
            "FAILED: _countrypack.common.validations.crossLegalEntityNotAllowed",
            "FAILED: _countrypack.common.validations.crossStateReturnNotAllowed",
            "FAILED: _countrypack.common.validations.crossTaxLocationNotAllowed")).matcher(out).matches(), out);
    }
}
