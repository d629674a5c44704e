package oracle.retail.xstore.countrypack.de.tse.op;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

import com.fasterxml.jackson.databind.ObjectMapper;

import dtv.util.FileUtils;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Jobs D6, D7 and D9: from the device list the admin functions of the store's TSE run a self test,
 * a time update and an archive export (the TAR file written to the export folder); an admin login
 * with a wrong PIN is refused by the TSE with its remaining tries; the health check warns that the
 * certificate expires within 15 days.
 */
class TseAdministrationJobTest {

    @Test
    void adminFunctionsRunOnTheTse() throws Exception {
        FileUtils.deleteTree(new File("target/d6-export"));
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/d6-tse-admin.json")));
        assertTrue(out.matches("(?s).*DeTseSelfTestOp\"\\}\\s+response: COMPLETE.*DeTseUpdateTimeOp\"\\}\\s+response: COMPLETE"
            + ".*DeTseArchiveExportOp\",\"parameters\":\\{\"deleteData\":\"true\"\\}\\}\\s+response: COMPLETE"
            + ".*prompt COUNTRYPACK.DE.TSE_ERROR\\[_countrypack.de.tse.epson.errors.TSE1_ERROR_AUTHENTICATION_FAILED\\[2\\]\\]"
            + ".*certificateExpiring.*prompt COUNTRYPACK.DE.TSE_HEALTH_STATUS_LIST.*"), out);
        try (Stream<Path> files = Files.walk(Paths.get("target/d6-export"))) {
            assertEquals(1, files.filter(p -> p.toString().matches(".*/archive/001/\\d{14}\\.tar\\.gz")).count(), out);
        }
    }
}
