package oracle.retail.xstore.countrypack.common.taxfree.fintrax.op;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Jobs T5 and T8 with the Planet service (its stand-in on 127.0.0.1): a paid sale of two items gets its tax-free
 * form (the refund is the VAT of both lines), stored as a TAXFREE invoice with the service's number; the form is
 * voided, and a second void finds no form left to void.
 */
class PlanetIssueVoidJobTest {

    private static ObjectNode job() throws Exception {
        return (ObjectNode) new ObjectMapper().readTree(new File("jobs/t5-planet-issue-void.json"));
    }

    @Test
    void formIsIssuedThenVoided() throws Exception {
        String out = Start.run(job());
        assertTrue(out.contains("INVOICE_TYPE=TAXFREE") && out.contains("EXT_INVOICE_ID=PL00000001, ")
            && out.contains("REFUND_AMT=26.000000"), out);
        assertTrue(out.contains("\"Type\":\"VoidTaxFree\",\"Datas\":{\"voucherNumber\":\"PL00000001\",\"code\":\"0\""), out);
        assertTrue(out.contains("VOID_FLAG=true"), out);
        assertTrue(out.contains("No TaxFree invoice to reissue/reprint found"), out);
    }

    @Test
    void storeOfABlockedCountryGetsNoForm() throws Exception {
        ObjectNode job = job();
        ((ObjectNode) job.get("config")).put("Planet.BlockedCountries", "PT");
        String out = Start.run(job);
        assertTrue(out.contains("STORE_REFUSED"), out);
        assertFalse(out.contains("row written CIVC_INVOICE:"), out);
    }
}
