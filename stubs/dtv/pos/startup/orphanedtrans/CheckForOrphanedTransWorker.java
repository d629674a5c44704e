// Stand-in for the absent host: at startup, cancels the transaction left open by a crash (here the one in scope, when it has no status or an open one).
package dtv.pos.startup.orphanedtrans;

import dtv.data2.access.DataFactory;
import dtv.pos.common.TransactionStatus;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.framework.worker.AbstractWorker;
import dtv.xst.dao.trn.IPosTransaction;

public class CheckForOrphanedTransWorker extends AbstractWorker {
    @Override
    protected void performWorkImpl() throws Exception {
        IPosTransaction trans = getScopedValue(TransactionScope.CURRENT_TRANSACTION);
        Object status = (trans == null) ? null : trans.getValue("transactionStatusCode");
        if (trans != null && (status == null || "NEW".equals(status) || "IN_PROCESS".equals(status))) {
            handleLocalTrans(trans);
        }
    }

    /** Marks the transaction cancelled as orphaned and stores it. */
    protected void handleLocalTrans(IPosTransaction argTrans) throws Exception {
        argTrans.setValue("transactionStatusCode", TransactionStatus.CANCEL_ORPHANED.getName());
        DataFactory.makePersistent(argTrans);
    }
}
