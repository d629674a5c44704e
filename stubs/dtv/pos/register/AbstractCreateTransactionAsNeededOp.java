// Stand-in for the absent host: makes the transaction of a type current when the scope holds none.
package dtv.pos.register;

import dtv.data2.access.DataFactory;
import dtv.pos.common.TransactionType;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.util.DateUtils;
import dtv.util.sequence.SequenceFactory;
import dtv.xst.dao.trn.IPosTransaction;

public abstract class AbstractCreateTransactionAsNeededOp<T extends IPosTransaction> extends Operation {
    private final TransactionType<T> _type;

    protected AbstractCreateTransactionAsNeededOp() {
        this(null);
    }

    protected AbstractCreateTransactionAsNeededOp(TransactionType<T> argType) {
        _type = argType;
    }

    protected TransactionType<T> getTransactionType() {
        return _type;
    }

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        getTransaction();
        return HELPER.completeResponse();
    }

    /** The scope's transaction of the type; a new one of the station (next TRANSACTION sequence) when there is none. */
    protected T getTransaction() {
        TransactionType<T> type = getTransactionType();
        T trans = _transactionScope.getTransaction(type);
        if (trans == null) {
            trans = DataFactory.createObject(type.getTransactionInterface());
            trans.setRetailLocationId(_stationState.getRetailLocationId());
            trans.setWorkstationId(_stationState.getWorkstationId());
            trans.setBusinessDate(_transDateProvider.getDate());
            trans.setTransactionSequence(SequenceFactory.getNextLongValue("TRANSACTION"));
            trans.setTransactionTypeCode(type.getName());
            trans.setBeginDateTimestamp(DateUtils.getNewDate());
            _transactionScope.setTransaction(trans);
        }
        return trans;
    }
}
