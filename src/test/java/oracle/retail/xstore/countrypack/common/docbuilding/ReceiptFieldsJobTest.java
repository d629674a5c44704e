package oracle.retail.xstore.countrypack.common.docbuilding;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.regex.Pattern;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/** The document type, fiscal tender id and country fields on a sale of two items with two tenders. */
class ReceiptFieldsJobTest {

    @Test
    void fieldsShowTheirFiscalData() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/c10-receipt-fields.json")));
        assertTrue(Pattern.compile("(?s).*FiscalDocumentTypeDocBuilderField\"}\\s+field: _countrypack.es.ES_FACTURA_SIMPLIFICADA\\s"
            + ".*\"line\":2}\\s+field: 1\\s.*\"line\":3}\\s+field: 2\\s.*not an ITenderLineItem.*\\s+field: \\s"
            + ".*\"country\":\"ES\"}}\\s+field: _countryES\\s.*\"country\":\"PT\"}}\\s+field: _countryPT\\s.*").matcher(out).matches(), out);
    }
}
