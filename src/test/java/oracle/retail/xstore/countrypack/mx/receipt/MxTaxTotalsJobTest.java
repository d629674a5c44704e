package oracle.retail.xstore.countrypack.mx.receipt;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job M4: the receipt's tax totals sum the taxed lines by their rule's tax group id and book the exempt line under
 * the zero rate group, leaving the void line out; with only a void line the total goes to the zero group.
 */
class MxTaxTotalsJobTest {

    @Test
    void exemptLinesGoToTheZeroRateGroup() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/m4-mx-receipt-tax-totals.json")));
        assertTrue(out.matches("(?s).*printed: \\[ITaxLineItem\\{taxGroupId=IVA0, taxableAmount=100.00, taxAmount=0}]\\s+"
            + "printed: \\[ITaxLineItem\\{taxGroupId=IVA16, taxableAmount=150.00, taxAmount=24.00}]\\s+== .*"
            + "printed: \\[ITaxLineItem\\{taxGroupId=IVA0, taxableAmount=274.00, taxAmount=0}]\\s+transaction ended.*"), out);
    }
}
