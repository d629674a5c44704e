/*
 * Offers a reprint only when the helper holds an NFe whose status matches APPROVED. The answer is
 * turned into the scoped reprint flag in handleDataAction, and the prompt response path itself
 * just completes.
 */
package oracle.retail.xstore.countrypack.br.nfe.op;

import dtv.pos.common.PromptKey;
import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.framework.op.AbstractPromptOp;
import dtv.pos.iframework.action.IXstActionKey;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.BrValueKeys;
import oracle.retail.xstore.countrypack.br.nfe.NfeQueueHelper;
import oracle.retail.xstore.countrypack.br.nfe.process.NfeQueueStatusCode;

/**
 * Asks whether to reprint. Only a YES sets NFE_REPRINT_FLAG, which ReprintNfeOp requires. Other
 * answers set the flag to FALSE, so an earlier TRUE is cleared.
 */
public class PromptReprintNfeOp extends AbstractPromptOp {

    /**
     * Shared helper that gives access to the current NFe queue record; the applicability check
     * reads its status.
     */
    @Inject
    protected NfeQueueHelper _nfeQueueHelper;

    @Override
    public PromptKey getDefaultPromptKey() {
        // The prompt text and its YES/NO choices come from this configured key.
        return PromptKey.valueOf("COUNTRYPACK.BR.NFE_PROMPT_REPRINT");
    }

    @Override
    public IOpResponse handlePromptResponse(IXstEvent argEvent) {
        // The answer is not read here; the flag is written from the data action instead.
        return HELPER.completeResponse();
    }

    @Override
    public boolean isOperationApplicable() {
        // False when no NFe is present or its status is anything other than APPROVED, so an
        // unapproved NFe is never offered for reprint.
        if (_nfeQueueHelper.hasNfe()) {
            IPafNfeQueue nfe = _nfeQueueHelper.getQueue();
            if (NfeQueueStatusCode.APPROVED.matches(nfe.getStatusCode())) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected IOpResponse handleDataAction(IXstDataAction argAction) {
        // Only the YES key counts; NO or any other key falls through to FALSE.
        IXstActionKey key = argAction.getActionKey();
        if (XstDataActionKey.YES.equals(key)) {
            setScopedValue(BrValueKeys.NFE_REPRINT_FLAG, Boolean.TRUE);
        }
        else {
            setScopedValue(BrValueKeys.NFE_REPRINT_FLAG, Boolean.FALSE);
        }
        return HELPER.completeResponse();
    }

}
