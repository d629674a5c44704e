package oracle.retail.xstore.countrypack.common.hardware.fiscal.op;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.regex.Pattern;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job C4 (and C3's totals from the printer): a sale of two items with a returned third is printed on the register's
 * printer; its fiscal number, session and printer id go on the sale, the journal's text of the receipt is kept; the
 * printer's daily total is read; a void of a receipt of a printer the store does not know asks what to do.
 */
class FiscalReceiptJobTest {

    @Test
    void saleIsPrintedAndItsFiscalDataKept() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/c4-fiscal-receipts.json")));
        assertTrue(Pattern.compile("(?s).*CompleteFiscalTransactionForSaleOp\"\\}\\s+response: COMPLETE"
            + ".*Z_REPORT_INCOME_FROM_FISCAL\"\\}\\s+22.50\\s.*prompt COUNTRYPACK.FP_NO_FISCAL_PRINTER_FOR_VOID\\[\\].*response: BACKUP"
            + ".*EJ_RECEIPT, type=STRING, stringValue=---- SALE\\s+Shirt 1 x 20.00 20.00 VAT1\\s+Book .*Cap REFUND -8.00 VAT1\\s+TOTAL 22.50"
            + ".*fiscalNumber=0001, fiscalSessionNumber=0012, deviceId=99IEB012345.*").matcher(out).matches(), out);
    }
}
