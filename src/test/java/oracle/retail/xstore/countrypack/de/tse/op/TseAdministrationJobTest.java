package oracle.retail.xstore.countrypack.de.tse.op;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import dtv.util.FileUtils;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Jobs D6, D7 and D9: from the device list the admin functions of the store's TSE run a self test,
 * a time update and an archive export (the TAR file written to the export folder); an admin login
 * with a wrong PIN is refused by the TSE with its remaining tries; the health check warns that the
 * certificate expires within 15 days, and that a TSE of two signatures has none left once a sale is signed (not before).
 * The device's functions (set up, lock and unlock, reset, certificate, factory reset)
 * run on the TSE after the selection checks; its PINs and shared key are changed and unblocked with the PUK (a changed PIN
 * refused while the store's primary database is offline).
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

    @Test
    void fewRemainingSignaturesAreWarnedOf() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/d7-tse-health.json")));
        String[] checks = out.split("DeTseHealthStatusPromptListOp\",\"parameters\":\\{\"forceUpdateStatusInformation\":\"true\"\\}\\}");
        assertEquals(3, checks.length, out);
        assertTrue(!checks[1].contains("signatureThreshold") && !checks[1].contains("TSE_HEALTH_STATUS_LIST"), out);
        assertTrue(checks[2].contains("signatureThreshold[0]") && checks[2].contains("prompt COUNTRYPACK.DE.TSE_HEALTH_STATUS_LIST"), out);
    }

    @Test
    void deviceFunctionsRunOnTheSelectedTse() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/d6-tse-functions.json")));
        assertTrue(out.matches("(?s).*shouldRun: true.*visibility: GRANTED.*validation: VALID"
            + ".*validation: FAILED: _countrypack.de.tse.validation.initStatusMismatch\\[UNINITIALIZED\\].*validation: VALID"
            + ".*prompt COUNTRYPACK.DE.TSE_STATUS_INFORMATION_LIST.*DeTseSetupOp\"\\}\\s+TSE SetUpForPrinter.*DeTseSetupForPrinterOp\"\\}\\s+TSE SetUpForPrinter"
            + ".*TSE LockTSE .*TSE UnlockTSE .*DeTseResetOp.*response: COMPLETE.*TSE GetLogMessageCertificate .*TSE FactoryReset .*"), out);
        assertTrue(!out.contains("TSE_ERROR") && !out.contains("THREW"), out);
    }

    @Test
    void pinsAreChangedAndUnblocked() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/d6-tse-pins.json")));
        assertTrue(out.matches("(?s).*VALIDATION_ERROR_MESSAGE\\[_countrypack.de.tse.pinsDoNotMatch\\].*TSE ChangePinForAdmin .*TSE_ADMIN_PIN=24680"
            + ".*TSE UnblockUserForAdmin .*TSE1_ERROR_AUTHENTICATION_FAILED.*TSE UnblockUserForAdmin .*EXECUTION_OK.*TSE_ADMIN_PIN=11111"
            + ".*TSE UnblockUserForTimeAdmin .*TSE_TIME_PIN=13579.*DeTseChangeSharedSecretKeyOp.*TSE_SHARED_KEY=NEWKEY.*"), out);
        // with the store's primary database offline a changed PIN is refused before it reaches the TSE
        ObjectNode job = (ObjectNode) new ObjectMapper().readTree(new File("jobs/d6-tse-pins.json"));
        ((ArrayNode) job.get("chains").get("COUNTRYPACK.DE.TSE_ADMIN_FUNCTIONS_DEVICE")).insertObject(1)
            .put("status", "OFFLINE").put("dataSource", "RESERVED_STORE");
        out = Start.run(job);
        assertTrue(out.contains("VALIDATION_ERROR_MESSAGE[_countrypack.de.tse.promptTseDatasourceOfflineMessage]")
            && !out.contains("TSE ChangePinForAdmin"), out);
    }
}
