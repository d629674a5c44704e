// Stand-in for the absent host: the state of a fiscal printer's association with a register.
package dtv.pos.hardware.fiscal;

public enum FiscalPrinterStatusEnum {
    OPEN, CLOSED;

    /** The state's name as shown. */
    public String getDescription() {
        return name();
    }

    /** The state of that name (any case), or null. */
    public static FiscalPrinterStatusEnum forName(String argName) {
        for (FiscalPrinterStatusEnum status : values()) {
            if (status.name().equalsIgnoreCase(argName)) {
                return status;
            }
        }
        return null;
    }
}
