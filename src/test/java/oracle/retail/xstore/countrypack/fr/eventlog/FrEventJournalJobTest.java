package oracle.retail.xstore.countrypack.fr.eventlog;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job R6: a ticket cancel, the training mode and an operator's comment (asked again when empty) are
 * written to the technical event journal with their category and the next journal number; an
 * unknown event code writes nothing. The journal report's event filter lists each category once.
 */
class FrEventJournalJobTest {

    @Test
    void eventsAreJournaledInTurn() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/r6-event-journal.json")));
        assertTrue(out.contains("EVENT_NUMBER=7, BUSINESS_DATE=2026-12-17 00:00:00.0, EVENT_CODE=50, "
            + "DESCRIPTION=_countrypack.fr.event.category.tickets, INFORMATIONS=_countrypack.fr.event.TICKET_CANCEL[12]"), out);
        assertTrue(out.contains("EVENT_NUMBER=8, BUSINESS_DATE=2026-12-17 00:00:00.0, EVENT_CODE=40"), out);
        assertTrue(out.contains("prompt VALIDATION_ERROR_MESSAGE[_entryIsRequired]")
            && out.contains("EVENT_NUMBER=9, BUSINESS_DATE=2026-12-17 00:00:00.0, EVENT_CODE=60, DESCRIPTION=_countrypack.fr.event.category.system, "
                + "INFORMATIONS=_countrypack.fr.event.EDITOR_FUNCTION[Drawer jammed, opened by key]"), out);
        assertTrue(out.contains("Log event code not found: TICKET_LOST"), out);
        assertFalse(out.contains("EVENT_NUMBER=10"), out);
    }

    @Test
    void eventFilterListsEachCategoryOnce() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/r6-event-codes.json")));
        assertTrue(out.contains("choice: 10 = _countrypack.fr.event.categoryDescriptionFormat[10, _countrypack.fr.event.category.closing]\n"
            + "  choice: 20 = ") && out.contains("choice: 70 = "), out);
        // a run after another lists the categories of its own beans only
        assertTrue(out.indexOf("choice: 10 =") == out.lastIndexOf("choice: 10 =") && out.equals(Start.run(new ObjectMapper().readTree(new File("jobs/r6-event-codes.json")))), out);
    }
}
