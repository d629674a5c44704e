/*
 * Checks how EpsonFiscalElectronicJournal builds the start and end markers for a transaction. The
 * result is null until the transaction has a fiscal number and a begin timestamp. After that, the
 * end marker follows the return receipt property, which is then overridden by the additional
 * receipt properties. One journal instance is shared by every step, and the steps change a single
 * transaction in order, so each assertion depends on the properties set before it.
 */
package oracle.retail.xstore.countrypack.hardware.fiscal.it;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

import dtv.hardware.types.HardwareType;
import dtv.util.DateUtils;
import dtv.xst.dao.trn.IPosTransaction;
import standin.HostObjects;

/** The journal markers of a transaction's receipts, which the stored e-journal copy is read between. */
class EpsonFiscalElectronicJournalTest {

    private final EpsonFiscalElectronicJournal _journal =
            new EpsonFiscalElectronicJournal(HardwareType.forUse("ELECTRONIC_JOURNAL", "ELECTRONIC_JOURNAL"));

    @Test
    void markersRunFromTheReceiptToItsLastAdditionalOne() {
        IPosTransaction sale = HostObjects.create(IPosTransaction.class);
        assertNull(_journal.getMarkersByTransaction(sale));
        sale.setFiscalNumber("7");
        sale.setBeginDateTimestamp(DateUtils.parseIso("2024-05-02"));
        // Each marker is the begin timestamp as fourteen digits, then two '!' signs, then the
        // receipt number padded to four digits, so 7 gives 0007. With no other receipt, both
        // markers are equal.
        assertArrayEquals(new String[] {"20240502000000!!0007", "20240502000000!!0007"}, _journal.getMarkersByTransaction(sale));
        sale.setStringProperty("FP_RETURN_FISCAL_RECEIPT_ID", "8");
        assertArrayEquals(new String[] {"20240502000000!!0007", "20240502000000!!0008"}, _journal.getMarkersByTransaction(sale));
        // Additional receipts win over the return receipt; the scan stops at the first gap.
        sale.setStringProperty("FP_ADD_FISCAL_RECEIPT_ID_1", "9");
        sale.setStringProperty("FP_ADD_FISCAL_RECEIPT_ID_3", "11");
        assertArrayEquals(new String[] {"20240502000000!!0007", "20240502000000!!0009"}, _journal.getMarkersByTransaction(sale));
    }
}
