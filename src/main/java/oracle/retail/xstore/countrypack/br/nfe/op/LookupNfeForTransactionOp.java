/*
 * Looks up the NF-e queue belonging to the selected or current transaction and records it as the
 * current queue in the transaction scope. It always completes, and stores whatever the lookup
 * returns.
 */
package oracle.retail.xstore.countrypack.br.nfe.op;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.nfe.NfeQueueHelper;

/**
 * This class assigns the IPafNfeQueue for the transaction in the current transaction scope.
 */
@SuppressWarnings("serial")
public class LookupNfeForTransactionOp extends Operation {

    @Inject
    protected NfeQueueHelper _nfeQueueHelper;


    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        IPosTransaction trans = getTransaction();
        IPafNfeQueue nfe = findExistingNfe(trans);
        // The lookup result is stored even when it is null.
        _nfeQueueHelper.setCurrentNfeQueue(_transactionScope, nfe);
        return HELPER.completeResponse();
    }


    /**
     * Subclasses can override this to change how the queue is found.
     */
    protected IPafNfeQueue findExistingNfe(IPosTransaction argTrans) {
        return _nfeQueueHelper.getNfeQueue(argTrans);
    }


    protected IPosTransaction getTransaction() {
        // Any non-null selected transaction is used, not only retail ones; otherwise the scoped
        // transaction is used.
        if (getScopedValue(ValueKeys.SELECTED_TRANSACTION) != null) {
            return getScopedValue(ValueKeys.SELECTED_TRANSACTION);
        }
        return _transactionScope.getTransaction();
    }


}
