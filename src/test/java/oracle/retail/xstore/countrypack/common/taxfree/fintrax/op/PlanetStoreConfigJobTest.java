package oracle.retail.xstore.countrypack.common.taxfree.fintrax.op;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job T10 with the Planet service (its stand-in on 127.0.0.1): the store's settings are downloaded: the least form
 * amount and issuing window become register properties, the service's countries replace the register's (a country
 * it no longer lists is voided, the store's own country is blocked).
 */
class PlanetStoreConfigJobTest {

    @Test
    void storeSettingsAndCountriesAreDownloaded() throws Exception {
        String out = Start.run((ObjectNode) new ObjectMapper().readTree(new File("jobs/t10-planet-store-config.json")));
        assertTrue(out.contains("ISO3NUM_CODE=392, ISO2ALP_CODE=JP, NAME=Japan, BLOCKED_FLAG=false, VOID_FLAG=true"), out);
        assertTrue(out.contains("ISO3NUM_CODE=840, ISO2ALP_CODE=US, NAME=United States, BLOCKED_FLAG=false, VOID_FLAG=false"), out);
        assertTrue(out.contains("ISO3NUM_CODE=620, ISO2ALP_CODE=PT, NAME=Portugal, BLOCKED_FLAG=true, VOID_FLAG=false"), out);
        assertTrue(out.contains("PropertyCode = TF_PL_MINIMUM_AMOUNT") && out.contains("DecimalValue = 75.5"), out);
    }
}
