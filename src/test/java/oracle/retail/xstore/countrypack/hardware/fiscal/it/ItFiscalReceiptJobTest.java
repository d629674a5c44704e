/*
 * Runs Italian fiscal receipt jobs through Start.run and matches the printed device lines and the
 * transaction properties that the run reports. Each job's JSON is read from the jobs directory by
 * the run helper. The return test runs two jobs: the second must be refused before any receipt
 * line is printed.
 */
package oracle.retail.xstore.countrypack.hardware.fiscal.it;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/** Job C4 on the Italian devices: the fiscal receipt of a sale, a return and a credit note, printed by the printer. */
class ItFiscalReceiptJobTest {

    /**
     * The path is relative, so the tests must run from the directory that holds jobs.
     */
    private static String run(String argJob) throws Exception {
        return Start.run(new ObjectMapper().readTree(new File("jobs/" + argJob)));
    }

    @Test
    void saleIsPrintedAndNumbered() throws Exception {
        String out = run("c4-it-sale-receipt.json");
        // The lines add up to 120.00 + 2 x 33.00 = 186.00, which is paid as 100.00 cash and then
        // 86.00 card; each tender line repeats the total.
        assertTrue(out.contains("  ---- SALE\n  Camicia 1 x 120.00 120.00 VAT1\n  Libro 2 x 33.00 66.00 VAT2\n  LOTTERY K7Q2M9XA\n"
                + "  TOTAL 186.00 PAID 100.00 1CASH\n  TOTAL 186.00 PAID 86.00 2CARD\n  DIGITAL COPY anna.rossi@example.com\n"
                + "  ---- SALE N. 1 Z 1 99IEB012345\n"), out);
        assertTrue(out.contains("propertyCode=FP_EMAIL_STATUS, type=STRING, stringValue=SUBMITTED}"), out);
        // The gift at no price is no fiscal line.
        assertFalse(out.contains("Omaggio 1"), out);
        // The fiscal number and session come back padded to four digits, together with the
        // printer's device id.
        assertTrue(out.contains("fiscalNumber=0001, fiscalSessionNumber=0001, deviceId=99IEB012345}"), out);
    }

    @Test
    void rt20RoundingIsAPaymentKeptOnTheSale() throws Exception {
        String out = run("c4-it-rt20-rounding.json");
        // The 0.02 rounding is printed first as its own payment, which raises the total to 186.02
        // and leaves 186.00 to cash.
        assertTrue(out.contains("  TOTAL 186.02 PAID 0.02 600_rounding\n  TOTAL 186.02 PAID 186.00 1CASH\n"), out);
        assertTrue(out.contains("propertyCode=IT_FP_SALE_ROUNDING_VAL, type=BIGDECIMAL, decimalValue=0.02}"), out);
    }

    @Test
    void creditNoteTakesTheNextNumberOfItsSequence() throws Exception {
        String out = run("c4-v710-credit-note.json");
        assertTrue(out.contains("  TOTAL 153.00 PAID 153.00 1\n  N. 7/2024\n  ---- REFUND N. 1 Z 1 99IEB012345\n"), out);
        // The number printed on the credit note, 7, is the value stored in SEQ_FILE_CREDIT_NOTE.
        assertTrue(out.contains("propertyCode=SEQ_FILE_CREDIT_NOTE, type=STRING, stringValue=7}"), out);
    }

    @Test
    void returnDocumentRefersToItsOriginalReceipt() throws Exception {
        String out = run("c4-it-return-document.json");
        assertTrue(out.contains("  RETURN/VOID REFERENCE 12/0 CU00000001 20240420\n  ---- RETURN\n  Camicia REFUND -120.00 VAT1\n"
                + "  Libro REFUND -33.00 VAT2\n  TOTAL 153.00 PAID 153.00 1\n  ---- RETURN N. 1 Z 1 99IEB012345\n"), out);
        // Lines of two different sales have no one original: refused, nothing printed.
        out = run("c4-it-return-unknown.json");
        assertTrue(out.contains("prompt FISCAL_PRINTER_ERROR[Unable to retrieve the original sale transaction"), out);
        // endsWith proves that nothing follows the printed header, so no line reached the printer.
        assertTrue(out.endsWith("fiscal printer FISCAL printed:\n"), out);
    }
}
