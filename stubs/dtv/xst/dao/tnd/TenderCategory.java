// Stand-in for the absent host: the categories of tenders.
package dtv.xst.dao.tnd;

public enum TenderCategory {
    CURRENCY, FOREIGN_CURRENCY, CREDIT_CARD, CHECK, VOUCHER, MISCELLANEOUS, ACCOUNT, EWALLET;

    public String getName() {
        return name();
    }

    /** The category of this code (any case), or null. */
    public static TenderCategory forName(String argCode) {
        for (TenderCategory category : values()) {
            if (category.matches(argCode)) {
                return category;
            }
        }
        return null;
    }

    /** True when the code names this category (any case). */
    public boolean matches(String argCode) {
        return name().equalsIgnoreCase(argCode);
    }
}
