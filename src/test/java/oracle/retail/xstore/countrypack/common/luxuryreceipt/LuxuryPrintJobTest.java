package oracle.retail.xstore.countrypack.common.luxuryreceipt;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/** Job T16's printing: the luxury receipt of a printed sale is printed, none of a sale whose receipts are only e-mailed. */
class LuxuryPrintJobTest {

    @Test
    void luxuryReceiptIsPrintedOnlyWhenTheReceiptsArePrinted() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/v1-luxury-print.json")));
        assertFalse(out.contains("THREW"), out);
        assertTrue(out.split("request done: run report \\(COMPLETE in the background, printed on").length == 2, out);
        assertTrue(out.matches("(?s).*LuxuryReceiptPrintRunCondition\"}\n  shouldRun: true\n.*"
            + "LuxuryReceiptPrintRunCondition\"}\n  shouldRun: false\n.*"), out);
        assertTrue(out.contains("CURRENT_LUXURY_RECEIPTS\"}\n  null"), out);
    }
}
