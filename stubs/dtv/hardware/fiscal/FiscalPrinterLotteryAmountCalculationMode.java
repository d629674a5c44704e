// Stand-in for the absent host: how the amount a receipt lottery counts is worked out for a fiscal printer.
package dtv.hardware.fiscal;

public enum FiscalPrinterLotteryAmountCalculationMode {
    NONE, ITALY_RT, ITALY_RT_2_0;
}
