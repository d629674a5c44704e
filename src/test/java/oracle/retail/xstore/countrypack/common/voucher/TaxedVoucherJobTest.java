package oracle.retail.xstore.countrypack.common.voucher;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job T14: a redeemed voucher whose sale is found (23% VAT) is taken for the transformation, its tender
 * line voided and a voucher return line added with the original tax group; a voucher sold under another
 * tax group is refused.
 */
class TaxedVoucherJobTest {

    @Test
    void taxedVoucherBecomesReturnLineWithOriginalTax() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/t14-taxed-voucher.json")));
        assertTrue(out.matches("(?s).*IsVoucherTaxedCondition.*shouldRun: true.*IsValidRedeemVoucherCondition.*shouldRun: true"
            + ".*IsValidRedeemVoucherCondition.*shouldRun: false.*"), out);
        assertTrue(out.matches("(?s).*serialNumber=V-1001, entryMethodCode=KEYBOARD, properties=\\[\\], void=true}.*"), out);
        assertTrue(out.matches("(?s).*serialNumber=V-2002, entryMethodCode=KEYBOARD}.*"), out);
        assertTrue(out.matches("(?s).*IVoucherSaleLineItem\\{item=IItem\\{itemId=GIFTCARD.*extendedAmount=50, taxGroupId=VAT23, saleReturnLineItemTypeCode=RETURN, return=true.*"
            + "returnTypeCode=BLIND, baseUnitPrice=-50, baseExtendedPrice=-50.*stringValue=1::101::2026-12-17::1::55::2.*"), out);
    }
}
