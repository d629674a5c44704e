/*
 * Asks a yes/no question about using different customer information and records the answer on the
 * retail transaction through BrCustomerConstants. The prompt is considered only when the
 * include-customer-info answer is YES and this question is still NOT_ASKED. It is shown only when
 * no tax id is stored on the transaction and the attached customer party has a national tax id. In
 * every other case within that branch, a true answer is recorded without prompting.
 */
package oracle.retail.xstore.countrypack.br.nfe.op;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.framework.op.AbstractPromptOp;
import dtv.pos.iframework.action.IXstAction;
import dtv.pos.iframework.action.IXstActionKey;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.util.StringUtils;
import dtv.xst.dao.trl.IRetailTransaction;

import oracle.retail.xstore.countrypack.br.crm.BrCustomerConstants;

public class PromptDiffCustInfoOp extends AbstractPromptOp
{

    @Override
    public String getDefaultPromptKey()
    {
        return "COUNTRYPACK.BR.CUSTOMER_INFO_DIFF";
    }

    @Override
    public IOpResponse handlePromptResponse(IXstEvent argEvent)
    {
        // Anything other than a YES action, including an event that is not an action, is stored as
        // false.
        boolean resp = getResponse(argEvent);
        BrCustomerConstants.setDiffCustInfoResponse(getTransaction(), resp);
        return HELPER.completeResponse();
    }

    @Override
    public boolean isOperationApplicable()
    {
        BrCustomerConstants.CustomerResponse response = BrCustomerConstants.getCustInfoInNfResponse(getTransaction());
        if (response == BrCustomerConstants.CustomerResponse.YES)
        {
            BrCustomerConstants.CustomerResponse fromResponse = BrCustomerConstants.getDiffCustInfoResponse(getTransaction());
            if (fromResponse == BrCustomerConstants.CustomerResponse.NOT_ASKED)
            {
                String taxId = BrCustomerConstants.TAX_ID.getValue(getTransaction(), null);
                // Example: no stored tax id and a customer party with a national tax id gives true
                // and the prompt shows. A stored tax id or no customer party gives false.
                boolean retval =  (StringUtils.isEmpty(taxId) && (getTransaction().getCustomerParty() != null) && 
                    (!StringUtils.isEmpty(getTransaction().getCustomerParty().getNationalTaxId())));
                if (retval == false)
                {
                    // The applicability check has a side effect here: when the prompt is not
                    // needed, a true answer is recorded, so later checks no longer see NOT_ASKED
                    // for this transaction.
                    BrCustomerConstants.setDiffCustInfoResponse(getTransaction(), true);
                }
                return retval;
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
            if (XstDataActionKey.YES.equals(actionKey))
            {
                return true;
            }
        }
        return false;
    }
    
    private IRetailTransaction getTransaction()
    {
        // A selected transaction in scope takes priority over the transaction scope. The result is
        // null when neither one is a retail transaction.
        if(getScopedValue(ValueKeys.SELECTED_TRANSACTION) instanceof IRetailTransaction)
        {
            return (IRetailTransaction) getScopedValue(ValueKeys.SELECTED_TRANSACTION);
        }
        else if (_transactionScope.getTransaction() instanceof IRetailTransaction)
        {
            return (IRetailTransaction) _transactionScope.getTransaction();
        }
        else return null;
    }

}
