// Stand-in for the absent host: the kinds of sale line.
package dtv.xst.dao.trl;

public enum SaleItemType {
    SALE, RETURN, SEND_SALE, ORDER, LAYAWAY;

    public String getName() {
        return name();
    }

    /** True when the code names this type (any case). */
    public boolean matches(String argCode) {
        return name().equalsIgnoreCase(argCode);
    }
}
