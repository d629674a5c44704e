package oracle.retail.xstore.countrypack.br.address;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job B12 (Brazil), the address services on the customer form: a postal code typed fills state, city and the IBGE city
 * code from the municipality ranges; a district without a code takes its city's; a postal code no range holds fills nothing.
 */
class AddressFormJobTest {

    @Test
    void postalCodeFillsStateCityAndCityCode() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(Files.readString(Paths.get("jobs/b12-address-form.json"))));
        assertTrue(out.contains("      Country = BR\n      PostalCode = 91310100\n"), out);
        assertTrue(out.contains("      City = Sao Paulo\n      Country = BR\n      County = 3550308\n      PostalCode = 01310100\n      State = SP\n"), out);
        assertTrue(out.contains("      City = Rio de Janeiro\n      Country = BR\n      County = 3304557\n      PostalCode = 20040002\n      State = RJ\n"), out);
    }
}
