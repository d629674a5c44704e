// Stand-in for the absent host: a fiscal receipt's status at the printer (lottery or e-mail copy), by the code the
// printer answers.
package dtv.hardware.fiscal;

public enum FiscalPrinterReceiptStatusEnum {
    OK(0), IN_PROCESS(1), REJECTED(2), NOT_FOUND(3), UNKNOWN(-1);

    private final int _value;

    FiscalPrinterReceiptStatusEnum(int argValue) {
        _value = argValue;
    }

    public int getValue() {
        return _value;
    }

    /** The status of the printer's code; an unknown code is NOT_FOUND. */
    public static FiscalPrinterReceiptStatusEnum fromValue(int argValue) {
        for (FiscalPrinterReceiptStatusEnum status : values()) {
            if (status._value == argValue) {
                return status;
            }
        }
        return NOT_FOUND;
    }
}
