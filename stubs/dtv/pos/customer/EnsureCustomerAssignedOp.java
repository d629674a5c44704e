// Stand-in for the absent host: when the current transaction has no customer, runs the chain that assigns one
// (parameter ChainKey, by default CUST_ASSOCIATION).
package dtv.pos.customer;

import dtv.pos.common.OpChainKey;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.trl.IRetailTransaction;

public class EnsureCustomerAssignedOp extends Operation {
    private String _chainKey = "CUST_ASSOCIATION";

    /** The retail transaction in scope, or null. */
    protected IRetailTransaction getTransaction() {
        return (_transactionScope.getTransaction() instanceof IRetailTransaction) ? (IRetailTransaction) _transactionScope.getTransaction() : null;
    }

    @Override
    public boolean isOperationApplicable() {
        return (_transactionScope.getTransaction() instanceof IRetailTransaction)
            && ((IRetailTransaction) _transactionScope.getTransaction()).getCustomerParty() == null;
    }

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        return HELPER.getWaitStackChainResponse(OpChainKey.valueOf(_chainKey), CustomerUtil.getCustomerRequiredEvent(true));
    }

    @Override
    public void setParameter(String argName, String argValue) {
        if ("ChainKey".equalsIgnoreCase(argName)) {
            _chainKey = argValue;
        }
        else {
            super.setParameter(argName, argValue);
        }
    }

    /** The customer assigned to the transaction, null for none. */
    protected dtv.xst.dao.crm.IParty getAssociatedCustomer() {
        return (getTransaction() == null) ? null : getTransaction().getCustomerParty();
    }
}
