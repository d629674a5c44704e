package oracle.retail.xstore.countrypack.br.nfe.op;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.util.StringUtils;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;
import dtv.xst.dao.countrypack.cpaf.IPafNfeTransType;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.nfe.NfeConstants;
import oracle.retail.xstore.countrypack.br.nfe.NfeQueueHelper;

/**
 * Writes a default NF-e complement to the transaction, only when none is stored yet (see
 * isOperationApplicable), so an existing text is never replaced.
 */
public abstract class AbstractSaveDefaultNfeInfCplOp
    extends Operation
{

    @Inject
    protected NfeQueueHelper _nfeQueueHelper;
    @Inject
    protected SysConfigAccessor _sysConfig;

    /*
     * (non-Javadoc)
     * 
     * @see dtv.pos.framework.op.Operation#handleOpExec(dtv.pos.iframework.event.IXstEvent)
     */
    public IOpResponse handleOpExec(IXstEvent argEvent)
    {
        IPafNfeQueue queue = _nfeQueueHelper.getQueue(_transactionScope, _sysConfig);
        IPafNfeTransType pafNfeTransType = null; 
        // When the transaction has no NF-e queue, subclasses receive a null trans type and must
        // still return a default.
        if (queue != null)
        {
            pafNfeTransType = queue.getTransType();
        }
        String infCpl = getDefaultInfCpl(pafNfeTransType);
        // This writes to the same transaction that isOperationApplicable read, because both call
        // getTransaction().
        NfeConstants.INF_CPL.setValue(getTransaction(), infCpl);
        return HELPER.completeResponse();
    }

    /**
     * Determines whether the operation is applicable
     * 
     * @return <code>true</code> if the nfe complement value was not set. 
     *         Otherwise <code>false</code>
     */
    @Override
    public boolean isOperationApplicable()
    {
        String existing = NfeConstants.INF_CPL.getValue(getTransaction());
        return StringUtils.isEmpty(existing);
    }
    
    /**
     * Return the default Inf Cpl for this nfe type.
     * 
     * @param argNfeTransType the NFe transaction type, or <code>null</code> if there is no queue
     */
    protected abstract String getDefaultInfCpl(IPafNfeTransType argNfeTransType);
    
    /**
     * Return the transaction of interest. The implementation may be overridden
     * by subclass.
     */
    protected IPosTransaction getTransaction()
    {
        // A selected transaction in scope takes precedence over the current transaction in the
        // transaction scope.
        if (getScopedValue(ValueKeys.SELECTED_TRANSACTION) != null)
        {
            return getScopedValue(ValueKeys.SELECTED_TRANSACTION);
        }
        return _transactionScope.getTransaction();
    }

}
