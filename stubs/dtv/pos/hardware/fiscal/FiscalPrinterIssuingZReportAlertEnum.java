// Stand-in for the absent host: how often the register reminds that the fiscal printer's Z report is due.
package dtv.pos.hardware.fiscal;

public enum FiscalPrinterIssuingZReportAlertEnum {
    NEVER, DAILY, MONTHLY;
}
