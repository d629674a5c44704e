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
 * no credit note was issued, so none is printed.
 */
class TaxFreePrintJobTest {

    @Test
    void issuedVoucherIsPrinted() throws Exception {
        String out = Start.run((ObjectNode) new ObjectMapper().readTree(new File("jobs/t6-fintrax-print.json")));
        assertTrue(out.contains("printed [CUSTOMER[[TAX FREE VOUCHER], [VOUCHER FX00000001], [INVOICES 1], [TOTAL 176.00], "
            + "[REFUND 26.00], [[INTERLEAVED_2_OF_5 900000000001]], [page break]]]"), out);
        assertTrue(out.contains("Nothing to print for CREDIT_NOTE"), out);
    }
}
