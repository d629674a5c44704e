/*
 * Fills one job template with fiscal printer settings and an optional sale, then runs the two
 * fiscal printer run conditions with the transaction lifetime listener. The output lines are
 * counted to check both conditions and that the sale is started and terminated exactly once.
 * Without a sale, both conditions must be false and no listener event may appear.
 */
package oracle.retail.xstore.countrypack.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.Arrays;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/** Job F2: fiscal-printer run conditions and the transaction listener on a sale, and without a transaction. */
class TransactionStepsJobTest {

    /**
     * The three placeholders are the FISCAL device name, the printer-present flag and a
     * transaction fragment. The fragment is spliced in before "steps".
     */
    private static final String JOB = """
        {"config": {"Hardware.FISCAL": "%s", "Hardware.FiscalPrinterPresent": "%s"},
         "logLevels": {"oracle.retail.xstore.countrypack.common.CountryTransactionListener": "DEBUG"},
         "listeners": ["oracle.retail.xstore.countrypack.common.TransactionLifetimeListener"],
         %s
         "steps": [{"class": "oracle.retail.xstore.countrypack.common.IsFiscalPrinterConfigured"},
                   {"class": "oracle.retail.xstore.countrypack.common.IsFiscalPrinterPresent"}]}""";

    /**
     * The trailing comma keeps the JSON valid when this fragment is inserted before "steps".
     * Passing "" instead leaves no transaction key at all.
     */
    private static final String SALE = """
        "transaction": {"interface": "dtv.xst.dao.trl.IRetailTransaction", "retailLocationId": 7, "workstationId": 2,
          "businessDate": "2024-03-01", "transactionSequence": 15, "total": "12.00",
          "customerParty": {"interface": "dtv.xst.dao.crm.IParty", "partyId": 1, "lastName": "Rossi"},
          "retailTransactionLineItems": [
            {"interface": "dtv.xst.dao.trl.ISaleReturnLineItem", "itemId": "A", "extendedAmount": "5.00"},
            {"interface": "dtv.xst.dao.trl.ISaleReturnLineItem", "itemId": "B", "extendedAmount": "7.00"},
            {"interface": "dtv.xst.dao.ttr.ITenderLineItem", "tenderId": "CASH", "amount": "12.00"}]},""";

    @Test
    void printerConfiguredAndSaleStartedAndTerminatedOnce() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(String.format(JOB, "EPSON1", "true", SALE)));
        assertFalse(out.contains("THREW"), out);
        // There are two steps, and each logs its own shouldRun line.
        assertEquals(2, count(out, "shouldRun: true"), out);
        // The expected key ends with the SALE's location 7, business date, workstation 2 and
        // sequence 15. The count of 1 catches a duplicated start event.
        assertEquals(1, count(out, "transactionStarted 1::7::2024-03-01::2::15"), out);
        assertEquals(1, count(out, "transactionTerminated 1::7::2024-03-01::2::15"), out);
    }

    @Test
    void noPrinterAndNoTransactionInScope() throws Exception {
        // FISCAL is left empty while FiscalPrinterPresent stays "true". Both conditions are still
        // expected to report false.
        String out = Start.run(new ObjectMapper().readTree(String.format(JOB, "", "true", "")));
        assertFalse(out.contains("THREW"), out);
        assertEquals(2, count(out, "shouldRun: false"), out);
        assertEquals(0, count(out, "transactionStarted"), out);
        assertEquals(0, count(out, "transactionTerminated"), out);
    }

    /**
     * Counts lines rather than occurrences, so two matches on one line count once.
     */
    private static long count(String argText, String argPart) {
        return Arrays.stream(argText.split("\n")).filter(line -> line.contains(argPart)).count();
    }
}
