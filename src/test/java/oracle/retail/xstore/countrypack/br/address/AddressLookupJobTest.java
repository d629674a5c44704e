package oracle.retail.xstore.countrypack.br.address;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/** Job B12 (Brazil): an address found by the address search gets its plain postal code and the IBGE city code of its municipality. */
class AddressLookupJobTest {

    @Test
    void postalCodeGetsTheCityCodeOfItsMunicipality() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(Files.readString(Paths.get("jobs/b12-address-lookup.json"))));
        assertTrue(out.matches("(?s).*County = 3304557\n    PostalCode = 20040002\n.*County = 3550308\n    PostalCode = 01310100\n"
            + ".*County = 3550308\n    PostalCode = 999900\n.*"), out);
    }
}
