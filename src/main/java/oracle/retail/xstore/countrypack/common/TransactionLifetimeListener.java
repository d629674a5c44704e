/*
 * Passes the start and end of the current transaction on to the injected
 * CountryTransactionListener, keeping the started transaction in transaction_ so that the end is
 * reported for the same object. Nothing is passed on until registerEventListener has attached both
 * handlers. The end handler listens on the caller's event source under the transaction-lifetime
 * constraint. The start handler listens for changes to the current transaction on the transaction
 * scope.
 */
package oracle.retail.xstore.countrypack.common;

import dtv.event.Event;
import dtv.event.EventHandler;
import dtv.event.EventManager;
import dtv.event.IEventSource;
import dtv.event.constraint.NameConstraint;
import dtv.pos.framework.IHasFlowEventListener;
import dtv.pos.framework.OpChainEventHelper;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.framework.scope.XstoreTransactionScope;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

public class TransactionLifetimeListener implements IHasFlowEventListener{
	@Inject
	private EventManager _eventManager;
	@Inject
	private CountryTransactionListener _countryTransactionListener;
	@Inject
	private XstoreTransactionScope _transactionScope;
	
	private IPosTransaction transaction_;
	
	private final EventHandler _transTerminatedHandler = new EventHandler() {
        @Override
        protected void handle(Event argEvent) {
            // Both handlers clear transaction_ after reporting an end, so an end seen by both is
            // reported only once.
            if (transaction_ != null) {
            	_countryTransactionListener.transactionTerminated(transaction_);
            	transaction_ = null;
            }
        }
    };
    
    private final EventHandler _transStartedHandler = new EventHandler() {
        @Override
        protected void handle(Event argEvent) {
        	if (argEvent.getBaseEvent().getPayload() instanceof IPosTransaction) {
        		transaction_ = (IPosTransaction)argEvent.getBaseEvent().getPayload();
        		_countryTransactionListener.transactionStarted(transaction_);
        	}
        	else if (transaction_ != null) {
        		_countryTransactionListener.transactionTerminated(transaction_);
        		transaction_ = null;
        	}
        }
    };

	@Override
	public void registerEventListener(IEventSource argEventSource) {
        _eventManager.registerEventHandler(_transTerminatedHandler, argEventSource, OpChainEventHelper.getTransLifetimeConstraint());
        _eventManager.registerEventHandler(_transStartedHandler, _transactionScope.getEventSource(), new NameConstraint(TransactionScope.CURRENT_TRANSACTION));
	}

}
