package oracle.retail.xstore.countrypack.it.rt20.op;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job C4's Italian special order tax: the deposit and the fee take the tax group of the order's first open sale line
 * that is not voided (a picked-up payment's is passed over), a sold item keeps its own, and a deposit on an order
 * without such a line keeps its item's.
 */
class SpecialOrderTaxJobTest {

    @Test
    void depositAndFeeTaxedAsTheOrderedItem() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/c4-it-special-order-tax.json")));
        String after = out.substring(out.indexOf("transaction afterwards"));
        assertTrue(after.matches("(?s).*itemId=DEPOSIT, .*taxGroupId=IVA10, taxModifiers=\\[ISaleTaxModifier\\{taxGroupId=IVA10, .*"
            + "taxableAmount=50.00, taxAmount=5.00\\}.*itemId=FEE, .*taxAmount=2.00\\}.*itemId=LAMP-02, .*taxGroupId=IVA22, .*"
            + "taxAmount=8.80\\}.*itemId=DEPOSIT, .*taxGroupId=NOTAX, .*taxableAmount=30.00, taxAmount=0.00\\}.*"), out);
    }
}
