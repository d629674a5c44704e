package oracle.retail.xstore.countrypack.de.tse.op;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job D4: from the empty device list a new Epson TSE is configured; the connection test to a wrong
 * address is refused, the right one gives the device's serial number, and accepting the form sets
 * the TSE up and stores the device under the next sequence, initialized, with its key and algorithm. Edited, it is
 * tested again (a wrong address refused) and kept under its new name.
 */
class TseDeviceRegistrationJobTest {

    @Test
    void newDeviceIsTestedSetUpAndStored() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/d4-tse-register-device.json")));
        assertTrue(out.matches("(?s).*prompt COUNTRYPACK.DE.TSE_CONFIGURATION_EMPTY_LIST.*stack chain COUNTRYPACK.DE.TSE_NEW_DEVICE.EPSON"
            + ".*actionKey=TSE_TEST.*prompt COUNTRYPACK.DE.TSE_TEST_ERROR.*actionKey=ACCEPT\\}\\s+response: COMPLETE"
            + "\\s+row written CGER_TSE_DEVICE: ORGANIZATION_ID=1, RTL_LOC_ID=101, TSE_SEQ=2, TSE_NAME=Kasse 1 TSE, TSE_TYPE=EPSON, "
            + "TSE_CONFIG=127.0.0.1:\\d+, TSE_SERIAL_NBR=[A-Za-z0-9+/=]{44}, TSE_STATUS=CLOSED, TSE_INIT_STATUS=INITIALIZED, .*"
            + "TSE_SIGNATURE_ALGO=ecdsa-plain-SHA256.*"), out);
    }

    @Test
    void deviceIsEditedAfterItsTest() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/d4-tse-edit-device.json")));
        assertTrue(out.matches("(?s).*TSE_NAME=Kasse 1 TSE, .*stack chain COUNTRYPACK.DE.TSE_EDIT_DEVICE.EPSON"
            + ".*XstDataAction\\{TSE_TEST\\}.*prompt COUNTRYPACK.DE.TSE_TEST_ERROR.*XstDataAction\\{ACCEPT\\}"
            + ".*TSE SetUpForPrinter .*response: COMPLETE.*row written CGER_TSE_DEVICE: ORGANIZATION_ID=1, RTL_LOC_ID=101, TSE_SEQ=2, "
            + "TSE_NAME=Kasse 1 TSE neu, .*"), out);
    }
}
