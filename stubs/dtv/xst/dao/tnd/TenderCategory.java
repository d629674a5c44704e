// Stand-in for the absent host: the categories of tenders.
package dtv.xst.dao.tnd;

public enum TenderCategory {
    CURRENCY, CREDIT_CARD, CHECK, VOUCHER, MISCELLANEOUS, ACCOUNT;

    public String getName() {
        return name();
    }

    /** True when the code names this category (any case). */
    public boolean matches(String argCode) {
        return name().equalsIgnoreCase(argCode);
    }
}
