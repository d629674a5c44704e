/*
 * Builds the NF-e queue entry for an outgoing document whose destination party is the
 * transaction's customer. Only the SALE usage type sets the document type.
 */
package oracle.retail.xstore.countrypack.br.nfe.op;

import dtv.pos.common.ValueKeys;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;
import dtv.xst.dao.trl.IRetailTransaction;

import oracle.retail.xstore.countrypack.br.nfe.INfePartyAdapter;
import oracle.retail.xstore.countrypack.br.nfe.NfeUsageType;
import oracle.retail.xstore.countrypack.br.nfe.PartyNfePartyAdapter;

public class CreateNfeOp extends AbstractCreateNfeOp {

    /**
     * {@inheritDoc}
     */
    @Override
    protected void addAdditionalInfo(IPafNfeQueue argQ) {
        // For usage types other than SALE the type is left unchanged, and unlike the reversal
        // variant this method does not call the superclass version.
        NfeUsageType nfeUsageType = getNfeUsageType();
        if (NfeUsageType.SALE.equals(nfeUsageType)) {
            argQ.setTpNf(1);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected INfePartyAdapter getDestinationAdapter() {
        // The customer party comes from whatever getTransaction returns, so the transaction source
        // below also chooses the destination.
        return new PartyNfePartyAdapter(getTransaction().getCustomerParty());
    }


    @Override
    protected IRetailTransaction getTransaction() {
        // The selected transaction wins only when it is a retail transaction; otherwise the scoped
        // one is tried, and null is returned if neither is a retail transaction.
        if(getScopedValue(ValueKeys.SELECTED_TRANSACTION) instanceof IRetailTransaction) {
            return (IRetailTransaction) getScopedValue(ValueKeys.SELECTED_TRANSACTION);
        }

        if (_transactionScope.getTransaction() instanceof IRetailTransaction) {
            return (IRetailTransaction) _transactionScope.getTransaction();
        }
        return null;
    }

}
