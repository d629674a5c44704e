// Stand-in for the absent host: base of the ops that record a register or store open/close transaction of the current business date.
package dtv.pos.systemcycle;

import dtv.data2.access.DataFactory;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.trn.IPosTransaction;

public abstract class AbstractCreateSystemCycleTransactionOp extends Operation {
    /** The transaction type code of the recorded transaction. */
    protected abstract String getTransactionTypeCode();

    /** Whether the transaction is recorded; when not, the op does nothing. */
    protected abstract boolean needCreateTransaction();

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        if (needCreateTransaction()) {
            IPosTransaction trans = DataFactory.createObject(IPosTransaction.class);
            handleTransaction(trans);
            DataFactory.makePersistent(trans);
            _transactionScope.setTransaction(trans);
        }
        return HELPER.completeResponse();
    }

    /** Fills the transaction: type, store, register and business date. */
    protected void handleTransaction(IPosTransaction argTransaction) {
        argTransaction.setValue("transactionTypeCode", getTransactionTypeCode());
        argTransaction.setRetailLocationId(_stationState.getRetailLocationId());
        argTransaction.setWorkstationId(_stationState.getWorkstationId());
        argTransaction.setBusinessDate(_stationState.getCurrentBusinessDate());
    }
}
