package oracle.retail.xstore.countrypack.common.hardware.fiscal.op;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.regex.Pattern;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job C5, the printer's setup and reports on the register's printer (the printer stand-in): its VAT table differs from
 * the settings until it is set; its clock, 5 minutes behind, is asked about and then set; header and POS id are set; the X and M reports print; another stored device id
 * is refused before a report.
 */
class FiscalPrinterSetupReportsJobTest {

    @Test
    void setupAndReportsRunOnTheRegistersPrinter() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/c5-printer-setup-reports.json")));
        assertTrue(Pattern.compile("(?s).*statusMismatch\\[CLOSED\\].*FiscalPrinterDayOpenedValidationRule\"\\}\\s+validation: VALID"
            + ".*CheckVatRateValidationRule\"\\}\\s+validation: FAILED: _countrypack.fiscalPrinter.vatMismatch"
            + ".*SetFiscalPrinterVatTableOp\"\\}\\s+response: COMPLETE.*CheckVatRateValidationRule\"\\}\\s+validation: VALID"
            + ".*prompt COUNTRYPACK.FP_DATE_TIME_CHECK\\[\\].*SetFiscalPrinterDateTimeOp\"\\}\\s+response: COMPLETE"
            + ".*SameDayValidationRule\"\\}\\s+validation: VALID.*CheckFiscalPrinterDateTimeOp\"\\}\\s+not applicable.*PrintXReportOp\"\\}\\s+response: COMPLETE"
            + ".*prompt FISCAL_PRINTER_DEVICE_ID_MISMATCH\\[99IEB000009, 99IEB012345\\].*response: BACKUP.*").matcher(out).matches(), out);
    }
}
