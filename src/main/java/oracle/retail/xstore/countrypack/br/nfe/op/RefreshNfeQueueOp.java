/*
 * Re-reads the transaction's NFe queue record from the database through the queue helper, so later
 * steps see its current values. The step runs only when a transaction scope exists and the helper
 * reports an NFe for it. If the record has never been saved, the ObjectNotFoundException is logged
 * and the operation still completes; any other exception propagates unchanged.
 */
package oracle.retail.xstore.countrypack.br.nfe.op;

import dtv.data2.access.ObjectNotFoundException;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.nfe.NfeQueueHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Operation that does a fresh retrieval of an NFE object from the database. Generally, we'd
 * like to make sure we have the latest values from the NFE.
 */
public class RefreshNfeQueueOp extends Operation
{
    private final static Logger logger_ = LogManager.getLogger(RefreshNfeQueueOp.class);

    @Inject protected NfeQueueHelper _nfeQueueHelper;
    @Inject protected SysConfigAccessor _sysConfig;

    public IOpResponse handleOpExec(IXstEvent argEvent)
    {
        try
        {
            // The refreshed queue returned by the helper is not kept here.
            _nfeQueueHelper.getQueueRefreshed(_transactionScope, true, _sysConfig);
        }
        catch (ObjectNotFoundException ex)
        {
            // getQueue is called again only to name the queue in the warning; the full stack trace
            // goes to debug level.
            logger_.warn("NFe Queue [" + _nfeQueueHelper.getQueue(_transactionScope, _sysConfig)
                    + "] not yet persisted in the Database");
            logger_.debug("ObjectNotFoundException", ex);
        }
        catch (Exception ex)
        {
            throw ex;
        }
        return HELPER.completeResponse();
    }
    
    @Override
    public boolean isOperationApplicable()
    {
        // The null check comes first, so hasNfe is never reached without a scope.
        return _transactionScope != null && _nfeQueueHelper.hasNfe(_transactionScope, _sysConfig);
    }
}
