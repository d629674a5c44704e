package oracle.retail.xstore.countrypack.br.nfe.op;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.BrValueKeys;
import oracle.retail.xstore.countrypack.br.nfe.NfeQueueHelper;

/**
 * Operation used to resubmit a NFe.
 * Flags the resubmission in the scope and refreshes the NFe queue from the database.
 */
public class ResubmitSaleNfeOp extends Operation
{

    @Inject protected NfeQueueHelper _nfeQueueHelper;
    @Inject protected SysConfigAccessor _sysConfig;

    public IOpResponse handleOpExec(IXstEvent argEvent)
    {
        // The resubmit flag is set before the refresh, so it is already in the scope even if the
        // refresh throws. Nothing is caught here.
        setScopedValue(BrValueKeys.RESUBMIT_NFE, Boolean.TRUE);
        _nfeQueueHelper.getQueueRefreshed(_transactionScope, true, _sysConfig);

        return HELPER.completeResponse();
    }

}
