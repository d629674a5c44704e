// Stand-in for the absent host: the kinds of customer order, and whether the goods go to the customer.
package dtv.xst.xom.impl.order;

public enum OrderType {
    PICKUP(false), DELIVERY(true);

    private final boolean _forDelivery;

    OrderType(boolean argForDelivery) {
        _forDelivery = argForDelivery;
    }

    public boolean isForDelivery() {
        return _forDelivery;
    }

    /** The type of this code (any case), or null. */
    public static OrderType forName(String argCode) {
        for (OrderType type : values()) {
            if (type.name().equalsIgnoreCase(argCode)) {
                return type;
            }
        }
        return null;
    }
}
