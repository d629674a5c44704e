package oracle.retail.xstore.countrypack.common.taxfree.validation;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job T3's checks of a consolidated form: two receipts put on the list (consolidation shown, the list action shown
 * once it holds receipts) pass the amount, merchandise and per-item checks until the item limit is one under the
 * form's three shirts; a receipt under the minimum amount of another day fails each amount rule of config, and a
 * rule config does not know is refused.
 */
class ConsolidationRulesJobTest {

    @Test
    void consolidatedReceiptsAreCheckedByTheConfiguredRules() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/t3-taxfree-consolidation-rules.json")));
        StringBuilder expected = new StringBuilder("(?s)");
        for (String result : new String[] {"visibility: GRANTED", "visibility: DENIED", "validation: VALID", "visibility: GRANTED",
            "validation: VALID", "validation: VALID", "validation: FAILED: _countrypack.taxfree.validation.tooManySingleItems[2, 3, SHIRT]",
            "validation: VALID", "validation: VALID", "validation: FAILED: _countrypack.taxfree.validation.consolidateAmountMustBeOverMin",
            "validation: FAILED: _countrypack.taxfree.validation.consolidateAmountMustBeOverMinOrSameDay",
            "validation: FAILED: _countrypack.taxfree.validation.consolidateOneFromToday",
            "validation: FAILED: _countrypack.taxfree.validation.badParameters"}) {
            expected.append(".*\\n  ").append(java.util.regex.Pattern.quote(result)).append("\\n");
        }
        assertTrue(out.matches(expected + ".*"), out);
    }

    @Test
    void withoutConsolidationOrUnderTheMinimumTheFormIsRefused() throws Exception {
        com.fasterxml.jackson.databind.node.ObjectNode job = (com.fasterxml.jackson.databind.node.ObjectNode) new ObjectMapper()
            .readTree(new File("jobs/t3-taxfree-consolidation-rules.json"));
        ((com.fasterxml.jackson.databind.node.ObjectNode) job.get("config")).put("TaxFreeConsolidationAllowed", "false");
        ((com.fasterxml.jackson.databind.node.ObjectNode) job.get("steps").get(0).get("properties")).put("TF_PL_MINIMUM_AMOUNT", 500);
        String out = Start.run(job);
        assertTrue(out.matches("(?s).*TaxFreeConsolidateVisibilityRule\"}\\s+visibility: DENIED.*TaxFreeConsolidateEnabledValidationRule\"}\\s+"
            + "validation: FAILED: _oracle.retail.xstore.countrypack.common.taxfree.taxFreePromptErrorConsolidateEnabledFalse.*"
            + "ValidateTransactionAmountRule\"}\\s+validation: FAILED: _countrypack.taxfree.validation.minTransactionAmountNotReached\\[.*"), out);
    }
}
