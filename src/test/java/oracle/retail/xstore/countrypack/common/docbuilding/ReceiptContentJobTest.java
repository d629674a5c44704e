package oracle.retail.xstore.countrypack.common.docbuilding;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job C10: the receipt of a sale with two tax groups shows its fiscal number and one tax line a group; a tax
 * exempt line is totalled under the zero-rate rule; a receipt without fiscal number gets no fiscal copy.
 */
class ReceiptContentJobTest {

    private static ObjectNode job() throws Exception {
        return (ObjectNode) new ObjectMapper().readTree(new File("jobs/c10-receipt-content.json"));
    }

    @Test
    void receiptShowsFiscalNumberAndTaxGroups() throws Exception {
        String out = Start.run(job());
        assertTrue(out.matches("(?s).*condition: true.*field: FS-000042.*TaxLineByGroupWithMultiVatIterator.*printed: \\[VAT VAT 20 0.20 taxable 120.00 tax 20.00\\]"
            + ".*printed: \\[RED VAT 10 0.10 taxable 66.00 tax 6.00\\].*TaxTotalByGroupIdAndSequenceIterator.*printed: \\[RED .*printed: \\[VAT .*copy printed: true.*"), out);
    }

    @Test
    void exemptLineIsTotalledUnderTheZeroRateRule() throws Exception {
        ObjectNode job = job();
        ((ObjectNode) job.get("transaction").get("retailTransactionLineItems").get(1).get("taxModifiers").get(0)).put("taxExemptionId", "DIPLOMAT");
        String out = Start.run(job);
        assertTrue(out.matches("(?s).*TaxTotalByGroupIdAndSequenceIterator.*printed: \\[EX VAT 0 0 taxable 66.00 tax 0\\].*printed: \\[VAT .*copy printed.*"), out);
    }

    @Test
    void receiptWithoutFiscalNumberGetsNoFiscalCopy() throws Exception {
        ObjectNode job = job();
        ((ObjectNode) job.get("transaction")).remove("fiscalNumber");
        String out = Start.run(job);
        assertTrue(out.contains("field: null") && out.contains("copy printed: false"), out);
    }
}
