/*
 * Checks the CF-e SAT receipt of job B7: the item and total fields read from the signed CF-e, the
 * QR code, and which copy rules print. Each test parses the job again, so one test's edits never
 * reach the other. Within the first test, the tree is edited in place between its two runs.
 */
package oracle.retail.xstore.countrypack.br.sat.rcpt;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/** Job B7 (Brazil): the receipt of a CF-e SAT sale is read from the CF-e the SAT signed; its copy prints only for a completed sale. */
class SatReceiptJobTest {

    @Test
    void satReceiptShowsTheSignedCfeAndPrintsForACompletedSale() throws Exception {
        ObjectNode job = (ObjectNode) new ObjectMapper().readTree(Files.readString(Paths.get("jobs/b7-sat-receipt.json")));
        String out = Start.run(job);
        assertTrue(out.matches("(?s).*ItemCode = CAMISA\n.*ItemDecimalExtendedPrice = 100\\.00\n.*ItemCode = CALCA\n.*TotalDecimalAmount = 180\\.00\n.*"), out);
        // The QR code needs a 44-digit key (2 + 18 + 2 + 22 digits, with 59 as digits 21 and 22).
        // After the key come a 14-digit field and the total 180.00, separated by pipes.
        assertTrue(out.matches("(?s).*SatSeriesNumber = 900000001\n.*QrCode = 35\\d{18}59\\d{22}\\|\\d{14}\\|180\\.00\\|\\|[^\n]+\n.*"), out);
        // For a completed sale the SAT copy rule prints and the NFC-e copy rule does not.
        assertTrue(out.matches("(?s).*IsSatCopyRule\",\"receiptSource\":1}\n  copy printed: true\n.*IsNfceCopyRule\"}\n  copy printed: false\n.*"), out);
        assertTrue(out.contains("field: _countrypack.br.rcpt.satQRMsg[De olho na nota]"), out);
        assertTrue(out.contains("        Cfop = 5102\n"), out);

        ((ObjectNode) job.get("transaction")).put("transactionStatusCode", "SUSPEND");
        // With the transaction's status set to SUSPEND, the SAT copy rule must no longer print.
        out = Start.run(job);
        assertTrue(out.matches("(?s).*IsSatCopyRule\",\"receiptSource\":1}\n  copy printed: false\n.*"), out);
    }

    /** A discount of 4.00 on a line: the receipt's item discount total reads 4.00, as the signed CF-e holds it. */
    @Test
    void satReceiptReadsTheItemDiscountTotalWithItsSign() throws Exception {
        ObjectNode job = (ObjectNode) new ObjectMapper().readTree(Files.readString(Paths.get("jobs/b7-sat-receipt.json")));
        ObjectNode line = (ObjectNode) job.at("/transaction/retailTransactionLineItems/0");
        // The first line's extended amount goes from 100.00 to 96.00 to match the 4.00 discount,
        // so the total becomes 180.00 - 4.00 = 176.00.
        line.put("extendedAmount", 96.0);
        line.set("retailPriceModifiers", new ObjectMapper().readTree("[{\"interface\": \"dtv.xst.dao.trl.IRetailPriceModifier\","
            + " \"retailPriceModifierSequence\": 1, \"retailPriceModifierReasonCode\": \"LINE_ITEM_DISCOUNT\", \"amount\": 4.0,"
            + " \"extendedAmount\": 4.0, \"void\": false}]"));
        String out = Start.run(job);
        // The item discount total prints as a positive 4.00, even though it lowers the sale total.
        assertTrue(out.contains("TotalDecimalAmount = 176.00\n") && out.contains("TotalDecimalItemsDiscount = 4.00\n"), out);
    }
}
