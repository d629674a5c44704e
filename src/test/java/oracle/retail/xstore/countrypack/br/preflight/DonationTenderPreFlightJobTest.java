package oracle.retail.xstore.countrypack.br.preflight;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/** Job B11 (Brazil): the donation tender must pay alone, be voidable and allow no over-tender to any security group. */
class DonationTenderPreFlightJobTest {

    @Test
    void splitTenderAndOverTenderLimitFail() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(Files.readString(Paths.get("jobs/b11-donation-preflight.json"))));
        assertTrue(out.matches("(?s).*preflight: DonationTenderPreFlightCheck failed.*preflight: DonationTenderPreFlightCheck passed"
            + ".*SUPERVISOR.*preflight: DonationTenderPreFlightCheck failed.*"), out);
    }
}
