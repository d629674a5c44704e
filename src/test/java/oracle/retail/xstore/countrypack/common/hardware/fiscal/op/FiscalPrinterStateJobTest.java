package oracle.retail.xstore.countrypack.common.hardware.fiscal.op;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job C5, the printer state gates: the register's printer is closed (no open printer is prompted, cancel backs
 * out), then open; it becomes the register's printer; another register's open device id is refused.
 */
class FiscalPrinterStateJobTest {

    @Test
    void gatesFollowTheRegistersPrinterState() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/c5-fiscal-printer-state.json")));
        int opened = out.indexOf("{\"change\":\"fp1\"");
        assertTrue(out.contains("visibility: GRANTED") && out.indexOf("shouldRun: false") < opened && out.indexOf("prompt FISCAL_PRINTER_NO_OPEN") < opened
                && out.indexOf("response: BACKUP") < opened && out.indexOf("shouldRun: true", opened) > opened
                && out.contains("DeviceId = FP-0001")
                && out.contains("FAILED: _countrypack.fiscalPrinter.validation.sameDeviceIdAlreadyOpen[_fiscalPrinter.FISCAL, 2]")
                && out.trim().contains("validation: VALID\ntransaction ended"), out);
    }
}
