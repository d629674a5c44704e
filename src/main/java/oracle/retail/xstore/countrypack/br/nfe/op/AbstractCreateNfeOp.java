package oracle.retail.xstore.countrypack.br.nfe.op;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.nfe.INfePartyAdapter;
import oracle.retail.xstore.countrypack.br.nfe.NfeQueueHelper;
import oracle.retail.xstore.countrypack.br.nfe.NfeUsageType;
import oracle.retail.xstore.countrypack.br.nfe.process.NfeQueueStatusCode;

/**
 * Fills in the NF-e queue entry in a fixed order: usage type and status, the optional transaction,
 * the destination party, then subclass extras. Because addAdditionalInfo runs last, it can
 * overwrite anything set before it.
 */
public abstract class AbstractCreateNfeOp
    extends Operation
{

    private NfeUsageType nfeUseType_;
    
    @Inject
    protected NfeQueueHelper _nfeQueueHelper;
    @Inject
    protected SysConfigAccessor _sysConfig;
    

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent)
    {
        IPafNfeQueue q = getOrCreateQueue();
        // Requires the nfeUsageType parameter. Without it, getNfeUsageType() returns null and is
        // dereferenced here.
        q.setUsageTypeCode(getNfeUsageType().getName());
        // Along with the status, this passes the concrete subclass name plus ".handleOpExec", not
        // the name of this base class.
        q.setStatusCode(getNfeQueueStatusCode().getName(), this.getClass().getName() + ".handleOpExec");
        IPosTransaction transaction = getTransaction();
        if (transaction != null)
        {
            _nfeQueueHelper.addTransaction(q, transaction);
        }
        mapDestination(q);
        addAdditionalInfo(q);
        return HELPER.completeResponse();
    }

    /**
     * If there is any additional information to be added to the NFe queue item
     * The subclass may override this method.
     * 
     * @param argQ NFe queue to be updated
     */
    protected void addAdditionalInfo(IPafNfeQueue argQ)
    {
        // no op.
    }

    protected abstract INfePartyAdapter getDestinationAdapter();

    /**
     * The status of the new NFe queue entry just created. Defaults to
     * {@link NfeQueueStatusCode#NEW}. The subclass may return any appropriate
     * status code if that is not suitable.
     * 
     * @return the new status
     */
    protected NfeQueueStatusCode getNfeQueueStatusCode()
    {
        return NfeQueueStatusCode.NEW;
    }

    @Override
    public void setParameter(String argName, String argValue)
    {
        // The parameter name is matched case-insensitively. The value is passed unchanged to
        // NfeUsageType.valueOf.
        if("nfeUsageType".equalsIgnoreCase(argName))
        {
            nfeUseType_ = NfeUsageType.valueOf(argValue);
        }
        else
        {
            super.setParameter(argName, argValue);
        }
    }

    protected NfeUsageType getNfeUsageType()
    {
        return this.nfeUseType_;
    }

    protected IPafNfeQueue getOrCreateQueue()
    {
        return _nfeQueueHelper.getOrCreateQueue(_transactionScope, _stationState, _sysConfig);
    }

    /**
     * Returns the transaction. The default implementation returns
     * <code>null</code>. If a non-<code>null</code> value is returned, then the
     * transaction will be added to the queue by using
     * {@link NfeQueueHelper#addTransaction(IPafNfeQueue, IPosTransaction)}
     */
    protected IPosTransaction getTransaction()
    {
        return null;
    }

    protected void mapDestination(IPafNfeQueue argQueue)
    {
        INfePartyAdapter adapter = getDestinationAdapter();
        // getDestinationAdapter() must not return null, because the result is dereferenced without
        // a check.
        adapter.mapDestination(argQueue, null);

    }

}
