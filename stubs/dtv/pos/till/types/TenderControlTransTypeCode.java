// Stand-in for the absent host: the kinds of till transaction.
package dtv.pos.till.types;

public enum TenderControlTransTypeCode implements dtv.i18n.IFormattable {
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

    @Override
    public String getKey() {
        return name();
    }

    @Override
    public dtv.i18n.IFormattable[] getArgs() {
        return new dtv.i18n.IFormattable[0];
    }

    /** True when the type code names this kind (any case). */
    public boolean matches(String argTypeCode) {
        return name().equalsIgnoreCase(argTypeCode);
    }
}
