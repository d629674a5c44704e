package oracle.retail.xstore.countrypack.fr.op;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job R6 (cash override): cash tendered past the overridable cash limit is let through by the
 * manager, and the override is journaled with the sale's number.
 */
class FrCashOverrideJobTest {

    @Test
    void cashOverrideIsJournaled() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/r6-cash-override.json")));
        assertTrue(out.contains("prompt COUNTRYPACK.CASH_LIMIT_OVERRIDABLE"), out);
        assertTrue(out.contains("EVENT_NUMBER=31, BUSINESS_DATE=2024-05-02 00:00:00.0, EVENT_CODE=50, "
            + "DESCRIPTION=_countrypack.fr.event.category.tickets, INFORMATIONS=_countrypack.fr.event.CASH_OVERRIDE[45]"), out);
    }
}
