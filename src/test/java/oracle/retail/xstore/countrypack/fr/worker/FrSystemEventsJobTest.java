package oracle.retail.xstore.countrypack.fr.worker;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job R6, system events: the first start journals the data initialization; the temporary events of a data purge are
 * journaled as its start and end and removed (one of an unknown kind removed only); entering training mode.
 */
class FrSystemEventsJobTest {

    @Test
    void systemEventsAreJournaled() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/r6-system-events.json")));
        assertTrue(out.contains("EVENT_NUMBER=7, BUSINESS_DATE=2026-12-17 00:00:00.0, EVENT_CODE=60, DESCRIPTION=_countrypack.fr.event.category.system, "
            + "INFORMATIONS=_countrypack.fr.event.DATA_INITIALIZATION,"), out);
        assertTrue(out.contains("unknown temporary event prefix: PRGTMP_OLD") && out.contains("row removed CFRA_TECH_EVENT_LOG: ORGANIZATION_ID=1, "
            + "RTL_LOC_ID=201, WKSTN_ID=1, PREFIX=PRGTMP_OLD"), out);
        assertTrue(out.contains("EVENT_NUMBER=8, BUSINESS_DATE=2026-12-17 00:00:00.0, EVENT_CODE=60, DESCRIPTION=_countrypack.fr.event.category.system, "
            + "INFORMATIONS=_countrypack.fr.event.DATA_PURGE_START[16 Dec 2026, 16 Dec 2026 22:00]")
            && out.contains("INFORMATIONS=_countrypack.fr.event.DATA_PURGE_END[16 Dec 2026, 16 Dec 2026 22:05]"), out);
        assertTrue(out.contains("EVENT_NUMBER=10, BUSINESS_DATE=2026-12-17 00:00:00.0, EVENT_CODE=40, DESCRIPTION=_countrypack.fr.event.category.training, "
            + "INFORMATIONS=_countrypack.fr.event.TRAINING_MODE_IN"), out);
    }
}
