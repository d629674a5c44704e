// Stand-in for the absent host: what a tender is used for in a transaction (a sale, a refund, a till count...).
package dtv.pos.iframework.type;

public class TenderUsageCodeType extends AbstractCodeEnum<TenderUsageCodeType> {
    public static final TenderUsageCodeType SALE = new TenderUsageCodeType("SALE");
    public static final TenderUsageCodeType REFUND = new TenderUsageCodeType("REFUND");
    public static final TenderUsageCodeType RETURN_WITHRECEIPT = new TenderUsageCodeType("RETURN_WITHRECEIPT");
    public static final TenderUsageCodeType RETURN_WITHOUTRECEIPT = new TenderUsageCodeType("RETURN_WITHOUTRECEIPT");
    public static final TenderUsageCodeType TILL_COUNT = new TenderUsageCodeType("TILL_COUNT");

    private TenderUsageCodeType(String argName) {
        super(TenderUsageCodeType.class, argName);
    }

    /** The usage of that name (any case), or null. */
    public static TenderUsageCodeType forName(String argName) {
        for (TenderUsageCodeType type : new TenderUsageCodeType[] {SALE, REFUND, TILL_COUNT}) {
            if (type.matches(argName)) {
                return type;
            }
        }
        return null;
    }
}
