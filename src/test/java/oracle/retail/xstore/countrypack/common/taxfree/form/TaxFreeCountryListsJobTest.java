package oracle.retail.xstore.countrypack.common.taxfree.form;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * The traveller form's country lists: blocked countries, countries without a passport code or a phone prefix (empty or
 * "0") are left out, the list is sorted by name or by phone prefix, and a country chosen is kept by its code and shown
 * by its name (a code no country was chosen with by itself); so is a refund service, and a code that is no number is none.
 */
class TaxFreeCountryListsJobTest {

    @Test
    void countryListsShowTheCountriesTheFieldTakes() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/t12-traveller-country-lists.json")));
        List<String> lists = new ArrayList<>();
        for (String step : out.split("\n== ")) {
            StringBuilder shown = new StringBuilder();
            for (String line : step.split("\n")) {
                if (line.startsWith("  shows: ")) {
                    shown.append(line.replaceAll(".*Id: 1::101::1::", "").replace("  shows: ", "")).append(';');
                }
            }
            if (shown.length() > 0) {
                lists.add(shown.toString());
            }
        }
        assertEquals(List.of("840;156;010;036;", "840;156;643;", "840;156;643;036;", "010;036;156;643;840;", "010;840;036;643;156;",
            "China (156);China (156);999 (999);", "Cash refund (3);Cash refund (3);12 (12); (null);"), lists, out);
    }
}
