package oracle.retail.xstore.countrypack.common.taxfree.condition;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.AbstractRunCondition;
import dtv.xst.dao.trl.ISaleReturnLineItem;

public class IsTaxFreeItemNotTaxed extends AbstractRunCondition
{
    protected boolean shouldRunImpl()
    {
        ISaleReturnLineItem line = getScopedValue(ValueKeys.CURRENT_SALE_LINE);
        // True when the current sale line has no tax modifiers; a null list and an empty list both
        // count.
        return line != null && (line.getTaxModifiers() == null || line.getTaxModifiers().isEmpty());        
    }
}
