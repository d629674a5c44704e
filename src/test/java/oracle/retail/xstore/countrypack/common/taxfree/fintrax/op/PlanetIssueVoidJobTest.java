/*
 * Runs the Planet tax-free jobs through Start.run on a job JSON tree, sometimes edited first, and
 * checks the printed output for expected text. Each test builds its own tree from job(), so
 * config, line and step edits stay within one test. The exchange test replaces the job's steps and
 * adds a return original, so only the store config and tax-free data preparation run.
 */
package oracle.retail.xstore.countrypack.common.taxfree.fintrax.op;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Jobs T5 and T8 with the Planet service (its stand-in on 127.0.0.1): a paid sale of two items gets its tax-free
 * form (the refund is the VAT of both lines), stored as a TAXFREE invoice with the service's number; the form is
 * voided, and a second void finds no form left to void. In an exchange the original sale of the verified returns is
 * sent once, less all the units returned from its line.
 */
class PlanetIssueVoidJobTest {

    /**
     * Re-reads the file on every call, so edits made by one test never reach another.
     */
    private static ObjectNode job() throws Exception {
        return (ObjectNode) new ObjectMapper().readTree(new File("jobs/t5-planet-issue-void.json"));
    }

    @Test
    void formIsIssuedThenVoided() throws Exception {
        String out = Start.run(job());
        // The issued form is checked through its stored invoice row: its type, the service's
        // voucher number and the refund amount.
        assertTrue(out.contains("INVOICE_TYPE=TAXFREE") && out.contains("EXT_INVOICE_ID=PL00000001, ")
            && out.contains("REFUND_AMT=26.000000"), out);
        // The void call carries the same voucher number that the issue stored.
        assertTrue(out.contains("\"Type\":\"VoidTaxFree\",\"Datas\":{\"voucherNumber\":\"PL00000001\",\"code\":\"0\""), out);
        assertTrue(out.contains("VOID_FLAG=true"), out);
        // This message comes from the second void, which finds no form left.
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

    @Test
    void exchangeSendsTheOriginalOnceLessItsReturnedUnits() throws Exception {
        ObjectNode job = job();
        ((ObjectNode) job.get("config")).put("AuthRequest.PLANET.PLANET_STORE_CONFIG",
            "oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.PlanetStoreConfigAuthRequest");
        ArrayNode lines = (ArrayNode) job.at("/transaction/retailTransactionLineItems");
        ObjectNode shirt = (ObjectNode) lines.get(0);
        // The original is a copy of the sale renumbered as sequence 40. Its single shirt line has
        // 3 units, all available for return.
        ObjectNode original = ((ObjectNode) job.get("transaction")).deepCopy().put("transactionSequence", 40).put("businessDate", "2026-12-16");
        original.putArray("retailTransactionLineItems").add(shirt.deepCopy().put("quantity", 3).put("quantityAvailableForReturn", 3)
            .put("extendedAmount", 369).put("vatAmount", 69).put("businessDate", "2026-12-16").put("transactionSequence", 40));
        job.putArray("returnOriginals").add(original);
        for (int seq = 4; seq <= 5; seq++) {
            ObjectNode ret = shirt.deepCopy().put("retailTransactionLineItemSequence", seq).put("quantity", -1).put("return", true)
                .put("returnTypeCode", "VERIFIED").put("originalRetailLocationId", 101).put("originalBusinessDate", "2026-12-16")
                .put("originalWorkstationId", 1).put("originalTransactionSequence", 40).put("originalLineItemSequence", 1);
            ret.putObject("originalTransactionObjectId").put("class", "dtv.xst.dao.trn.PosTransactionId").put("organizationId", 1)
                .put("retailLocationId", 101).put("businessDate", "2026-12-16").put("workstationId", 1).put("transactionSequence", 40);
            lines.add(ret);
        }
        // putArray replaces the job's steps, so nothing but these five runs.
        ArrayNode steps = job.putArray("steps");
        steps.addObject().put("create", "dtv.xst.dao.loc.IWorkstation").put("as", "register").putObject("fields")
            .put("organizationId", 1).put("retailLocationId", 101).put("workstationId", 1);
        steps.addObject().put("persist", "register");
        steps.addObject().put("class", "oracle.retail.xstore.countrypack.common.taxfree.fintrax.op.PlanetStoreConfigOp");
        steps.addObject().put("class", "oracle.retail.xstore.countrypack.common.taxfree.op.PrepareTaxFreeDataOp");
        steps.addObject().put("show", "CURRENT_TRANSACTIONS_FOR_TAXFREE");
        String out = Start.run(job);
        // The -1 limit keeps trailing empty pieces, so the piece count minus one equals the number
        // of wrappers. Exactly 2 are expected, so transaction 40, named by both return lines, is
        // not repeated.
        assertEquals(2, out.split("  TaxFreeRetailTransactionWrapper\n", -1).length - 1, out);
        // The 3 original units less the 2 returned leave 1. A count of 2 would mean only one
        // return had been deducted.
        assertTrue(out.contains("ItemsCount = {SHIRT=1}\n") && !out.contains("{SHIRT=2}"), out);
    }
}
