/*
 * Run condition that holds when the fiscal queue of the transaction has the SAT model. It takes
 * the transaction from the first source that yields one: the selected transaction, the transaction
 * scope, the first transaction on the scope's queue, and finally the selected orphaned
 * transaction.
 */
package oracle.retail.xstore.countrypack.br.sat.condition;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.AbstractRunCondition;
import dtv.pos.framework.scope.TransactionScope;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.nfe.NfeQueueHelper;
import oracle.retail.xstore.countrypack.br.sat.SatHelper;

/**
 * Run condition to indicate if SAT POS receipt should be executed.
 */
public class SatCfeDocumentRunCondition
        extends AbstractRunCondition {

    @Inject
    private NfeQueueHelper _nfeQueueHelper;
    @Inject
    private TransactionScope _transactionScope;
    @Inject
    private SysConfigAccessor _sysConfig;

    @Override
    protected boolean shouldRunImpl() {
        IPosTransaction posTrans = getTransaction();
        IPafNfeQueue nfeQueue = _nfeQueueHelper.getNfeQueue(posTrans);

        // Relies on getNfeQueue returning a queue; its model is read without a null check.
        return SatHelper.isSat(nfeQueue.getModel());

    }

    private IPosTransaction getTransaction() {

        IPosTransaction tran = getScopedValue(ValueKeys.SELECTED_TRANSACTION);
        if (tran == null) {
            tran = _transactionScope.getTransaction();
        }

        if (tran == null) {
            // The queue fallback runs only when neither the selected value nor the scope has a
            // transaction.
            IPafNfeQueue nfe = _nfeQueueHelper.getQueue(_transactionScope, _sysConfig);
            if (nfe != null) {
                // Takes the first transaction linked to the queue; an empty list gives null and
                // the search moves on to the orphaned transaction.
                tran = nfe.getPosTransactions().stream().findFirst().orElse(null);
            }
        }

        if (tran == null) {

            tran = getScopedValue(ValueKeys.SELECTED_ORPHANED_TRANSACTION);

        }

        return tran;
    }

}
