/*
 * Runs two journal jobs through Start.run and checks the events each transcript records. The
 * settings job covers a compliance setting, the version, two register statuses and a threshold;
 * the store-data job covers an address and a legal form. Each test also bounds the highest event
 * number, so a repeated row would show up.
 */
package oracle.retail.xstore.countrypack.fr.worker;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job R6, the settings journal: changed settings, software version, registers and key store are journaled against
 * the last snapshots; what was journaled once is not journaled again; the store's data and its legal entity.
 */
class FrSettingsJournalJobTest {

    @Test
    void changedSettingsAreJournaledOnce() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/r6-settings-journal.json")));
        assertTrue(out.contains("INFORMATIONS=_countrypack.fr.event.COMPLIANCE_SETTINGS_CHANGE[FrFiscalYearFirstMonth, 4, 1]"), out);
        assertTrue(out.contains("INFORMATIONS=_countrypack.fr.event.VERSION_CHANGE[1.0.0.2 - 0, 1.1.0.4 - 0]"), out);
        assertTrue(out.contains("INFORMATIONS=_countrypack.fr.event.REGISTER_VOIDED[Registers.2.status, Active, Terminated]"), out);
        assertTrue(out.contains("INFORMATIONS=_countrypack.fr.event.REGISTER_CREATED[Registers.3.status, Active]"), out);
        // The unknown 'CONFIGURATION' type is reported in the same run that still writes the
        // threshold change as event 13, with an empty first value.
        assertTrue(out.contains("unknown type 'CONFIGURATION'")
            && out.contains("EVENT_NUMBER=13, BUSINESS_DATE=2026-12-17 00:00:00.0, EVENT_CODE=70, DESCRIPTION=_countrypack.fr.event.category.settings, "
                + "INFORMATIONS=_countrypack.fr.event.COMPLIANCE_SETTINGS_CHANGE[CashNotOverridableThreshold, , 1000]"), out);
        // Event 13 is the last row allowed; an event 14 would mean something journaled once was
        // journaled again.
        assertFalse(out.contains("EVENT_NUMBER=14"), out);
    }

    @Test
    void storeAndLegalEntityChangesAreJournaled() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/r6-store-data-journal.json")));
        assertTrue(out.contains("EVENT_NUMBER=7, BUSINESS_DATE=2026-12-17 00:00:00.0, EVENT_CODE=70, DESCRIPTION=_countrypack.fr.event.category.settings, "
            + "INFORMATIONS=_countrypack.fr.event.RTL_LOC_SETTINGS_CHANGE[Store_Data.201.address1, 12 place Bellecour, 14 place Bellecour]"), out);
        // One legal form change gives two rows: a store settings change, and event 9 as a legal
        // entity change with the same key and values.
        assertTrue(out.contains("RTL_LOC_SETTINGS_CHANGE[Legal_Entity_Data.FR01.legal_form, SA, SAS]")
            && out.contains("EVENT_NUMBER=9, BUSINESS_DATE=2026-12-17 00:00:00.0, EVENT_CODE=70, DESCRIPTION=_countrypack.fr.event.category.settings, "
                + "INFORMATIONS=_countrypack.fr.event.LEGAL_ENTITY_CHANGE[Legal_Entity_Data.FR01.legal_form, SA, SAS]"), out);
        // The store data are read through the configuration query named here.
        assertTrue(out.contains("reading the configuration value for the query 'COUNTRYPACK.FR.STORE_DATAS'"), out);
        // Event 9 is the last row this job may write.
        assertFalse(out.contains("EVENT_NUMBER=10"), out);
    }
}
