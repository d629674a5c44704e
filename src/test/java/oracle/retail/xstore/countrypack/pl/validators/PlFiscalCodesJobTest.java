package oracle.retail.xstore.countrypack.pl.validators;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/** Job L3: the customer form refuses a NIP and a PESEL whose check digit is wrong and takes the right ones. */
class PlFiscalCodesJobTest {

    @Test
    void nipAndPeselCheckDigits() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/l3-pl-fiscal-codes.json")));
        assertTrue(out.matches("(?s).*5260250275.*FAILED: _countrypack.invoice.InvoiceVatNumberInvalid.*5260250274.*VALID.*"
            + "44051401358.*FAILED: _countrypack.invoice.InvoiceFiscalCodeInvalid.*44051401359.*field validation: VALID.*"), out);
    }
}
