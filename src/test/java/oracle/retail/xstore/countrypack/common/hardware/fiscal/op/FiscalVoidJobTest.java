package oracle.retail.xstore.countrypack.common.hardware.fiscal.op;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.regex.Pattern;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job C4's void: the printed sale's printer is found by its device id, the receipt is voidable and is voided on the
 * printer by the post void (a void document referring to it); then it is no longer voidable.
 */
class FiscalVoidJobTest {

    @Test
    void saleIsVoidedOnItsPrinter() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/c4-fiscal-void.json")));
        assertTrue(Pattern.compile("(?s).*VoidTransactionValidationRule\"\\}\\s+validation: VALID.*CompleteFiscalTransactionForVoidOp\"\\}\\s+response: COMPLETE"
            + ".*prompt COUNTRYPACK.FP_VOID_COMPLETE.*OPTIONAL FAILED: _countrypack.fiscalPrinter.validation.notVoidableReceipt"
            + ".*---- SALE N. 1 Z 12 99IEB012345\\s+RETURN/VOID REFERENCE 1/12 99IEB012345.*---- VOID N. 2 Z 12 99IEB012345.*").matcher(out).matches(), out);
    }
}
