/*
 * Asks the user to confirm reversing the current NFe queue entry. On YES, the entry's current
 * status is mapped to a matching request status and the entry is stored back as the current queue
 * entry; the change is not persisted here. NO, or any other response, ends the chain with a silent
 * error.
 */
package oracle.retail.xstore.countrypack.br.nfe.maintenance.op;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.framework.op.AbstractPromptOp;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.nfe.NfeQueueHelper;
import oracle.retail.xstore.countrypack.br.nfe.process.NfeQueueStatusCode;

/**
 * This class prompts user if they want to reverse the selected NFe
 */
public class PromptReverseNfeOp extends AbstractPromptOp {
    /**
     * NFe queue helper
     */
    @Inject protected NfeQueueHelper _nfeQueueHelper;

    @Inject protected SysConfigAccessor _sysConfig;

    /** {@inheritDoc} */
    @Override
    public String getDefaultPromptKey() {
        return "COUNTRYPACK.BR.NFE_MAINT_REVERSAL";
    }

    /** {@inheritDoc} */
    @Override
    public IOpResponse handlePromptResponse(IXstEvent argEvent) {
        // Any response other than a YES data action, including events that are not data actions,
        // falls through to the NO handling.
        if (argEvent instanceof IXstDataAction) {
            IXstDataAction action = (IXstDataAction) argEvent;
            // The key is compared by reference to the YES constant.
            if (action.getActionKey() == XstDataActionKey.YES) {
                return handleYesDataAction();
            }
        }

        return handleNoDataAction();
    }

    /**
     * Handle NO button press from pop-up dialog
     */
    protected IOpResponse handleNoDataAction() {
        return HELPER.silentErrorResponse();
    }

    /**
     * Handle YES button press from pop-up dialog
     *
     * @return logical op response
     */
    protected IOpResponse handleYesDataAction() {
        // The entry is read from the transaction scope together with system configuration; its
        // status string selects the target status.
        IPafNfeQueue nfe = _nfeQueueHelper.getQueue(_transactionScope, _sysConfig);
        String stat = nfe.getStatusCode();
        NfeQueueStatusCode newStat = getTargetStatusCode(stat);
        // A status with no mapping leaves the entry unchanged, but the chain still completes
        // normally.
        if (newStat != null) {
            nfe.setStatusCode(newStat.getName(), PromptReverseNfeOp.class.getName());
            // The modified entry is placed back as the current queue entry so later ops in the
            // chain see the new status.
            _nfeQueueHelper.setCurrentNfeQueue(_transactionScope, nfe);
        }

        return HELPER.completeResponse();
    }

    private NfeQueueStatusCode getTargetStatusCode(String argCurrentStatus) {
        // Example: REJECTED becomes SKIP_REQUEST, APPROVED becomes CANCEL_REQUEST, and CONTING
        // becomes CONTING_CANCEL; a null status matches none of these equals checks and returns
        // null.
        if (NfeQueueStatusCode.OPEN.getName().equals(argCurrentStatus) ||
                NfeQueueStatusCode.REJECTED.getName().equals(argCurrentStatus) ||
                NfeQueueStatusCode.SKIP_FAILED.getName().equals(argCurrentStatus) ||
                NfeQueueStatusCode.ERROR.getName().equals(argCurrentStatus)) {
            return NfeQueueStatusCode.SKIP_REQUEST;
        } else if (NfeQueueStatusCode.APPROVED.getName().equals(argCurrentStatus) ||
                NfeQueueStatusCode.CANCEL_FAILED.getName().equals(argCurrentStatus)) {
            return NfeQueueStatusCode.CANCEL_REQUEST;
        } else if (NfeQueueStatusCode.CONTING.getName().equals(argCurrentStatus)) {
            return NfeQueueStatusCode.CONTING_CANCEL;
        }
        return null;
    }

}
