package oracle.retail.xstore.countrypack.common;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * The receipt number of a tax-free form (ReceiptNumberGetter, asked by the GRIPS issue request): a German store's form
 * carries the sale's fiscal number (CountryHelperDE), the next of the fiscal number sequence; a store of a country with no
 * accessor sends the transaction number.
 */
class ReceiptNumberJobTest {

    private static ObjectNode job() throws Exception {
        return (ObjectNode) new ObjectMapper().readTree(new File("jobs/t5-grips-issue-de.json"));
    }

    @Test
    void germanFormCarriesTheFiscalNumber() throws Exception {
        String out = Start.run(job());
        assertTrue(out.contains("prompt VALIDATION_ERROR_MESSAGE[_countrypack.taxfree.summaryform.validation.invalidExpiryDate]"), out);
        assertTrue(out.contains("<ReceiptNumber>1042</ReceiptNumber>") && out.contains("EXT_INVOICE_ID=GB00000001"), out);
    }

    @Test
    void otherCountrySendsTheTransactionNumber() throws Exception {
        ObjectNode job = job();
        ((ObjectNode) job.get("steps").get(2).get("fields")).put("country", "AT");
        String out = Start.run(job);
        assertTrue(out.contains("<ReceiptNumber>55</ReceiptNumber>"), out);
    }
}
