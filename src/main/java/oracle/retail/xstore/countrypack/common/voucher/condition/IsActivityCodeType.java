/*
 * Runs only when the current voucher line's activity code matches, ignoring case, the activity
 * code type given by the VoucherActivityCodeType parameter.
 */
package oracle.retail.xstore.countrypack.common.voucher.condition;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.AbstractRunCondition;
import dtv.pos.iframework.type.VoucherActivityCodeType;
import dtv.xst.dao.trl.IVoucherLineItem;

public class IsActivityCodeType extends AbstractRunCondition
{

    private static final String PARAM_VOUCHER_ACTIVITY_CODE = "VoucherActivityCodeType";
    private VoucherActivityCodeType _voucherActivityCodeType;

    @Override
    public void setParameter(String argKey, String argValue)
    {
        if (PARAM_VOUCHER_ACTIVITY_CODE.equalsIgnoreCase(argKey))
        {
            // The value must be an exact enum constant name, because valueOf throws for any other
            // text; the key itself is matched ignoring case.
            _voucherActivityCodeType = VoucherActivityCodeType.valueOf(argValue);
        }
        else
        {
            super.setParameter(argKey, argValue);
        }

    }

    @Override
    protected boolean shouldRunImpl()
    {
        IVoucherLineItem currentVoucher = this
                .getScopedValue(ValueKeys.CURRENT_VOUCHER_LINE_ITEM);
        // The comparison uses the enum's string form, so the stored activity code must equal that
        // name apart from case.
        return currentVoucher.getActivityCode()
                .equalsIgnoreCase(_voucherActivityCodeType.toString());
    }
}
