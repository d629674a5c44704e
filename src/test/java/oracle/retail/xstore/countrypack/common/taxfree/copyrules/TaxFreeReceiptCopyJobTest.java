package oracle.retail.xstore.countrypack.common.taxfree.copyrules;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job T6: the tax-free copy is printed for the tax-free document, not for the sale.
 */
class TaxFreeReceiptCopyJobTest {

    @Test
    void copyIsPrintedForTheTaxFreeDocumentOnly() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/t6-taxfree-receipt-copy.json")));
        assertTrue(out.matches("(?s).*TaxFreeReceiptRule\"}\\s+copy printed: false\\s+== [^\\n]*TaxFreeRawDocument[^\\n]*\\s+copy printed: true.*"), out);
    }
}
