/*
 * Applies the inherited fiscal-item check to the transaction selected in scope instead of the
 * current transaction.
 */
package oracle.retail.xstore.countrypack.se.register.op;

import dtv.pos.common.ValueKeys;
import dtv.xst.dao.trn.IPosTransaction;

public class HasReprintFiscalItemsRunCondition extends HasFiscalItemsRunCondition {
    @Override
    protected IPosTransaction getTransaction()
    {
        return getScopedValue(ValueKeys.SELECTED_TRANSACTION);
    }
}
