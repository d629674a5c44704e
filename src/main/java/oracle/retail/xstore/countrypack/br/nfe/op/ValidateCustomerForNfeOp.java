/*
 * Validates the customer party of the selected or current retail transaction through the inherited
 * prompt-free validation flow, by placing the party in the scope as the object to validate before
 * that flow starts. A CheckHasNfe parameter switches applicability from the parent's rule to
 * whether the queue helper reports an NFe for the scope.
 */
package oracle.retail.xstore.countrypack.br.nfe.op;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.validation.ValidationWithoutPromptOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.util.config.ConfigUtils;
import dtv.xst.dao.trl.IRetailTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.BrValueKeys;
import oracle.retail.xstore.countrypack.br.nfe.NfeQueueHelper;

/**
 * This validates the customer on the transaction to ensure that there is a 
 * valid Customer / ID known to the system.
 *
 */
public class ValidateCustomerForNfeOp extends ValidationWithoutPromptOp
{
    @Inject protected NfeQueueHelper _nfeQueueHelper;

    @Inject protected SysConfigAccessor _sysConfig;

    /**
     * Off by default; set only through the CheckHasNfe parameter.
     */
    protected boolean checkHasNfe_ = false;

    @Override
    public boolean isOperationApplicable()
    {
        if (checkHasNfe_)
        {
            // When the flag is on, the parent's applicability is not consulted at all.
            return _nfeQueueHelper.hasNfe(_transactionScope, _sysConfig);
        }
        return super.isOperationApplicable();
    }

    @Override
    public void setParameter(String argName, String argValue)
    {
        // The parameter name matches in any letter case; all other parameters go to the parent.
        if ("CheckHasNfe".equalsIgnoreCase(argName))
        {
            checkHasNfe_ = ConfigUtils.toBoolean(argValue);
        }
        else
        {
            super.setParameter(argName, argValue);
        }
    }

    protected IRetailTransaction getTransaction()
    {
        // A selected transaction that is not a retail transaction is ignored and the scope's
        // transaction is tried; null is returned when neither is retail.
        if (getScopedValue(ValueKeys.SELECTED_TRANSACTION) instanceof IRetailTransaction)
        {
            return (IRetailTransaction) getScopedValue(ValueKeys.SELECTED_TRANSACTION);
        }
        else if (_transactionScope.getTransaction() instanceof IRetailTransaction)
        {
            return (IRetailTransaction) _transactionScope.getTransaction();
        }
        return null;
    }

    @Override
    protected IOpResponse handleInitialState(IXstEvent argEvent)
    {
        IRetailTransaction trans = getTransaction();
        // The party is stored before delegating, so the inherited initial-state handling runs with
        // it already in the scope.
        setScopedValue(BrValueKeys.OBJECT_TO_VALIDATE, trans.getCustomerParty());
        return super.handleInitialState(argEvent);
    }
}
