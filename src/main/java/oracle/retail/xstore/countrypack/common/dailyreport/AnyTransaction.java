package oracle.retail.xstore.countrypack.common.dailyreport;

import dtv.pos.framework.op.AbstractRunCondition;
import dtv.pos.framework.scope.TransactionScope;

import javax.inject.Inject;

/**
 * Run condition that is met when a current transaction exists.
 */
public class AnyTransaction extends AbstractRunCondition {

    @Inject
    protected TransactionScope _transactionScope;

    @Override
    protected boolean shouldRunImpl() {
        // Only checks that a current transaction is set. Its type and state are not examined.
        return (_transactionScope.getValue(TransactionScope.CURRENT_TRANSACTION) != null);
    }

}
