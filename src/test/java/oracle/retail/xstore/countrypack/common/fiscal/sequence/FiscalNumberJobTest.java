/*
 * Loads one fiscal-number job and changes a single value in each test. It checks which sequence
 * supplies the number, or that no number is taken.
 */
package oracle.retail.xstore.countrypack.common.fiscal.sequence;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/** Job C1: a fiscal sale takes the next number of the sales sequence, a return that of the returns sequence; a sale of non-fiscal items takes none. */
class FiscalNumberJobTest {

    /**
     * Reads the file again on each call, so every test edits its own copy of the tree.
     */
    private static ObjectNode job() throws Exception {
        return (ObjectNode) new ObjectMapper().readTree(new File("jobs/c1-fiscal-number.json"));
    }

    @Test
    void saleTakesTheNextSalesNumber() throws Exception {
        String out = Start.run(job());
        // The sale must take both the sales sequence number and the FISCAL_NUMBER_SALE property.
        assertTrue(out.contains("fiscalNumber=FS-000042") && out.contains("stringValue=FISCAL_NUMBER_SALE"), out);
    }

    @Test
    void saleInAStoreWithoutInvoicingTakesTheNextSalesNumber() throws Exception {
        // With the InvoicingEnabled key removed, the same sales number is still expected.
        ObjectNode job = job();
        ((ObjectNode) job.get("config")).remove("InvoicingEnabled");
        String out = Start.run(job);
        assertTrue(out.contains("fiscalNumber=FS-000042"), out);
    }

    @Test
    void returnTakesTheReturnsSequence() throws Exception {
        // A negative total makes the transaction a return, so it should draw NC-000001 from the
        // returns sequence.
        ObjectNode job = job();
        ((ObjectNode) job.get("transaction")).put("total", "-30.50");
        String out = Start.run(job);
        assertTrue(out.contains("fiscalNumber=NC-000001") && out.contains("stringValue=FISCAL_NUMBER_RETURN"), out);
    }

    @Test
    void saleOfNonFiscalItemsTakesNoNumber() throws Exception {
        // Marking the GENERAL selling group non-taxable makes the items non-fiscal. The step
        // should then report "not applicable" and print no fiscalNumber.
        ObjectNode job = job();
        ((ObjectNode) job.get("config")).put("NonTaxableSellingGroups", "GENERAL");
        String out = Start.run(job);
        assertTrue(out.contains("not applicable") && !out.contains("fiscalNumber="), out);
    }
}
