package oracle.retail.xstore.countrypack.pt.mutators;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job P4, the customer form's NIF field: locked as the form opens on a customer who has one, open for a new one, whose
 * typed NIF is then checked (a wrong check digit refused).
 */
class NifFieldLockJobTest {

    @Test
    void nifLockedOnceKnown() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/p4-nif-field-lock.json")));
        assertFalse(out.contains("THREW"), out);
        assertTrue(out.matches("(?s).*\"Silva\".*\n  read only: true\n.*\"Costa\"}}\n  read only: false\n"
            + ".*FAILED: _countrypack.invoice.InvoiceFiscalCodeInvalid\n.*VALID\n.*"), out);
    }
}
