package oracle.retail.xstore.countrypack.mx.register.visibilityrules;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job M1: a return of an invoiced sale is a credit note whose stamping may not be ignored; a return of a
 * sale with no invoice, or any return with invoicing off, may.
 */
class NoIgnoreCreditNotesJobTest {

    @Test
    void creditNoteMayNotBeIgnored() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/m1-mx-credit-note-ignore.json")));
        assertTrue(out.matches("(?s).*visibility: DENIED.*GORRA.*visibility: GRANTED.*InvoicingEnabled.*visibility: GRANTED.*"), out);
    }
}
