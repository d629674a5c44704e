package oracle.retail.xstore.countrypack.common.taxfree.validation;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job T8's returns: an item of a tax-free sale refunded at the register cannot be returned with another line on the
 * sale; one of a sale whose VAT was taken off may only be returned whole (the cashier goes on), so a partial return is
 * not offered, unless tax free is off.
 */
class TaxFreeReturnRulesJobTest {

    @Test
    void taxFreeSaleReturnsFollowTheirRefund() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/t8-taxfree-return-rules.json")));
        assertTrue(out.matches("(?s).*prompt VALIDATION_ERROR_MESSAGE\\[_countrypack.taxfree.validation.cannotReturnChangedTrans\\[FX00000006]]\\s+"
            + "answer: [^\\n]*\\s+response: ERROR_HALT.*prompt COUNTRYPACK.INVOICE_VALIDATION_ERROR_YES_NO_MESSAGE\\[_countrypack.taxfree.validation."
            + "returnAllTaxfree\\[FX00000005]]\\s+answer: [^\\n]*YES}\\s+response: COMPLETE.*visibility: DENIED.*visibility: GRANTED.*"), out);
    }
}
