package oracle.retail.xstore.countrypack.common.register;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.regex.Pattern;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job C9's item and price rules: fiscal item ids of an item, its attached items and the sale's lines; the attached item
 * without one left out; a line at no price refused until voided; a price of nothing refused.
 */
class ItemRulesJobTest {

    @Test
    void itemsAndPricesAreChecked() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/c9-item-rules.json")));
        assertTrue(Pattern.compile("(?s).*ValidateFiscalItemIdRule\"\\}\\s+validation: VALID.*attachedFiscalItemIdRequired\\[BELT-07\\]"
            + ".*fiscalItemIdRequired\\[BOOK-02\\].*ValidateSaleLineItemFiscalItemIdRule\"\\}\\s+validation: VALID"
            + ".*fiscalItemIdRequired\\[BOOK-02\\].*fiscalItemIdRequiredList\\[BOOK-02\\].*ITEM_ID\\[BELT-07\\]"
            + ".*AttachedItemId = TIE-06\\s.*zeropriceitem.*ZeroPriceRule\"\\}\\s+validation: VALID"
            + ".*_validatemessage6.*GiveAwaysRule\"\\}\\s+validation: VALID.*").matcher(out).matches(), out);
    }
}
