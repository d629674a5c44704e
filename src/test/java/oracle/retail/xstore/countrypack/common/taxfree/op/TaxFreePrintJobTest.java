package oracle.retail.xstore.countrypack.common.taxfree.op;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job T6: the text voucher the Fintrax service (its stand-in on 127.0.0.1) issued for a sale of two items is routed to
 * the receipt print chain and printed through the provider's receipt builder (layout codes read, the barcode made);
 * no credit note was issued, so none is printed. The operator confirms the print; the voucher kept for reprint is
 * printed again (T7); asked to issue again after the sale, the form already there declines it. With no reprint time
 * configured, nothing is kept to reprint.
 */
class TaxFreePrintJobTest {

    private static ObjectNode job() throws Exception {
        return (ObjectNode) new ObjectMapper().readTree(new File("jobs/t6-fintrax-print.json"));
    }

    @Test
    void issuedVoucherIsPrinted() throws Exception {
        String out = Start.run(job());
        assertTrue(out.contains("printed [CUSTOMER[[TAX FREE VOUCHER], [VOUCHER FX00000001], [INVOICES 1], [TOTAL 176.00], "
            + "[REFUND 26.00], [[INTERLEAVED_2_OF_5 900000000001]], [page break]]]"), out);
        assertTrue(out.contains("Nothing to print for CREDIT_NOTE"), out);
        assertTrue(out.contains("prompt COUNTRYPACK.TAXFREE_FORM_PRINT_CONFIRMATION[]"), out);
        int reprint = out.indexOf("TaxFreeReprintPrepareOp\",\"parameters\":{\"TargetDocument\":\"INVOICE\"}}\n  response: COMPLETE");
        assertTrue(reprint > 0 && out.indexOf("printed [CUSTOMER[[TAX FREE VOUCHER], [VOUCHER FX00000001]", reprint) > 0, out);
        int reissue = out.indexOf("prompt COUNTRYPACK.TAXFREE_REISSUE[]");
        assertTrue(reissue > 0 && out.indexOf("Value = TF_REQUESTED", reissue) > 0, out);
        int present = out.indexOf("prompt COUNTRYPACK.TAXFREE_INVOICE_ALREADY_PRESENT[FX00000001]");
        assertTrue(present > 0 && out.indexOf("Value = TF_DECLINED", present) > 0, out);
    }

    @Test
    void nothingKeptToReprintWithoutReprintTime() throws Exception {
        ObjectNode job = job();
        ((ObjectNode) job.get("config")).remove("Store/SystemConfig/TaxFreeConfig/FintraxConfig/ReprintTimeout");
        String out = Start.run(job);
        assertTrue(out.contains("TaxFreeReprintPrepareOp\",\"parameters\":{\"TargetDocument\":\"INVOICE\"}}\n  response: ERROR_HALT message _countrypack.taxfree.reprint.unavailable"), out);
    }
}
