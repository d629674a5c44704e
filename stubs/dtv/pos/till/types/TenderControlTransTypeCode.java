// Stand-in for the absent host: the kinds of till transaction.
package dtv.pos.till.types;

public enum TenderControlTransTypeCode {
    PAID_IN, PAID_OUT, CASH_PICKUP, CASH_TRANSFER, TILL_COUNT, ASSOCIATE_ADVANCE, BANK_DEPOSIT, STORE_BANK_CASH_DEPOSIT, BEGINCOUNT,
    ENDCOUNT, MIDCOUNT, TENDER_EXCHANGE, RECONCILE;

    /** The kind of that name (any case), or null. */
    public static TenderControlTransTypeCode forName(String argName) {
        for (TenderControlTransTypeCode code : values()) {
            if (code.name().equalsIgnoreCase(argName)) {
                return code;
            }
        }
        return null;
    }

    /** True when the type code names this kind (any case). */
    public boolean matches(String argTypeCode) {
        return name().equalsIgnoreCase(argTypeCode);
    }
}
