package oracle.retail.xstore.countrypack.pt.register.op;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job P1, the invoice type options: the invoice option is shown for a sale under the invoice limit and hidden over it;
 * the simplified invoice's customer NIF is kept as the sale's fiscal code, and clearing the type leaves no type. A
 * credit note has no invoice option; that of a verified return takes the original sale's NIF.
 */
class InvoiceTypeOptionsJobTest {

    @Test
    void invoiceOptionFiscalCodeAndClearedType() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/p1-invoice-type-options.json")));
        assertFalse(out.contains("THREW"), out);
        assertTrue(out.matches("(?s).*visibility: GRANTED\n.*1250.00.*visibility: DENIED\n.*"), out);
        assertTrue(out.contains("properties=[IPosTransactionProperty{propertyCode=PT_FISCAL_CODE, type=STRING, stringValue=123456789}]"), out);
    }

    @Test
    void verifiedReturnsCreditNoteTakesTheOriginalNif() throws Exception {
        ObjectMapper mapper = new ObjectMapper();
        ObjectNode job = (ObjectNode) mapper.readTree(new File("jobs/p1-invoice-type-options.json"));
        ObjectNode sale = ((ObjectNode) job.get("transaction")).put("total", "-30.50");
        sale.remove("customerParty");
        String originalId = "{'class': 'dtv.xst.dao.trn.PosTransactionId', 'organizationId': 1, 'retailLocationId': 101,"
            + " 'businessDate': '2024-04-20', 'workstationId': 1, 'transactionSequence': 30}";
        for (JsonNode line : sale.get("retailTransactionLineItems")) {
            ((ObjectNode) line).put("return", true).put("returnTypeCode", "VERIFIED")
                .set("originalTransactionObjectId", mapper.readTree(originalId.replace('\'', '"')));
        }
        String original = "[{'scope': 'CURRENT_ORIGINAL_TRANSACTION', 'value': {'interface': 'dtv.xst.dao.trl.IRetailTransaction',"
            + " 'organizationId': 1, 'retailLocationId': 101, 'businessDate': '2024-04-20', 'workstationId': 1,"
            + " 'transactionSequence': 30, 'properties': [{'interface': 'dtv.xst.dao.trn.IPosTransactionProperty',"
            + " 'propertyCode': 'PT_FISCAL_CODE', 'type': 'STRING', 'stringValue': 'PT503504564'}]}},"
            + " {'class': 'oracle.retail.xstore.countrypack.pt.validation.PtValidateReturnLine'}]";
        JsonNode steps = mapper.readTree(original.replace('\'', '"'));
        ((ArrayNode) job.get("steps")).insert(5, steps.get(0)).insert(6, steps.get(1));
        String out = Start.run(job);
        assertTrue(out.matches("(?s)(?!.*GRANTED).*InvoiceVisibilityRule\"}\n  visibility: DENIED\n.*"), out);
        assertTrue(out.contains("properties=[IPosTransactionProperty{propertyCode=PT_FISCAL_CODE, type=STRING, stringValue=503504564}]"), out);
    }
}
