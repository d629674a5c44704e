/*
 * Asks whether customer information should be included in the fiscal note and records the answer
 * with BrCustomerConstants, where the other customer ops read it. It applies only when every item
 * is fiscal, there are no return items, the queue model is not NF-e, and the question is still
 * NOT_ASKED. For a customer party whose country is not BR, a false answer is recorded without
 * showing the prompt. Reversing resets the answer only in that foreign-customer case.
 */
package oracle.retail.xstore.countrypack.br.nfe.op;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.framework.op.AbstractPromptOp;
import dtv.pos.iframework.action.IXstAction;
import dtv.pos.iframework.action.IXstActionKey;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IReversibleOp;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.trl.IRetailTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.crm.BrCustomerConstants;
import oracle.retail.xstore.countrypack.br.nfce.NfceHelper;
import oracle.retail.xstore.countrypack.br.nfe.NfeQueueHelper;
import oracle.retail.xstore.countrypack.common.FiscalHelper;

public class PromptToIncludeCustInfoInNfOp extends AbstractPromptOp implements IReversibleOp
{
    @Inject
    protected NfeQueueHelper _nfeQueueHelper;
    @Inject
    protected FiscalHelper   _fiscalhelper;
    @Inject
    protected SysConfigAccessor _sysConfig;

    @Override
    public String getDefaultPromptKey()
    {
        return "COUNTRYPACK.BR.CUSTOMER_INFO_IN_NF";
    }

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent)
    {
        // For a foreign customer the answer is fixed to false and the prompt is skipped, even when
        // the op is applicable.
        if (isCustomerFromAbroad())
        {
            BrCustomerConstants.setCustInfoInNfResponse(getTransaction(), false);
            return HELPER.completeResponse();
        }

        return super.handleOpExec(argEvent);
    }

    @Override
    public IOpResponse handleOpReverse(IXstEvent argEvent)
    {
        // Only the automatic answer is reset; an answer the user gave is left in place on
        // reversal.
        if (isCustomerFromAbroad())
        {
            BrCustomerConstants.resetCustInfoInNfResponse(getTransaction());
        }
        return HELPER.completeResponse();
    }

    @Override
    public IOpResponse handlePromptResponse(IXstEvent argEvent)
    {
        BrCustomerConstants.setCustInfoInNfResponse(getTransaction(), getResponse(argEvent));
        return HELPER.completeResponse();
    }

    @Override
    public boolean isOperationApplicable()
    {
        IRetailTransaction tran = getTransaction();
        
        // Any non-fiscal item on the transaction skips the question.
        if(! _fiscalhelper.itemsAreAllFiscal(tran))
        {
            return false;
        }
        // A queue whose model is NF-e, or any return item, skips the question.
        if((_nfeQueueHelper.getQueue(_transactionScope, _sysConfig) != null && NfceHelper.isNfe(_nfeQueueHelper.getQueue(_transactionScope, _sysConfig).getModel()))
            || _fiscalhelper.hasAnyReturnItem(tran))
        {
            return false;
        }
        if(_nfeQueueHelper.getQueue(_transactionScope, _sysConfig) != null && NfceHelper.isNfe(_nfeQueueHelper.getQueue(_transactionScope, _sysConfig).getModel()))
        {
            return false;
        }
         
        // Any answer already recorded skips the question, so it is asked at most once per
        // transaction.
        return BrCustomerConstants.CustomerResponse.NOT_ASKED == BrCustomerConstants.getCustInfoInNfResponse(tran);
    }

    protected IRetailTransaction getTransaction()
    {
        // Only the transaction scope is consulted here, not a selected transaction in scope.
        if (_transactionScope.getTransaction() instanceof IRetailTransaction)
        {
            return (IRetailTransaction) _transactionScope.getTransaction();
        }
        else return null;
    }

    protected boolean isCustomerFromAbroad()
    {
        IParty party = getTransaction().getCustomerParty();
        if (party != null)
        {
            // The comparison is an exact match with "BR", so a party with a null country counts as
            // from abroad, while a transaction without a customer party counts as domestic.
            if (!"BR".equals(party.getCountry()))
            {
                return true;
            }
        }

        return false;
    }

    private boolean getResponse(IXstEvent argEvent)
    {
        if (argEvent instanceof IXstAction)
        {
            IXstAction action = (IXstAction) argEvent;
            IXstActionKey actionKey = action.getActionKey();
            // Only a YES action maps to true; every other event is recorded as false.
            if (XstDataActionKey.YES.equals(actionKey))
            {
                return true;
            }
        }
        return false;
    }
}
