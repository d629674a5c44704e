package oracle.retail.xstore.countrypack.pl;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job L3 (Poland's receipt data, DataAccessorPL and PlLuxuryReceiptCountryData): a return without a fiscal number
 * prints its manual receipt number; the verified line's original document is the original's session, manual receipt
 * number and device, the blind line's none; the luxury receipt's data gives the Polish company's NIP without its
 * prefix and the extended fiscal number (session, number, device).
 */
class PlCountryDataJobTest {

    private static ObjectNode job() throws Exception {
        return (ObjectNode) new ObjectMapper().readTree(new File("jobs/l3-pl-country-data.json"));
    }

    @Test
    void returnPrintsManualNumbersAndTheOriginalDocument() throws Exception {
        String out = Start.run(job());
        assertTrue(out.contains("FiscalNumberDocBuilderField\"}\n  field: 0051\n"), out);
        assertTrue(out.contains("\"line\":0,\"parameters\":{\"ParameterName\":\"OriginalDocumentReference\"}}\n"
            + "  field: _countrypack.common.originalFiscalDocumentDescr[0012-0045-FP-PL-01]\n"), out);
        assertTrue(out.contains("\"line\":1,\"parameters\":{\"ParameterName\":\"OriginalDocumentReference\"}}\n  field: null\n"), out);
        assertTrue(out.contains("    CustomerTaxCode = 5260250274\n"), out);
        assertTrue(out.contains("    ExtendedFiscalNumber = 0013-0051-FP-PL-01\n"), out);
    }

    /** The invoice's tax code: the one keyed at the fiscal printer where it is asked for; none for a private customer under the limit. */
    @Test
    void invoiceTaxCodeIsTheKeyedOneOrNoneForAPrivateCustomerUnderTheLimit() throws Exception {
        ObjectNode keyed = job();
        ((ObjectNode) keyed.get("config")).put("FiscalPrinter.PromptForFiscalTaxId", "true");
        keyed.with("transaction").withArray("properties").addObject().put("interface", "dtv.xst.dao.trn.IPosTransactionProperty")
            .put("propertyCode", "FP_TAX_ID").put("type", "STRING").put("stringValue", "PL1234563218");
        String out = Start.run(keyed);
        assertTrue(out.contains("    CustomerTaxCode = 1234563218\n"), out);

        ObjectNode underLimit = job();
        ((ObjectNode) underLimit.get("config")).put("Invoice.MaximumTotalToNotAllowInvoice", "450");
        underLimit.with("transaction").with("customerParty").remove("organizationTypeCode");
        out = Start.run(underLimit);
        assertTrue(out.contains("    ExtendedFiscalNumber = 0013-0051-FP-PL-01\n"), out);
        assertFalse(out.contains("CustomerTaxCode"), out);
    }
}
