/*
 * Extends the startup handling of orphaned local transactions so that those carrying a TSE fiscal
 * number are closed on the TSE first. For each such transaction it sets persistence and event
 * dependencies, queues a START event with the cancel-orphaned status, and asks the TSE manager to
 * complete the transaction within the two timeouts. Failures in this part are logged and do not
 * stop the inherited handling.
 */
package oracle.retail.xstore.countrypack.de.tse.workers;

import dtv.data2.IPersistenceDefaults;
import dtv.data2.access.impl.IDataModelImpl;
import dtv.event.EventManager;
import dtv.pos.common.TransactionStatus;
import dtv.pos.startup.orphanedtrans.CheckForOrphanedTransWorker;
import dtv.util.StringUtils;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.de.tse.DeTseManager;
import oracle.retail.xstore.countrypack.de.tse.events.DeTseTransactionEvent;
import oracle.retail.xstore.countrypack.de.tse.events.DeTseTransactionEventType;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DeCheckForOrphanedTransWorker extends CheckForOrphanedTransWorker {

    private static final Logger LOG = LogManager.getLogger(DeCheckForOrphanedTransWorker.class);
    /**
     * Both timeouts are passed unchanged to the TSE manager's completeTransaction, with the start
     * timeout first and then the wait timeout.
     */
    protected int waitTimeout_ = 50000;
    protected int startTimeout_ = 80000;

    @Inject
    private DeTseManager tseManager_;
    @Inject
    private IPersistenceDefaults _persistenceDefaults;
    @Inject
    private EventManager _eventManager;

    /**
     * This gets the start timeout
     * 
     * @return timeout
     */
    public int getStartTimeout() {
        return this.startTimeout_;
    }

    /**
     * This gets the completion timeout
     * 
     * @return timeout
     */
    public int getWaitTimeout() {
        return this.waitTimeout_;
    }

    /**
     * This sets the start timeout
     * 
     * @param argStartTimeout
     */
    public void setStartTimeout(int argStartTimeout) {
        this.startTimeout_ = argStartTimeout;
    }

    /**
     * This sets the completion timeout
     * 
     * @param argWaitTimeout
     */
    public void setWaitTimeout(int argWaitTimeout) {
        this.waitTimeout_ = argWaitTimeout;
    }

    @Override
    protected void handleLocalTrans(IPosTransaction argTrans) throws Exception {
        try {
            // The fiscal number is checked both as a string property and through the generic get,
            // whose value is wrapped in nonNull before the emptiness test. A non-empty value from
            // either source marks the transaction as a TSE transaction.
            if (!StringUtils.isEmpty(argTrans.getStringProperty("TSE_FISCAL_NUMBER")) || !StringUtils.isEmpty(StringUtils.nonNull(argTrans.get("TSE_FISCAL_NUMBER")))) {

                // This is a TSE Transaction...
                ((IDataModelImpl) argTrans).setDependencies(_persistenceDefaults, this._eventManager);

                DeTseTransactionEvent evt = new DeTseTransactionEvent(DeTseTransactionEventType.START, argTrans, TransactionStatus.CANCEL_ORPHANED);
                this.tseManager_.addTransactionEvent(evt);

                this.tseManager_.completeTransaction(argTrans, getStartTimeout(), getWaitTimeout(), TransactionStatus.CANCEL_ORPHANED);
            }
        }
        catch (Throwable t) {
            LOG.error("CAUGHT EXCEPTION", t);
        }
        // Runs after the TSE handling whether it succeeded or threw, because the catch above takes
        // every Throwable.
        super.handleLocalTrans(argTrans);
    }
}
