package oracle.retail.xstore.countrypack.br.nfe.op;

import dtv.pos.common.OpChainKey;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.OpState;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;
import dtv.util.StringUtils;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.BrValueKeys;
import oracle.retail.xstore.countrypack.br.nfe.NfeConstants;
import oracle.retail.xstore.countrypack.br.nfe.NfeQueueHelper;
import oracle.retail.xstore.countrypack.br.nfe.process.NfeQueueStatusCode;

/**
 * First run sets NFE_AUTH and waits on the authorization chain. On a failed return it moves to
 * MOD_NFE and either rolls back (when the skip-maintenance setting is on or the status is DENIED)
 * or opens the modify chain. On success it clears the failure flag. Back from the modify chain, an
 * explicit FALSE rolls back and anything else restarts authorization.
 */
public class AuthNfeForSaleOp
    extends Operation
{
    protected final IOpState NFE_AUTH = new OpState("NFE_AUTH");
    private final IOpState MOD_NFE = new OpState("MOD_NFE");

    private OpChainKey nfeAuthChain_;
    private OpChainKey nfeModifyChain_;
    @Inject
    protected NfeQueueHelper _nfeQueueHelper;
    @Inject
    private SysConfigAccessor _sysConfig;

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent)
    {
        IOpState state = getOpState();
        if (state == null)
        {
            return handleFirstRun();
        }

        // States are compared by reference. They are per-instance OpState objects created in this
        // class.
        if (state == NFE_AUTH)
        {
            IPosTransaction transaction = getTransaction();
            if (NfeConstants.NFE_AUTH_FAIL.getValue(transaction, false))
            {
                setOpState(MOD_NFE);
                // A queue must exist at this point, because getQueue's result is dereferenced
                // without a null check.
                NfeQueueStatusCode responseStatusCode = NfeQueueStatusCode.forName(_nfeQueueHelper.getQueue(_transactionScope,
                                                                                                            _sysConfig)
                                                                                                  .getStatusCode());
                // A DENIED status, or the setting to skip maintenance, rolls back without offering
                // the user a chance to edit.
                if (_sysConfig.getBrSkipNfeMaintenanceOnFailure() || responseStatusCode == NfeQueueStatusCode.DENIED)
                {
                    setScopedValue(BrValueKeys.MODIFY_NFE, Boolean.FALSE);
                    setRollbackTransaction();
                    return HELPER.completeResponse();
                }

                // Let the user modify the NF-e before it is resubmitted.
                return HELPER.getWaitStackChainResponse(nfeModifyChain_);
            }

            // NF-e was authorized. So reset the flag
            NfeConstants.NFE_AUTH_FAIL.setValue(transaction, false);
            // Set op state to null and proceed.
            setOpState(null);
        }

        // Back from the modify NF-e chain: resubmit unless the user aborted.
        if (state == MOD_NFE)
        {
            Boolean continueNfe = getScopedValue(BrValueKeys.MODIFY_NFE);
            // A missing value counts as "continue". Only an explicit FALSE, such as the one set by
            // AbortResubmitNfeOp, leads to rollback.
            if (continueNfe == null)
            {
                continueNfe = Boolean.TRUE;
            }

            if (continueNfe)
            {
                // Restart the NF-e authorization.
                state = null;
                return handleFirstRun();
            }
            // After a rollback the local state is still MOD_NFE, and handleOtherState runs next.
            setRollbackTransaction();
        }

        // Check for other states handled by the subclass. Any implementation
        // may return null to proceed with default behavior.
        IOpResponse otherRes = handleOtherState(argEvent);
        if (otherRes != null)
        {
            return otherRes;
        }

        return HELPER.completeResponse();
    }

    @Override
    public boolean isOperationApplicable()
    {
        return isNfeAuthRequired();
    }

    @Override
    public void setParameter(String argName, String argValue)
    {
        if ("nfeAuthChain".equalsIgnoreCase(argName))
        {
            nfeAuthChain_ = OpChainKey.valueOf(argValue);
        }
        else if ("nfeModifyChain".equalsIgnoreCase(argName))
        {
            nfeModifyChain_ = OpChainKey.valueOf(argValue);
        }
        else
        {
            super.setParameter(argName, argValue);
        }
    }

    protected String getRollbackMsg()
    {
        return "_countrypack.br.nfe.trans.rollback.msg";
    }

    protected final IPosTransaction getTransaction()
    {
        // Only retail transactions count. A selected non-retail transaction falls through to the
        // current one, and null is returned if neither is retail.
        if (getScopedValue(ValueKeys.SELECTED_TRANSACTION) instanceof IRetailTransaction)
        {
            return getScopedValue(ValueKeys.SELECTED_TRANSACTION);
        }

        if (_transactionScope.getTransaction() instanceof IRetailTransaction)
        {
            return _transactionScope.getTransaction();
        }
        return null;
    }

    protected IOpResponse handleFirstRun()
    {
        setOpState(NFE_AUTH);
        // nfeAuthChain_ stays null unless the "nfeAuthChain" parameter was set. The same applies
        // to nfeModifyChain_ and "nfeModifyChain".
        return HELPER.getWaitStackChainResponse(nfeAuthChain_);
    }

    /**
     * Handle additional states other than NFE_AUTH and MOD_NFE. Subclass may override
     * and add any other state handling. The default implementation does not handle any
     * other states. By default it returns null, which implies the parent
     * {@link #handleOpExec(IXstEvent)} will return the
     * {@link IOpResponseHelper#completeResponse()} at the end.
     * 
     * @param argEvent the event being handled
     * @return an {@link IOpResponse} if this implementation handled the state; Otherwise null.
     */
    protected IOpResponse handleOtherState(IXstEvent argEvent)
    {
        return null;
    }

    /**
     * Returns <code>true</code> if the NF-e queue status counts as approved. The
     * subclass may provide its own criteria. The Default implementation return true if
     * the status is {@link NfeQueueStatusCode#APPROVED} or {@link NfeQueueStatusCode#CONTING}.
     * 
     * @param argStatusCode status code of the NF-e Queue
     * @return true if passes the test, otherwise false.
     */
    protected boolean isApproved(String argStatusCode)
    {
        // Any status other than APPROVED or CONTING still needs authorization.
        NfeQueueStatusCode value = NfeQueueStatusCode.forName(argStatusCode);
        if (value != NfeQueueStatusCode.APPROVED && value != NfeQueueStatusCode.CONTING)
        {
            return false;
        }

        return true;
    }

    /**
     * The sub class may override this provide its own criteria to check for
     * whether the authorization is required for the operation; Default
     * implementation returns true if there is an active {@link IPafNfeQueue}
     * and its status is not {@link #isApproved(String)}.
     * 
     * @return true if Nfe authorization is required to be performed. otherwise
     *         false.
     */
    protected boolean isNfeAuthRequired()
    {
        // hasNfe is evaluated first, so the status is read only when it returns true.
        return _nfeQueueHelper.hasNfe(_transactionScope, _sysConfig)
               && !isApproved(_nfeQueueHelper.getQueue(_transactionScope, _sysConfig).getStatusCode());
    }

    protected final void setRollbackTransaction()
    {
        // The rollback flag is always set. The message key is set only when getRollbackMsg returns
        // a non-empty value, so a subclass can return empty to leave it out.
        setScopedValue(BrValueKeys.CMD_ROLLBACK_TRAN, Boolean.TRUE);
        String msg = getRollbackMsg();
        if (!StringUtils.isEmpty(msg))
        {
            setScopedValue(BrValueKeys.CMD_ROLLBACK_TRAN_MSG, msg);
        }
    }

}
