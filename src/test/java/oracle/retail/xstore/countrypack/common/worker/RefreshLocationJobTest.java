package oracle.retail.xstore.countrypack.common.worker;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job C11, store data: the store's legal entity is refreshed from the central office's; its own fields only
 * when the worker is told to. With the central office offline nothing changes.
 */
class RefreshLocationJobTest {

    private static ObjectNode job() throws Exception {
        return (ObjectNode) new ObjectMapper().readTree(new File("jobs/c11-refresh-location.json"));
    }

    @Test
    void legalEntityAndThenStoreFieldsComeFromTheCentralOffice() throws Exception {
        String out = Start.run(job());
        int second = out.indexOf("\"updateLocation\":\"true\"");
        assertTrue(out.indexOf("Description = Moda Italia Srl") < second && out.indexOf("StoreName = Milano Centro") < second
                && out.indexOf("StoreName = Milano Duomo") > second, out);
    }

    @Test
    void nothingChangesWithTheCentralOfficeOffline() throws Exception {
        ObjectNode job = job();
        ((ObjectNode) job.get("config")).put("DataSourceStatus.Xcenter", "OFFLINE");
        String out = Start.run(job);
        assertTrue(!out.contains("Description = Moda Italia Srl") && !out.contains("StoreName = Milano Duomo") && out.contains("Description = Moda Srl"), out);
    }
}
