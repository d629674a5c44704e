package oracle.retail.xstore.countrypack.in.validations;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job N3 (India): a sale line whose item has no HSN code (fiscal item id) is refused, alone and in the sale's list; an
 * item's attached item without one is refused, and left out of the attached items to add.
 */
class HsnRulesJobTest {

    @Test
    void itemWithoutHsnCodeIsRefused() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/n3-hsn-rules.json")));
        List<String> results = Arrays.stream(out.split("\n")).filter(l -> l.startsWith("  validation: ")).collect(Collectors.toList());
        assertEquals(List.of("  validation: VALID", "  validation: FAILED: _countrypack.in.validation.fiscalItemIdRequired[DUPATTA]",
            "  validation: FAILED: _countrypack.in.validation.fiscalItemIdRequiredList[DUPATTA]"), results, out);
    }

    @Test
    void attachedItemWithoutHsnCodeIsRefusedAndLeftOut() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/n3-attached-items.json")));
        assertTrue(out.matches("(?s).*validation: FAILED: _countrypack.in.validation.attachedFiscalItemIdRequired\\[FALL\\]"
            + ".*prompt COUNTRYPACK.IN.ATTACHED_ITEMS_EMPTY_FISCAL_ITEM_ID\\[FALL\\].*"), out);
        String kept = out.substring(out.indexOf("{\"show\":\"ATTACHED_ITEMS_TO_PROCESS\"}"));
        assertTrue(kept.contains("AttachedItemId = BLOUSE") && !kept.contains("FALL"), kept);
    }
}
