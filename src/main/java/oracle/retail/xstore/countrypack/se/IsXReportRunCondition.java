/*
 * Run condition that passes only when the selected transaction's type code is WORKSTATION_X_REPORT
 * or WORKSTATION_CLOSE; any other type returns false.
 */
package oracle.retail.xstore.countrypack.se;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.AbstractRunCondition;
import dtv.xst.dao.trn.IPosTransaction;

public class IsXReportRunCondition extends AbstractRunCondition
{
    protected boolean shouldRunImpl()
    {
        IPosTransaction tran = getScopedValue(ValueKeys.SELECTED_TRANSACTION);
        if (!tran.getTransactionTypeCode().equals("WORKSTATION_X_REPORT") && !tran.getTransactionTypeCode().equals("WORKSTATION_CLOSE"))
        {
            return false;
        }

        return true;
    }
}
