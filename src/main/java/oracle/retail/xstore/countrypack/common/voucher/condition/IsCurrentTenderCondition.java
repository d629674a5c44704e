package oracle.retail.xstore.countrypack.common.voucher.condition;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.AbstractRunCondition;

/**
 * Require CurrentTenderLineItem to be present and no current sale line to run.
 * 
 */
public class IsCurrentTenderCondition extends AbstractRunCondition
{
    @Override
    protected boolean shouldRunImpl()
    {

        // A current sale line blocks the run even when a tender line is present.
        return this.getScopedValue(ValueKeys.CURRENT_TENDER_LINE) != null
                && this.getScopedValue(ValueKeys.CURRENT_SALE_LINE) == null;
    }
}
