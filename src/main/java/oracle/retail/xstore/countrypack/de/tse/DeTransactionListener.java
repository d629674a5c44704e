/*
 * Turns the start and termination of retail and post-void transactions into START and END events
 * for the injected DeTseManager, which queues them for TSE processing. Any other transaction type
 * goes only to the base listener. Both callbacks call the base implementation first, so its
 * handling runs before the event is queued.
 */
package oracle.retail.xstore.countrypack.de.tse;

import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.IPostVoidTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryTransactionListener;
import oracle.retail.xstore.countrypack.de.tse.events.DeTseTransactionEvent;
import oracle.retail.xstore.countrypack.de.tse.events.DeTseTransactionEventType;

public class DeTransactionListener extends CountryTransactionListener {

    @Inject
    private DeTseManager _manager;

    @Override
    protected void transactionStartedImpl(IPosTransaction argTransaction) {
        super.transactionStartedImpl(argTransaction);
        // This listener will just receive RetailTransactions and PostVoid transaction.
        if (argTransaction instanceof IRetailTransaction || argTransaction instanceof IPostVoidTransaction) {
            // On START, addTransactionEvent blocks the calling thread until the manager's worker
            // for this transaction exists or the start timeout expires.
            DeTseTransactionEvent event = new DeTseTransactionEvent(DeTseTransactionEventType.START, argTransaction);
            _manager.addTransactionEvent(event);
        }
    }

    @Override
    protected void transactionTerminatedImpl(IPosTransaction argTransaction) {
        super.transactionTerminatedImpl(argTransaction);
        // This listener will just receive RetailTransactions and PostVoid transaction.
        if (argTransaction instanceof IRetailTransaction || argTransaction instanceof IPostVoidTransaction) {
            // The manager drops this END if completeTransaction has already ended the transaction.
            DeTseTransactionEvent event = new DeTseTransactionEvent(DeTseTransactionEventType.END, argTransaction);
            _manager.addTransactionEvent(event);
        }
    }

}
