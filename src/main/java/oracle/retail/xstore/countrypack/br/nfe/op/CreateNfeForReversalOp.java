/*
 * Builds the NF-e queue entry for an incoming document, such as a return, in which the store
 * itself is the destination party. It sets the incoming type before deferring to the base class
 * for the remaining fields.
 */
package oracle.retail.xstore.countrypack.br.nfe.op;

import dtv.pos.common.LocationFactory;
import dtv.pos.common.ValueKeys;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;
import dtv.xst.dao.loc.IRetailLocation;
import dtv.xst.dao.trl.IRetailTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.nfe.INfePartyAdapter;
import oracle.retail.xstore.countrypack.br.nfe.LocationNfePartyAdapter;

/**
 *  Create the {@link IPafNfeQueue} object for a incoming transaction such as a return transaction where the store is the passed customer.
 */
public class CreateNfeForReversalOp extends AbstractCreateNfeOp {
    @Inject   protected LocationFactory _locationFactory;


    @Override
    protected void addAdditionalInfo(IPafNfeQueue argQ) {
        argQ.setTpNf(0); // 0 for incoming
        super.addAdditionalInfo(argQ);
    }


    @Override
    protected INfePartyAdapter getDestinationAdapter() {
        // The destination is the store whose id is the station's current retail location.
        IRetailLocation myLocation = _locationFactory.getStoreById(_stationState.getRetailLocationId());
        return new LocationNfePartyAdapter(myLocation);
    }


    @Override
    protected IRetailTransaction getTransaction() {
        // Only a retail transaction qualifies; a selected transaction of another type falls back
        // to the scoped one, and if neither qualifies the result is null.
        if(getScopedValue(ValueKeys.SELECTED_TRANSACTION) instanceof IRetailTransaction) {
            return (IRetailTransaction) getScopedValue(ValueKeys.SELECTED_TRANSACTION);
        }

        if (_transactionScope.getTransaction() instanceof IRetailTransaction) {
            return (IRetailTransaction) _transactionScope.getTransaction();
        }
        return null;
    }
}
