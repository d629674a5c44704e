/*
 * Checks the issued-invoice job E4 by reading its JSON job, editing the tree where a test needs
 * another case, and running it through Start.run, which returns the run's output as one string.
 * Each assertion searches that text and shows the whole output on failure, and every edit works on
 * a freshly read tree, so no test sees another's changes.
 */
package oracle.retail.xstore.countrypack.es;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/** Job E4: the store's issued invoices are sent to the SII at store close and its answer per invoice is kept. */
class SiiIssuedInvoicesJobTest {

    @Test
    void simplifiedInvoiceIsAcceptedAndFullInvoiceWithoutCustomerRejected() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/e4-sii-issued-invoices.json")));
        // The THREW check comes first, so a run that printed it fails on that alone, before the
        // finer checks.
        assertFalse(out.contains("THREW"), out);
        assertTrue(out.contains("SII received FS-000041 total 30.50: Correcto"), out);
        // One run carries both outcomes: FS-000041 is answered Correcto and F-000007 Incorrecto,
        // which together give the partial answer for two invoices checked next.
        assertTrue(out.contains("SII received F-000007 total 605.00: Incorrecto 1104"), out);
        assertTrue(out.contains("SII answered ParcialmenteCorrecto for 2 invoices"), out);
        assertTrue(out.contains("prompt COUNTRYPACK.ES.TAX_EXPORT_COMPLETE[2, 1, 0, 1]"), out);
        assertTrue(out.contains("event logged: Transactions rejected from SII"), out);
        assertTrue(out.contains("propertyCode=ES_SII_TAX_EXPORT_COMPLETE, type=BOOLEAN, booleanValue=true"), out);
    }

    @Test
    void nothingToSendAndUnreachableServiceAreTold() throws Exception {
        ObjectNode job = (ObjectNode) new ObjectMapper().readTree(new File("jobs/e4-sii-issued-invoices.json"));
        // putArray replaces the seed with an empty array, so the run starts with no rows at all.
        job.putArray("seed");
        String out = Start.run(job);
        // (?s) lets the dot cross line breaks; the no-response condition must report false and,
        // later in the output, the nothing-to-export condition true.
        assertTrue(out.matches("(?s).*NoResponseRunCondition\"}\n  shouldRun: false\n.*NothingToExportRunCondition\"}\n  shouldRun: true\n.*"), out);
        job = (ObjectNode) new ObjectMapper().readTree(new File("jobs/e4-sii-issued-invoices.json"));
        job.putArray("servers");
        ((ObjectNode) job.get("config")).put("Service.SII.WsdlLocation", "http://127.0.0.1:9/sii?wsdl");
        out = Start.run(job);
        assertTrue(out.matches("(?s).*NoResponseRunCondition\"}\n  shouldRun: true\n.*NothingToExportRunCondition\"}\n  shouldRun: false\n.*"), out);
        // With the service out of reach, both conditions swap and no invoice may be reported
        // received.
        assertFalse(out.contains("SII received"), out);
    }

    @Test
    void totalThatDiffersFromTheTaxBreakdownIsAcceptedWithErrors() throws Exception {
        // Only the first seed row's total moves, from 30.50 to 31.50, so it no longer agrees with
        // the unchanged tax breakdown.
        ObjectNode job = (ObjectNode) new ObjectMapper().readTree(new File("jobs/e4-sii-issued-invoices.json"));
        ((ObjectNode) job.get("seed").get(0).get("row")).put("total", "31.50");
        String out = Start.run(job);
        assertTrue(out.contains("SII received FS-000041 total 31.50: AceptadoConErrores 2011"), out);
    }

    @Test
    void lineWithoutTaxIsExemptAndVoidedNonFiscalLineIsLeftOut() throws Exception {
        ObjectMapper json = new ObjectMapper();
        ObjectNode job = (ObjectNode) json.readTree(new File("jobs/e4-sii-issued-invoices.json"));
        ((ObjectNode) job.get("config")).put("NonTaxableSellingGroups", "GIFT");
        String key = "\"organization_id\": 1, \"rtl_loc_id\": 101, \"business_date\": \"2024-05-02\", \"wkstn_id\": 1, \"trans_seq\": 41, "
            + "\"rtrans_lineitm_seq\": 3, ";
        ((ArrayNode) job.get("seed")).remove(10);
        ((ArrayNode) job.get("seed")).addAll((ArrayNode) json.readTree("[{\"table\": \"trl_rtrans_lineitm\", \"row\": {" + key
            + "\"rtrans_lineitm_typcode\": \"ITEM\", \"void_flag\": true}}, {\"table\": \"trl_sale_lineitm\", \"row\": {" + key
            + "\"item_id\": \"CARD-04\", \"sale_lineitm_typcode\": \"SALE\", \"quantity\": 1, \"extended_amt\": \"5.00\"}}]"));
        ((ArrayNode) job.get("steps")).insert(0, json.readTree("{\"create\": \"dtv.xst.dao.itm.IItem\", \"as\": \"CARD-04\", \"fields\": "
            + "{\"itemId\": \"CARD-04\", \"options\": {\"interface\": \"dtv.xst.dao.itm.IItemOptions\", \"sellingGroupId\": \"GIFT\"}}}"))
            .insert(1, json.readTree("{\"persist\": \"CARD-04\"}"));
        String out = Start.run(job);
        // With GIFT made a non-taxable selling group, the voided CARD-04 line must leave the total
        // at 30.50, as in the first test.
        assertTrue(out.contains("SII received FS-000041 total 30.50: Correcto"), out);
    }
}
