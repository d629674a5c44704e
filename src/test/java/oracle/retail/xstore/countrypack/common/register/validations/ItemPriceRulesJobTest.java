package oracle.retail.xstore.countrypack.common.register.validations;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.regex.Pattern;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * The item rules on a sale of three items: the fiscal item id of the item entered, of a line and of all lines (the book
 * has none), of the attached items (the bag without one is dropped after the prompt), the zero price of the pin and
 * a price entered as zero.
 */
class ItemPriceRulesJobTest {

    @Test
    void itemsWithoutFiscalIdOrPriceAreRefused() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/c9-item-price-rules.json")));
        assertTrue(Pattern.compile("(?s).*ValidateFiscalItemIdRule\"}\\s+validation: VALID.*ValidateSaleLineItemFiscalItemIdRule\"}"
            + "\\s+validation: FAILED: _countrypack.common.validation.fiscalItemIdRequired\\[BOOK-02\\].*AnyEmptyFiscalItemIdRule\"}"
            + "\\s+validation: FAILED: _countrypack.common.validation.fiscalItemIdRequiredList\\[BOOK-02\\].*"
            + "prompt ATTACHED_ITEMS_NO_FISCAL_ITEM_ID\\[BAG-09\\].*AttachedItemId = BOX-08\\s+PromptToAdd = false\\s+== .*"
            + "ValidateAnyItemZeroPriceRule\"}\\s+validation: FAILED: _countrypack.common.validations.zeropriceitem.*"
            + "ValidateItemPriceDisallowGiveAwaysRule\"}\\s+validation: FAILED: _validatemessage6.*").matcher(out).matches(), out);
    }
}
