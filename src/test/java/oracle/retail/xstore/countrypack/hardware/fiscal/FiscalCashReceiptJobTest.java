/*
 * Runs one paid-in job three times through Start.run, editing the same JSON tree between runs:
 * first as a paid in of 25.00, then as a paid out of 40.00, then with an amount of zero.
 */
package oracle.retail.xstore.countrypack.hardware.fiscal;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/** Paid in and paid out on the fiscal printer: a cash document of its amount, no sale; none for no amount. */
class FiscalCashReceiptJobTest {

    @Test
    void paidInAndOutArePrintedAsCashDocuments() throws Exception {
        ObjectNode job = (ObjectNode) new ObjectMapper().readTree(new File("jobs/c4-paid-in-receipt.json"));
        String out = Start.run(job);
        // The X report counts the paid in as one receipt, while sales, refunds and voids stay at
        // 0.00.
        assertTrue(out.contains("  ---- PAID IN\n  CASH 25.00\n  ---- PAID IN N. 1 Z 1 99IEB012345\n"
            + "  ---- X REPORT Z 1 SALES 0.00 REFUNDS 0.00 VOIDS 0.00 RECEIPTS 1\n"), out);

        ObjectNode transaction = (ObjectNode) job.get("transaction");
        // The tree is changed in place, so the third run below keeps PAID_OUT as its type.
        transaction.put("typeCode", "PAID_OUT").put("amount", "40.00");
        out = Start.run(job);
        assertTrue(out.contains("  ---- PAID OUT\n  CASH 40.00\n  ---- PAID OUT N. 1 Z 1 99IEB012345\n"), out);

        // At zero no CASH line is printed, and the X report counts no receipts.
        transaction.put("amount", "0.00");
        out = Start.run(job);
        assertFalse(out.contains("CASH"), out);
        assertTrue(out.contains("RECEIPTS 0\n"), out);
    }
}
