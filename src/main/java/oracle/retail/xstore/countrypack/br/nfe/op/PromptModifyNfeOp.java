/*
 * Asks whether to modify the NF-e. A NO answer stores MODIFY_NFE as false and finishes. Any other
 * answer sets the EDIT_NFE state, puts the transaction's NF-e queue (created if absent) in scope,
 * and waits on the COUNTRYPACK.BR.NFE_EDIT_NFE chain. When the op runs again after that chain, the
 * EDIT_NFE state makes handleOpExec complete at once instead of prompting a second time.
 */
package oracle.retail.xstore.countrypack.br.nfe.op;

import dtv.pos.common.OpChainKey;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.framework.op.OpState;
import dtv.pos.framework.op.PromptYesNoOp;
import dtv.pos.iframework.action.IXstAction;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.BrValueKeys;
import oracle.retail.xstore.countrypack.br.nfe.NfeQueueHelper;

public class PromptModifyNfeOp extends PromptYesNoOp
{

    @Inject
    protected NfeQueueHelper                _nfeQueueHelper;
    @Inject
    protected SysConfigAccessor             _sysConfig;
    private final IOpState                  EDIT_NFE = new OpState("EDIT_NFE");

    @Override
    public String getDefaultPromptKey()
    {
        return "COUNTRYPACK.BR.NFE_MODIFY_NFE";
    }

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent)
    {
        final IOpState opState = getOpState();

        // Skips the yes/no prompt when the edit chain has already been started from this op.
        if (EDIT_NFE.equals(opState))
        {
            return HELPER.completeResponse();
        }

        return super.handleOpExec(argEvent);
    }

    @Override
    public IOpResponse handlePromptResponse(IXstEvent argEvent)
    {
        // Only a NO action takes this branch; any other event, including one that is not an
        // action, takes the edit path.
        if (argEvent instanceof IXstAction && ((IXstAction) argEvent).getActionKey().equals(XstDataActionKey.NO))
        {
            setScopedValue(BrValueKeys.MODIFY_NFE, Boolean.FALSE);
            return HELPER.completeResponse();
        }

        setOpState(EDIT_NFE);

        // The queue is placed in scope before the chain starts. On this path MODIFY_NFE is left
        // unchanged.
        setScopedValue(BrValueKeys.NFE_MAINTENANCE_SELECTED_TRANS, _nfeQueueHelper.getOrCreateQueue(_transactionScope, _stationState, _sysConfig));

        return HELPER.getWaitStackChainResponse(OpChainKey.valueOf("COUNTRYPACK.BR.NFE_EDIT_NFE"));
    }
}
