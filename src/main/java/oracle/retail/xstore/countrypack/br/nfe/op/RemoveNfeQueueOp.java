/*
 * Drops the NFe queue from the transaction scope through the queue helper and completes; it runs
 * only when the helper reports an NFe for the scope.
 */
package oracle.retail.xstore.countrypack.br.nfe.op;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.nfe.NfeQueueHelper;

/**
 *
 * Remove NFE Queue from Transactional Scope
 *
 */
public class RemoveNfeQueueOp extends Operation
{

    @Inject protected NfeQueueHelper _nfeQueueHelper;
    @Inject protected SysConfigAccessor _sysConfig;

    public IOpResponse handleOpExec(IXstEvent argEvent)
    {
        _nfeQueueHelper.removeQueue(_transactionScope);
        return HELPER.completeResponse();
    }

    @Override
    public boolean isOperationApplicable()
    {
        // The scope is not checked for null here, unlike the refresh operation, so a scope is
        // expected to be present.
        return _nfeQueueHelper.hasNfe(_transactionScope, _sysConfig);
    }
}
