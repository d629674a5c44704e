/*
 * Each test feeds an inline JSON job to Start.run and matches its whole printed output against one
 * DOTALL regex, so the expected fragments must appear in the order given. Both jobs use the same
 * config and begin the same way: they persist an OPEN device row for printer 99IEB012345 and run
 * EnsureLocalFiscalPrinterAssociationOp before the steps under test. The answers map gives the
 * reply for each named prompt.
 */
package oracle.retail.xstore.countrypack.common.hardware.fiscal.op;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.regex.Pattern;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * The rules the fiscal printer jobs rest on: a printer in another state than asked is overridable once per status
 * change; a printer whose id is not the stored one may be gone on with (not asked again); a printer error while the
 * day's totals are read is shown and the close goes on without them.
 */
class FiscalOpRulesTest {

    @Test
    void wrongStateAndOtherPrinterAreOverriddenOnce() throws Exception {
        // The status change in scope names device 99IEB000009, not the configured 99IEB012345, and
        // the same rule runs twice on an OPEN printer that is expected CLOSED. Only one CONTINUE
        // answer is given for the mismatch prompt, yet two PrintXReportOp steps follow.
        String out = Start.run(new ObjectMapper().readTree("""
{"config": {"OrganizationId": "1", "RetailLocationId": "101", "WorkstationId": "1", "BusinessDate": "2024-05-02", "Hardware.FISCAL": "99IEB012345", "Device.FISCAL": "oracle.retail.xstore.countrypack.hardware.fiscal.CountryPackFiscalDevice", "Device.FISCAL.PrinterId": "99IEB012345", "Device.FISCAL.ZReport": "12", "Device.FISCAL.VatRates": "1=22,2=10", "Device.FISCAL.dtvVatRates": "1=22,2=4", "Device.FISCAL.dtvHeaderLine.1": "BOUTIQUE ROMA", "Device.FISCAL.dtvHeaderLine.2": "P.IVA 01234567890", "Store/SystemConfig/FiscalConfig/FiscalPrinterConfig/MaxDateTimeOffset": "60"}, "steps": [{"create": "dtv.xst.dao.ctl.IDeviceFiscalInfo", "as": "fp1", "fields": {"retailLocationId": 101, "workstationId": 1, "hardwareUse": "FISCAL", "deviceId": "99IEB012345", "status": "OPEN"}}, {"persist": "fp1"}, {"class": "oracle.retail.xstore.countrypack.common.hardware.fiscal.op.EnsureLocalFiscalPrinterAssociationOp"}, {"scope": "CURRENT_FISCAL_PRINTER_STATUS_CHANGE", "value": {"class": "dtv.pos.hardware.fiscal.FiscalPrinterChangeStatus", "deviceInfo": {"interface": "dtv.xst.dao.ctl.IDeviceFiscalInfo", "retailLocationId": 101, "workstationId": 1, "hardwareUse": "FISCAL", "deviceId": "99IEB000009", "status": "OPEN"}}}, {"class": "oracle.retail.xstore.countrypack.common.hardware.fiscal.validations.FiscalPrinterStatusValidationRule", "parameters": {"ExpectedStatus": "CLOSED", "OverridableForWrongStatus": true}}, {"class": "oracle.retail.xstore.countrypack.common.hardware.fiscal.validations.FiscalPrinterStatusValidationRule", "parameters": {"ExpectedStatus": "CLOSED", "OverridableForWrongStatus": true}}, {"class": "oracle.retail.xstore.countrypack.common.hardware.fiscal.op.PrintXReportOp"}, {"class": "oracle.retail.xstore.countrypack.common.hardware.fiscal.op.PrintXReportOp"}], "answers": {"FISCAL_PRINTER_DEVICE_ID_MISMATCH": [{"interface": "dtv.pos.iframework.action.IXstDataAction", "actionKey": "CONTINUE"}]}}"""));
        // The first rule run must be OPTIONAL FAILED with alreadyInStatus[OPEN] and the second
        // VALID, which shows the override holds for the rest of that status change. The mismatch
        // prompt must appear once, with the other id first, and still two X REPORTs must print.
        assertTrue(Pattern.compile("(?s).*OPTIONAL FAILED: _countrypack.fiscalPrinter.validation.alreadyInStatus\\[OPEN\\]\\s.*validation: VALID"
            + ".*prompt FISCAL_PRINTER_DEVICE_ID_MISMATCH\\[99IEB000009, 99IEB012345\\]\\s+answer: \\S+CONTINUE\\}\\s+response: COMPLETE"
            + "\\s+== [^\\n]*PrintXReportOp\"\\}\\s+response: COMPLETE.*X REPORT.*X REPORT.*").matcher(out).matches(), out);
    }

    @Test
    void printerErrorOnTheTotalsIsShownAndTheCloseGoesOn() throws Exception {
        // The dtvGdCreditNoteDailyTotal setting of -39999 makes the totals read fail. The single
        // OK answer closes the error prompt so the following show steps still run.
        String out = Start.run(new ObjectMapper().readTree("""
{"config": {"OrganizationId": "1", "RetailLocationId": "101", "WorkstationId": "1", "BusinessDate": "2024-05-02", "Hardware.FISCAL": "99IEB012345", "Device.FISCAL": "oracle.retail.xstore.countrypack.hardware.fiscal.CountryPackFiscalDevice", "Device.FISCAL.PrinterId": "99IEB012345", "Device.FISCAL.ZReport": "12", "Device.FISCAL.VatRates": "1=22,2=10", "Device.FISCAL.dtvVatRates": "1=22,2=4", "Device.FISCAL.dtvHeaderLine.1": "BOUTIQUE ROMA", "Device.FISCAL.dtvHeaderLine.2": "P.IVA 01234567890", "Store/SystemConfig/FiscalConfig/FiscalPrinterConfig/MaxDateTimeOffset": "60", "Device.FISCAL.dtvGdCreditNoteDailyTotal": "-39999"}, "steps": [{"create": "dtv.xst.dao.ctl.IDeviceFiscalInfo", "as": "fp1", "fields": {"retailLocationId": 101, "workstationId": 1, "hardwareUse": "FISCAL", "deviceId": "99IEB012345", "status": "OPEN"}}, {"persist": "fp1"}, {"class": "oracle.retail.xstore.countrypack.common.hardware.fiscal.op.EnsureLocalFiscalPrinterAssociationOp"}, {"class": "oracle.retail.xstore.countrypack.common.dailyreport.op.GetTotalFromFiscalPrinterOp"}, {"show": "Z_REPORT_INCOME_FROM_FISCAL"}, {"show": "Z_REPORT_ROUNDING_AS_TENDER"}], "answers": {"FISCAL_PRINTER_ERROR_PRIV_OVERRIDE": [{"interface": "dtv.pos.iframework.action.IXstDataAction", "actionKey": "OK"}]}}"""));
        // The prompt must quote the printer's message for -39999. The show step right after
        // COMPLETE must print null, so a failed read stores no income total.
        // Z_REPORT_ROUNDING_AS_TENDER is shown but not checked.
        assertTrue(Pattern.compile("(?s).*prompt FISCAL_PRINTER_ERROR_PRIV_OVERRIDE\\[data item -39999 is not supported by the printer \\(106/0\\)\\]"
            + ".*response: COMPLETE\\s+== \\{\"show\":\"Z_REPORT_INCOME_FROM_FISCAL\"\\}\\s+null.*").matcher(out).matches(), out);
    }
}
