/*
 * Runs the employee job file through Start.run and searches the transcript it returns. Each
 * assertion passes the whole transcript as its message, so a failure shows the full run.
 */
package oracle.retail.xstore.countrypack.fr.worker;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/** Job R6, the employees: a terminated and a new employee are journaled once; an employee without status is passed over. */
class FrEmployeeJournalJobTest {

    @Test
    void employeeStatusChangesAreJournaledOnce() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/r6-employee-journal.json")));
        // USER_VOIDED lists the status key, then the old status and the new one.
        assertTrue(out.contains("INFORMATIONS=_countrypack.fr.event.USER_VOIDED[Users.100.status, Active, Terminated]"), out);
        assertTrue(out.contains("EVENT_NUMBER=8, BUSINESS_DATE=2026-12-17 00:00:00.0, EVENT_CODE=70, DESCRIPTION=_countrypack.fr.event.category.settings, "
            + "INFORMATIONS=_countrypack.fr.event.USER_CREATED[Users.101.status, Active]"), out);
        // Event 8 is the creation row. Any event 9, or any mention of employees 102 or 103, means
        // a repeat or a passed-over employee was journaled.
        assertFalse(out.contains("EVENT_NUMBER=9") || out.contains("Users.102") || out.contains("Users.103"), out);
    }
}
