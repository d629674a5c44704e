package oracle.retail.xstore.countrypack.pt.luxuryreceipt;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job P3, the luxury receipt of a Portuguese credit note: its lines' net prices print without sign, the ATCUD is
 * there (a field asked by its constant's name is unknown), and the receipt of a sale with no customer prints the
 * generic customer's NIF and name.
 */
class PtLuxuryReceiptJobTest {

    @Test
    void creditNoteLuxuryReceipt() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/p3-luxury-receipt.json")));
        assertFalse(out.contains("THREW"), out);
        assertTrue(out.matches("(?s).*field: 12.30\n.*field: 9.00\n.*condition: true\n.*Unknown Country value required: PT_ATCUD\n  condition: false\n.*"), out);
        assertTrue(out.contains("row.customerFiscalCode: 999999990, row.customerTaxCode: 999999990, row.documentType: _countrypack.pt.CreditNote"), out);
        assertTrue(out.contains("row.rtlTransCustomerParty: IParty{firstName=Consumidor final}"), out);
    }
}
