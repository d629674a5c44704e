package oracle.retail.xstore.countrypack.common.voucher;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job T14, returned vouchers: a verified return of a gift card takes the serial number entered and the item and tax
 * group of the line it was sold on; another voucher's line takes the item chosen; the conditions of the return flow.
 */
class VoucherReturnJobTest {

    @Test
    void returnedVoucherTakesItsHistoricalItem() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/v1-voucher-return.json")));
        assertFalse(out.contains("THREW"), out);
        String after = out.substring(out.indexOf("transaction afterwards"));
        assertTrue(after.matches("(?s).*retailTransactionLineItemSequence=1, itemId=GIFT23, item=IItem\\{itemId=GIFT23.*"
            + "serialNumber=V-1001, taxGroupId=VAT23.*"), after);
        assertTrue(after.matches("(?s).*retailTransactionLineItemSequence=3, itemId=GIFT6, item=IItem\\{itemId=GIFT23.*"
            + "serialNumber=V-2002, scannedItemId=GIFT23, taxGroupId=VAT23.*"), after);
        assertTrue(out.matches("(?s).*IsSerialReturnedMatchCondition\"}\n  shouldRun: true\n.*"
            + "IsSerialReturnedMatchCondition\"}\n  shouldRun: false\n.*"), out);
        assertTrue(out.matches("(?s).*IsIncorrectMixedVoucherTaxedCondition\"}\n  shouldRun: false\n.*"
            + "IsIncorrectMixedVoucherTaxedCondition\"}\n  shouldRun: true\n.*"), out);
        assertTrue(out.matches("(?s).*IsVoucherAffectedCondition\"}\n  shouldRun: false\n.*IsVoucherAffectedCondition\"}\n  shouldRun: true\n.*"), out);
        assertTrue(out.matches("(?s).*IsSerialVoucherOnOriginalTransCondition\"}\n  shouldRun: true\n.*"
            + "IsSerialVoucherOnOriginalTransCondition\"}\n  shouldRun: false\n.*"), out);
    }
}
