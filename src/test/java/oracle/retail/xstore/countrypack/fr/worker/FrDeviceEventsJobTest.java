package oracle.retail.xstore.countrypack.fr.worker;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job R6, the listeners: the store database going offline (once, though told twice) and the receipt printer's
 * paper out are journaled; a printer offline right after is dropped as a repeat; a receipt that fails to print
 * later is journaled as the printer offline (once, though the print is tried again).
 */
class FrDeviceEventsJobTest {

    @Test
    void offlineAndPrinterEventsAreJournaledOnce() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/r6-device-events.json")));
        assertTrue(out.contains("awaited: _countrypack.fr.event.START_OFFLINE\n"), out);
        assertTrue(out.contains("awaited: _countrypack.fr.event.PRINTER_NOPAPER[RECEIPT]\n"), out);
        assertTrue(out.contains("await timed out"), out);
        assertTrue(out.contains("EVENT_NUMBER=9, BUSINESS_DATE=2026-12-17 00:00:00.0, EVENT_CODE=30, DESCRIPTION=_countrypack.fr.event.category.offline, "
            + "INFORMATIONS=_countrypack.fr.event.PRINTER_OFFLINE[RECEIPT]") && !out.contains("EVENT_NUMBER=10"), out);
    }
}
