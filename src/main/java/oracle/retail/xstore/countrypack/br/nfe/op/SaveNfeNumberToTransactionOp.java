/*
 * Copies the NFe number (nnf) from the transaction's NFe queue entry onto the transaction as a
 * stored value. The applicability check gates the copy: it needs a transaction, a queue entry, and
 * no number already stored, so an existing positive number is never overwritten. The transaction
 * is the selected one from the scope when present, otherwise the scope's current transaction.
 */
package oracle.retail.xstore.countrypack.br.nfe.op;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.nfe.NfeConstants;
import oracle.retail.xstore.countrypack.br.nfe.NfeQueueHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Adds the {@link NfeConstants#TRAN_NFE_NUMBER} value to the transaction after
 * looking up the nnf from the queue.
 *
 */
public class SaveNfeNumberToTransactionOp extends Operation
{
    private final static Logger logger_ = LogManager.getLogger(SaveNfeNumberToTransactionOp.class);

    @Inject protected NfeQueueHelper _nfeQueueHelper;
    @Inject protected SysConfigAccessor _sysConfig;


    public IOpResponse handleOpExec(IXstEvent argEvent)
    {
        // No null check on the queue here; this relies on isOperationApplicable having already
        // confirmed it exists.
        int nnf = _nfeQueueHelper.getQueue(_transactionScope, _sysConfig).getNnf();
        NfeConstants.TRAN_NFE_NUMBER.setValue(getTransaction(), nnf);

        return HELPER.completeResponse();
    }

    @Override
    public boolean isOperationApplicable()
    {
        IPosTransaction transaction = getTransaction();

        if (transaction == null)
        {
            logger_.warn("No transaction found");
            return false;
        }

        IPafNfeQueue queue = _nfeQueueHelper.getQueue(_transactionScope, _sysConfig);

        if (queue == null)
        {
            logger_.debug("No NFE found with this transaction");
            return false;
        }

        // A stored value of zero or less counts as unset; e.g. 0 lets the copy proceed, while 123
        // stops it.
        int value = NfeConstants.TRAN_NFE_NUMBER.getValue(transaction);

        if (value > 0)
        {
            logger_.debug("NFE Number is already set to transaction");
            return false;
        }

        return true;
    }

    protected IPosTransaction getTransaction()
    {
        // The selected transaction takes precedence, so the number is written to it rather than to
        // the scope's own transaction.
        if (getScopedValue(ValueKeys.SELECTED_TRANSACTION) != null)
        {
            return getScopedValue(ValueKeys.SELECTED_TRANSACTION);
        }
        else
        {
            return _transactionScope.getTransaction();
        }
    }
}
