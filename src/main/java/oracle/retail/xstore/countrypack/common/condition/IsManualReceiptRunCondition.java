/*
 * Decides whether an operation runs by checking the current transaction for a non-empty
 * MANUAL_RECEIPT_NUMBER property; with no transaction it does not run.
 */
package oracle.retail.xstore.countrypack.common.condition;

import dtv.pos.framework.op.AbstractRunCondition;
import dtv.pos.framework.scope.TransactionScope;
import dtv.util.StringUtils;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

public class IsManualReceiptRunCondition extends AbstractRunCondition{
    @Inject protected TransactionScope _transactionScope;

    @Override
    protected boolean shouldRunImpl() {
        IPosTransaction tran = _transactionScope.getTransaction();
        if (tran != null) {
            // Only a property that is present and non-empty counts as a manual receipt.
            if (!StringUtils.isEmpty(tran.getStringProperty("MANUAL_RECEIPT_NUMBER"))) {
                return true;
            }
        }
        return false;
    }
}
