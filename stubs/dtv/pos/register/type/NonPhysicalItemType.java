// Stand-in for the absent host: the type of a non-physical item.
package dtv.pos.register.type;

import dtv.pos.iframework.type.AbstractCodeEnum;

public class NonPhysicalItemType extends AbstractCodeEnum<NonPhysicalItemType> {
    public static final NonPhysicalItemType ORDER_ACCOUNT_CREDIT = new NonPhysicalItemType("ORDER_ACCOUNT_CREDIT");
    public static final NonPhysicalItemType VOUCHER = new NonPhysicalItemType("VOUCHER");
    public static final NonPhysicalItemType LAYAWAY_DEPOSIT = new NonPhysicalItemType("LAYAWAY_DEPOSIT");
    public static final NonPhysicalItemType LAYAWAY_PAYMENT = new NonPhysicalItemType("LAYAWAY_PAYMENT");
    public static final NonPhysicalItemType AR_PAYMENT = new NonPhysicalItemType("AR_PAYMENT");
    public static final NonPhysicalItemType TAX_FREE_DEPOSIT = new NonPhysicalItemType("TAX_FREE_DEPOSIT");

    private NonPhysicalItemType(String argName) {
        super(NonPhysicalItemType.class, argName);
    }
}
