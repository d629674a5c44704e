package oracle.retail.xstore.countrypack.common.invoice.validation;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job I4: a return of an item of an invoiced sale together with one of a sale without invoice is
 * refused as a mix of invoiced and plain returns; answering no drops the return validation.
 */
class InvoicedReturnsJobTest {

    @Test
    void invoicedAndPlainReturnsDoNotMix() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/i4-invoiced-returns.json")));
        assertTrue(out.matches("(?s).*IsForceCreditNoteIssue\"}\n  shouldRun: false.*"
            + "prompt VALIDATION_ERROR_MESSAGE\\[_countrypack.invoice.ValidationMixedReturnsMessage\\]\n"
            + "  answer: IXstDataAction\\{actionKey=NO\\}\n  response: ERROR_HALT.*"), out);
    }

    /** With credit notes forced, returns of two invoiced sales of one customer, sales this store does not hold, pass. */
    @Test
    void invoicedReturnsOfOneCustomerPassWithoutTheirSales() throws Exception {
        ObjectNode job = (ObjectNode) new ObjectMapper().readTree(new File("jobs/i4-invoiced-returns.json"));
        ((ObjectNode) job.get("config")).put("CreditNoteIssueForced", "true");
        ArrayNode seed = (ArrayNode) job.get("seed");
        ObjectNode invoice = seed.get(0).deepCopy();
        ((ObjectNode) invoice.get("row")).put("sequence_nbr", 40).put("business_date", "2026-12-15");
        ObjectNode xref = seed.get(1).deepCopy();
        ((ObjectNode) xref.get("row")).put("sequence_nbr", 40).put("trans_business_date", "2026-12-15").put("trans_trans_seq", 31);
        seed.add(invoice).add(xref);
        String out = Start.run(job);
        assertTrue(out.contains("ValidateInvoiceLineRule\"}}\n  response: COMPLETE"), out);
    }
}
