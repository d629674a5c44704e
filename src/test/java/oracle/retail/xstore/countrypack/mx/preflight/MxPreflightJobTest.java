package oracle.retail.xstore.countrypack.mx.preflight;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/** Job M9: the store's legal entity name and postal code checks fail while they are missing and pass once set. */
class MxPreflightJobTest {

    @Test
    void companyNameAndPostalCodeAreRequired() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/m9-mx-preflight.json")));
        assertTrue(out.matches("(?s).*MxCompanyNamePreFlightCheck failed.*MxStorePostalCodePreFlightCheck failed.*"
            + "MxCompanyNamePreFlightCheck passed.*MxStorePostalCodePreFlightCheck passed.*"), out);
    }
}
