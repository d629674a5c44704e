package oracle.retail.xstore.countrypack.pt.luxuryreceipt;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job P3, the luxury receipt of a Portuguese credit note: its lines' net prices print without sign, the ATCUD and
 * the QR code are there (a field asked by its constant's name is unknown), and the receipt of a sale with no customer prints the
 * generic customer's NIF and name.
 */
class PtLuxuryReceiptJobTest {

    @Test
    void creditNoteLuxuryReceipt() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/p3-luxury-receipt.json")));
        assertFalse(out.contains("THREW"), out);
        assertTrue(out.matches("(?s).*field: 12.30\n.*field: 9.00\n.*condition: true\n.*QrCodeInformation.*?\n  condition: true\n.*Unknown Country value required: PT_ATCUD\n  condition: false\n.*"), out);
        assertTrue(out.contains("row.customerFiscalCode: 999999990, row.customerTaxCode: 999999990, row.documentType: _countrypack.pt.CreditNote"), out);
        assertTrue(out.contains("row.rtlTransCustomerParty: IParty{firstName=Consumidor final}"), out);
    }

    /** A customer with the NIF typed on the sale prints that NIF and the customer; only the tax code stays generic. */
    @Test
    void customerNifReplacesTheGenericOne() throws Exception {
        ObjectMapper json = new ObjectMapper();
        ObjectNode job = (ObjectNode) json.readTree(new File("jobs/p3-luxury-receipt.json"));
        ObjectNode trans = (ObjectNode) job.get("transaction");
        trans.set("customerParty", json.readTree("{\"interface\": \"dtv.xst.dao.crm.IParty\", \"partyId\": 5001, \"firstName\": \"Rui\", "
            + "\"lastName\": \"Silva\", \"country\": \"PT\", \"personalTaxId\": \"503504564\"}"));
        trans.withArray("properties").add(json.readTree("{\"interface\": \"dtv.xst.dao.trn.IPosTransactionProperty\", "
            + "\"propertyCode\": \"PT_FISCAL_CODE\", \"type\": \"STRING\", \"stringValue\": \"503504564\"}"));
        String out = Start.run(job);
        assertTrue(out.contains("row.customerFiscalCode: 503504564, row.customerTaxCode: 999999990"), out);
        assertTrue(out.contains("row.rtlTransCustomerParty: IParty{partyId=5001, firstName=Rui"), out);
    }
}
