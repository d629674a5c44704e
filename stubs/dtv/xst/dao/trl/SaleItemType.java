// Stand-in for the absent host: the kinds of sale line.
package dtv.xst.dao.trl;

public enum SaleItemType {
    SALE, RETURN, SEND_SALE, ORDER, LAYAWAY;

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
