package oracle.retail.xstore.countrypack.common.register;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.regex.Pattern;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job C9's maximum retail price (India): of the item's two prices the lower one is chosen, below its price and
 * refused; the price is changed through the MRP chain with its reason and kept on the line; a price typed above it is
 * refused, and cleared; an item without one asks for it.
 */
class MrpPriceJobTest {

    @Test
    void maximumRetailPriceIsChosenCheckedAndKept() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/c9-mrp-price.json")));
        assertTrue(Pattern.compile("(?s).*CheckForMrpPrice\"\\}\\s+shouldRun: false.*choice KURTA-01 Kurta 22.00.*_mrpPromptMsg2\\[22.00, 24.00\\]"
            + ".*stack chain CHANGE_ITEM_MRP.*reasonCode=MRP.*ValidateMrpPriceRule\"\\}\\s+validation: VALID"
            + ".*_mrpPromptMsg1\\[27.5, 26.0\\].*AgainstMRPRule\"\\}\\s+validation: VALID.*ENTERED_ITEM_PRICE\"\\}\\s+null\\s.*CheckForMrpPrice\"\\}\\s+shouldRun: true"
            + ".*propertyCode=MRP, type=BIGDECIMAL, decimalValue=26.*propertyCode=MRP_CHANGE_REASON_CODE, type=STRING, stringValue=MRP.*")
            .matcher(out).matches(), out);
    }
}
