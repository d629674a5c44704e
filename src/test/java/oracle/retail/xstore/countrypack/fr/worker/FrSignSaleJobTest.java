package oracle.retail.xstore.countrypack.fr.worker;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job R1: a sale with a returned line is typed as a mixed document, numbered from its sequence and
 * signed; the signature stops at the empty keystore, so the signature is not committed. A sale whose
 * lines are all voided is not fiscal: neither typed nor signed.
 */
class FrSignSaleJobTest {

    @Test
    void mixedSaleIsTypedNumberedAndSigned() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/r1-sign-sale.json")));
        assertTrue(out.contains("propertyCode=FR_INTERNAL_DOCUMENT_TYPE, type=STRING, stringValue=FR_STANDARD_MIXED"), out);
        assertTrue(out.contains("propertyCode=FR_DOCUMENT_NUMBER, type=STRING, stringValue=00000042"), out);
        assertTrue(out.contains("stringValue=0550:-1250|2000:2000,750,20261217000000,00000042,MIXED,Y"), out);
        assertTrue(out.contains("java.io.EOFException") && out.contains("FrConfirmTransSignatureOp\"}\n  not applicable"), out);
    }

    @Test
    void voidedSaleIsNeitherTypedNorSigned() throws Exception {
        ObjectNode job = (ObjectNode) new ObjectMapper().readTree(new File("jobs/r1-sign-sale.json"));
        for (JsonNode line : job.get("transaction").get("retailTransactionLineItems")) {
            ((ObjectNode) line).put("void", true);
        }
        String out = Start.run(job);
        assertFalse(out.contains("FR_INTERNAL_DOCUMENT_TYPE"), out);
        assertFalse(out.contains("FR_DOCUMENT_SIGNATURE"), out);
    }
}
