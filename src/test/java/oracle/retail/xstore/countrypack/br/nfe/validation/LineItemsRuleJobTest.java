package oracle.retail.xstore.countrypack.br.nfe.validation;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/** Job B3 (Brazil): an NF-e needs a line of a stocked or not-on-file item, on a sale or on an inventory document. */
class LineItemsRuleJobTest {

    @Test
    void onlyServicesAreRefused() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(Files.readString(Paths.get("jobs/b3-line-items-rule.json"))));
        assertTrue(out.matches("(?s).*validation: VALID\n.*validation: FAILED: _countrypack.br.validate.submit.nfe.noValidLineItems\n"
            + ".*validation: VALID\n.*"), out);
    }
}
