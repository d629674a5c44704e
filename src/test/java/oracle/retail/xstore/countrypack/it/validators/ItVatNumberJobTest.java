package oracle.retail.xstore.countrypack.it.validators;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/** Job T4: the customer form refuses an Italian VAT number (partita IVA) whose check digit is wrong and takes the right one. */
class ItVatNumberJobTest {

    @Test
    void partitaIvaCheckDigit() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/t4-it-vat-number.json")));
        assertTrue(out.matches("(?s).*00743110158.*FAILED: _countrypack.invoice.InvoiceVatNumberInvalid.*00743110157.*field validation: VALID.*"), out);
    }
}
