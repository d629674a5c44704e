/*
 * Runs only when the original sale line being returned is a voucher sale line whose serial number
 * the tender helper reports as not masked.
 */
package oracle.retail.xstore.countrypack.common.voucher.condition;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.AbstractRunCondition;
import dtv.pos.tender.TenderHelper;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trl.IVoucherSaleLineItem;

import javax.inject.Inject;

/**
 * Runs when the original sale line being returned is a voucher whose serial number is not masked.
 * 
 */
public class IsSerialVoucherOnOriginalTransCondition extends AbstractRunCondition
{
    @Inject
    private TenderHelper _tenderHelper;

    @Override
    protected boolean shouldRunImpl()
    {
        ISaleReturnLineItem lineToReturn =
                getScopedValue(ValueKeys.ORIGINAL_SALE_LINE);

        // Any other kind of line, or no line at all in scope, fails this test and yields false.
        if (lineToReturn instanceof IVoucherSaleLineItem)
        {
            IVoucherSaleLineItem returningVoucher = (IVoucherSaleLineItem) lineToReturn;

            if ( ! _tenderHelper.isSerialMasked(returningVoucher))

            {
                return true;
            }
        }
        return false;
    }
}
