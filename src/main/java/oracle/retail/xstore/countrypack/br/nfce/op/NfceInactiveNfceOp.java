package oracle.retail.xstore.countrypack.br.nfce.op;

import dtv.data2.access.DataFactory;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IReversibleOp;
import dtv.pos.spring.ValueKeys;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueTrans;
import dtv.xst.dao.trn.IPosTransaction;

import java.util.Date;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.nfce.NfceHelper;
import oracle.retail.xstore.countrypack.br.nfe.NfeQueueHelper;

/**
 * Marks the NFCE queue transaction references of a transaction inactive, or active again on reverse.
 */
public class NfceInactiveNfceOp
extends Operation
implements IReversibleOp
{

    @Inject
    protected NfeQueueHelper _nfeQueueHelper;

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent)
    {
        IPosTransaction trans = getTransaction();

        // Exec marks the references inactive; reverse sets them active again, so undoing the
        // operation restores them.
        updateExistingNfe( trans, true );

        return HELPER.completeResponse();
    }

    @Override
    public IOpResponse handleOpReverse(IXstEvent argEvent)
    {
        IPosTransaction trans = getTransaction();

        updateExistingNfe( trans, false );

        return HELPER.completeResponse();
    }

    @Override
    public boolean isOperationApplicable()
    {
        IPosTransaction trans = getTransaction();

        // A transaction with no queue record at all still counts as applicable; updateExistingNfe
        // then does nothing.
        return trans != null && !hasNfe( trans );
    }

    /**
     * Find the current transaction, either in scope or SELECTED_TRANSACTION
     * 
     * @return the current transaction
     */
    protected IPosTransaction getTransaction()
    {
        // A selected transaction takes precedence over the one in the transaction scope.
        if (getScopedValue( ValueKeys.SELECTED_TRANSACTION ) != null)
        {
            return getScopedValue( ValueKeys.SELECTED_TRANSACTION );
        }
        return _transactionScope.getTransaction();
    }

    /**
     * Set the state of an NFE pointer to active or inactive
     * 
     * @param argTrans the transaction to update
     * @param argValue the new value of the inactive flag
     */
    protected void updateExistingNfe(IPosTransaction argTrans, boolean argValue)
    {
        IPafNfeQueue nfe = _nfeQueueHelper.getNfeQueue( argTrans );

        // only non-NFE queue records are updated
        if (nfe != null && !NfceHelper.isNfe( nfe.getModel() ))
        {
            for (IPafNfeQueueTrans qTrans : nfe.getTransactionRefs())
            {
                // Each reference gets a fresh update date and is persisted on its own.
                qTrans.setUpdateDate( new Date() );
                qTrans.setInactive( argValue );
                DataFactory.makePersistent( qTrans );
            }
        }
    }

    /**
     * Find out if the current transaction already has an NFE record
     * 
     * @param argTrans the transaction to look at
     * @return true if found NFE reference inside the transaction
     */
    private boolean hasNfe(IPosTransaction argTrans)
    {
        IPafNfeQueue nfe = _nfeQueueHelper.getNfeQueue( argTrans );
        return nfe != null && NfceHelper.isNfe( nfe.getModel() );
    }

}
