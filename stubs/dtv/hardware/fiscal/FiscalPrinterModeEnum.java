// Stand-in for the absent host: the printer states a fiscal request moves the printer through.
package dtv.hardware.fiscal;

public enum FiscalPrinterModeEnum {
    BEGIN_FISCALRECEIPT, END_FISCALRECEIPT, BEGIN_NONFISCAL, END_NONFISCAL;
}
