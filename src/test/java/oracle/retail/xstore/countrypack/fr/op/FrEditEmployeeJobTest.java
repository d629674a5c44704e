/*
 * Runs the employee-maintenance job R6 through Start.run and checks the journal lines it prints.
 */
package oracle.retail.xstore.countrypack.fr.op;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job R6, employee maintenance: a changed group membership and a termination are journaled; an employee first seen
 * in maintenance is not.
 */
class FrEditEmployeeJobTest {

    @Test
    void editedEmployeeChangesAreJournaled() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/r6-edit-employee.json")));
        // Event 7 records the group membership of user 100 going from MANAGER to CASHIER.
        assertTrue(out.contains("EVENT_NUMBER=7, BUSINESS_DATE=2026-12-17 00:00:00.0, EVENT_CODE=70, DESCRIPTION=_countrypack.fr.event.category.settings, "
            + "INFORMATIONS=_countrypack.fr.event.USER_PRIVILEGE_CHANGED[Users.100.group_membership, MANAGER, CASHIER]"), out);
        assertTrue(out.contains("No create employee event will be logged in employee maintenance"), out);
        // The termination follows as event 8, the next journal number, with the old and new
        // status.
        assertTrue(out.contains("EVENT_NUMBER=8, BUSINESS_DATE=2026-12-17 00:00:00.0, EVENT_CODE=70, DESCRIPTION=_countrypack.fr.event.category.settings, "
            + "INFORMATIONS=_countrypack.fr.event.USER_VOIDED[Users.100.status, Active, Terminated]"), out);
        // Nothing in the output may name user 104, so no event is journaled for that employee.
        assertFalse(out.contains("Users.104"), out);
    }
}
