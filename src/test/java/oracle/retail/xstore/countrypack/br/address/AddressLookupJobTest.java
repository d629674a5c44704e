/*
 * Runs Brazilian address-search jobs through Start.run and checks the printed
 * ADDRESS_SEARCH_RESULT address. The first run expects three results, in order, each with its city
 * code in County and its postal code reduced to digits. The second seeds a municipality whose
 * parent id is 0 and expects the search result's county to stay unchanged.
 */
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
        // (?s) lets .* cross lines, so the three County and PostalCode pairs must appear in this
        // order. The six-digit 999900 still gets 3550308.
        assertTrue(out.matches("(?s).*County = 3304557\n    PostalCode = 20040002\n.*County = 3550308\n    PostalCode = 01310100\n"
            + ".*County = 3550308\n    PostalCode = 999900\n.*"), out);
    }

    @Test
    void municipalityWithoutCityCodeLeavesTheCountyAsItWas() throws Exception {
        // Once its hyphen is dropped, postal code 39010-000 falls within the seeded range 39000000
        // to 39099999.
        String out = Start.run(new ObjectMapper().readTree("""
            {"seed": [{"table": "cpaf_address_muni", "row": {"organization_id": 1, "municipality_id": 7, "uf": "MG", "name": "Distrito Novo",
               "postal_code_start": "39000000", "postal_code_end": "39099999", "parent_municipality_id": 0}}],
             "steps": [
              {"scope": "ADDRESS_SEARCH_RESULT", "value": {"interface": "dtv.util.address.IMutableAddress", "postalCode": "39010-000",
               "city": "Distrito Novo", "state": "MG", "country": "BR", "county": "3100104"}},
              {"class": "oracle.retail.xstore.countrypack.br.address.AdjustAddressQASResultOp"},
              {"show": "ADDRESS_SEARCH_RESULT"}]}"""));
        // The county keeps its given 3100104, the postal code becomes 39010000, and no step
        // throws.
        assertTrue(out.contains("County = 3100104\n    PostalCode = 39010000\n") && !out.contains("THREW"), out);
    }
}
