// Stand-in for the absent host: the kinds of payment on a customer order.
package dtv.xst.xom.impl.order;

public enum PaymentType {
    DEPOSIT("Deposit");

    private final String _description;

    PaymentType(String argDescription) {
        _description = argDescription;
    }

    public String getDescription() {
        return _description;
    }

    /** The type of this code (any case), or null. */
    public static PaymentType forName(String argCode) {
        for (PaymentType type : values()) {
            if (type.name().equalsIgnoreCase(argCode)) {
                return type;
            }
        }
        return null;
    }
}
