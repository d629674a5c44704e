package oracle.retail.xstore.countrypack.pl;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job L3 (Poland's receipt data, DataAccessorPL and PlLuxuryReceiptCountryData): a return without a fiscal number
 * prints its manual receipt number; the verified line's original document is the original's session, manual receipt
 * number and device, the blind line's none; the luxury receipt's data gives the Polish company's NIP without its
 * prefix and the extended fiscal number (session, number, device).
 */
class PlCountryDataJobTest {

    @Test
    void returnPrintsManualNumbersAndTheOriginalDocument() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/l3-pl-country-data.json")));
        assertTrue(out.contains("FiscalNumberDocBuilderField\"}\n  field: 0051\n"), out);
        assertTrue(out.contains("\"line\":0,\"parameters\":{\"ParameterName\":\"OriginalDocumentReference\"}}\n"
            + "  field: _countrypack.common.originalFiscalDocumentDescr[0012-0045-FP-PL-01]\n"), out);
        assertTrue(out.contains("\"line\":1,\"parameters\":{\"ParameterName\":\"OriginalDocumentReference\"}}\n  field: null\n"), out);
        assertTrue(out.contains("    CustomerTaxCode = 5260250274\n"), out);
        assertTrue(out.contains("    ExtendedFiscalNumber = 0013-0051-FP-PL-01\n"), out);
    }
}
