/*
 * Makes the inherited build-from-document worker take its transaction from the injected
 * transaction scope, keyed by the inventory control transaction type.
 */
package oracle.retail.xstore.countrypack.pt.shipping.workers;

import dtv.pos.common.TransactionType;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.inventory.op.BuildTransFromInvDocWorker;
import dtv.xst.dao.inv.IInventoryTransaction;

import javax.inject.Inject;

public class PtBuildTransFromInvDocWorker extends BuildTransFromInvDocWorker
{
    @Inject
    protected TransactionScope _transactionScope;

    /** Uses the inventory control transaction held in the transaction scope. */
    @Override
    protected IInventoryTransaction getTransaction()
    {
        // _transactionScope is filled by injection, so calling this before injection throws
        // NullPointerException.
        return _transactionScope.getTransaction(TransactionType.INVENTORY_CONTROL);
    }
}
