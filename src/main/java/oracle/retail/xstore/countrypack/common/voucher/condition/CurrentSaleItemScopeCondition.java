/*
 * Lets the operation run only while a current sale line is present in scope.
 */
package oracle.retail.xstore.countrypack.common.voucher.condition;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.AbstractRunCondition;

public class CurrentSaleItemScopeCondition extends AbstractRunCondition
{
    protected boolean shouldRunImpl()
    {
        return this.getScopedValue(ValueKeys.CURRENT_SALE_LINE) != null;
    }
}
