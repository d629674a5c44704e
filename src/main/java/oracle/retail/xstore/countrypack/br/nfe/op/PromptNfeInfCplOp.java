/*
 * Prompts for the INF_CPL text and stores the answer on the transaction through
 * NfeConstants.INF_CPL, prefilling the prompt with the value already stored. It runs when the
 * queue has no trans type yet, or when the trans type requires a comment and this is not a
 * resubmission. Exiting the prompt returns a silent error.
 */
package oracle.retail.xstore.countrypack.br.nfe.op;

import dtv.pos.common.ValueKeys;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;
import dtv.xst.dao.countrypack.cpaf.IPafNfeTransType;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.BrValueKeys;
import oracle.retail.xstore.countrypack.br.nfe.NfeConstants;
import oracle.retail.xstore.countrypack.br.nfe.NfeQueueHelper;

public class PromptNfeInfCplOp extends AbstractPromptNfeInfCplOp
{
    @Inject
    protected NfeQueueHelper _nfeQueueHelper;
    
    @Override
    public String getDefaultPromptKey()
    {
        return "COUNTRYPACK.BR.NFE_PROMPT_NFCE_COMMENT";
    }
    
    @Override
    public IOpResponse handlePromptResponse(IXstEvent argEvent)
    {
        String message = getResponseValue(argEvent);
        NfeConstants.INF_CPL.setValue(getTransaction(), message);
        return HELPER.completeResponse();
    }
    
    @Override
    public boolean isOperationApplicable()
    {
        Boolean isResubmit = getScopedValue(BrValueKeys.RESUBMIT_NFE);
        // A missing RESUBMIT_NFE value counts as not resubmitting.
        if(isResubmit == null)
        {
            isResubmit = Boolean.FALSE;
        }
        IPafNfeQueue q = _nfeQueueHelper.getQueue(_transactionScope, _sysConfig);
        IPafNfeTransType transType = q.getTransType();
        if(transType == null) 
        {
            // With no trans type chosen on the queue, the comment is always asked for.
            return true;
        }
        else
        {
            // Example: for a trans type that requires a comment, RESUBMIT_NFE true skips the
            // prompt, while an absent or false flag shows it.
            return transType.getCommentRequiredFlag() && !isResubmit;
        }
    }

    @Override
    protected String getDefaultValue()
    {
        IPosTransaction transaction = getTransaction();
        // Prefilling from the stored value means running the op again shows the earlier entry.
        return NfeConstants.INF_CPL.getValue(transaction);
    }

    @Override
    protected IOpResponse handleExitResponse(IXstDataAction argAction)
    {
        return HELPER.silentErrorResponse();
    }

    private IPosTransaction getTransaction()
    {
        // Any non-null selected transaction is used here, without the retail-transaction type
        // check that the other customer ops make.
        if(getScopedValue(ValueKeys.SELECTED_TRANSACTION) != null)
        {
            return getScopedValue(ValueKeys.SELECTED_TRANSACTION);
        }
        else
        {
            return  _transactionScope.getTransaction();
        }
    }
}
