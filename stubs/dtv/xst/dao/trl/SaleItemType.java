// Stand-in for the absent host: the kinds of sale line.
package dtv.xst.dao.trl;

public enum SaleItemType {
    SALE(true), RETURN(true), SEND_SALE(true), ORDER(false), LAYAWAY(false);

    private final boolean _final;

    SaleItemType(boolean argFinal) {
        _final = argFinal;
    }

    /** Whether a line of this type completes the sale at the register (an order or layaway does not). */
    public boolean isFinal() {
        return _final;
    }

    public static SaleItemType[] getValues() {
        return values();
    }

    /** The type of that name (any case), or null. */
    public static SaleItemType forName(String argName) {
        for (SaleItemType type : values()) {
            if (type.name().equalsIgnoreCase(argName)) {
                return type;
            }
        }
        return null;
    }

    public String getName() {
        return name();
    }

    /** True when the code names this type (any case). */
    public boolean matches(String argCode) {
        return name().equalsIgnoreCase(argCode);
    }
}
