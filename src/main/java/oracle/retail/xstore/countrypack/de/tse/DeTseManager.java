/*
 * Moves TSE transaction events from point-of-sale threads onto one background dispatcher and gives
 * each active transaction its own IDeTseTransactionManager. addTransactionEvent filters events by
 * configuration, stamps fiscal and session numbers on a transaction's first event and queues it.
 * The loop started by init drains the queue: it creates a manager on START, removes it from
 * workingMap_ on END and forwards events to it. completeTransaction waits for that manager, sends
 * the END with the final status and blocks until the manager finishes, or records an offline
 * finish when no manager ever appeared. If init has not run, events stay queued and START callers
 * wait out their timeout.
 */
package oracle.retail.xstore.countrypack.de.tse;

import dtv.pos.common.TransactionStatus;
import dtv.util.DtvThreadFactory;
import dtv.util.StringUtils;
import dtv.util.sequence.SequenceFactory;
import dtv.xst.dao.countrypack.cger.IDeTseDeviceRegister;
import dtv.xst.dao.trn.IPosTransaction;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingDeque;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.de.tse.config.DeTseConfigHelper;
import oracle.retail.xstore.countrypack.de.tse.config.DeTseDeviceConfiguration;
import oracle.retail.xstore.countrypack.de.tse.events.DeTseTransactionEvent;
import oracle.retail.xstore.countrypack.de.tse.events.DeTseTransactionEventType;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DeTseManager {

    private static final Logger LOG = LogManager.getLogger(DeTseManager.class);

    @Inject
    private IDeTseTransactionManagerFactory _deTsdTransactionManagerFactory;

    @Inject
    private DeTseConfigHelper _tseConfigHelper;

    /**
     * One daemon thread runs the dispatch loop that init submits, so events from all transactions
     * are handled in the order they were queued.
     */
    private final Executor _exec = Executors
            .newSingleThreadExecutor(DtvThreadFactory.makeForDaemons("oracle.retail.xstore.countrypack.de.tsd.DeTseManager"));
    /**
     * Set by init so that a second call does not submit another loop; the loop's finally clears it
     * when the loop ends.
     */
    private final AtomicBoolean _running = new AtomicBoolean(false);
    private final AtomicBoolean _stopping = new AtomicBoolean(false);
    /**
     * Caller threads add to this queue in addTransactionEvent; the init loop is its only consumer.
     */
    private final BlockingDeque<DeTseTransactionEvent> evtQueue_ = new LinkedBlockingDeque<>();

    /**
     * An entry exists from the moment the dispatch loop creates a manager for a START until it
     * takes that transaction's END. The waits in addTransactionEvent and completeTransaction poll
     * this map.
     */
    private Map<IPosTransaction, IDeTseTransactionManager> workingMap_ = new ConcurrentHashMap<IPosTransaction, IDeTseTransactionManager>();
    /**
     * Holds each transaction from its first accepted event until completeTransaction's finally
     * removes it. Membership decides whether fiscal numbers are assigned and whether a late END is
     * still accepted.
     */
    private HashSet<IPosTransaction> processingTransactions_ = new HashSet<>();
    /**
     * Milliseconds a START caller waits for its manager to appear; 5000 by default.
     */
    private int startThreadTimeout_ = 5000;

    /**
     * Manage the pre/post transaction calls in thread.
     *
     * @param argTransactionEvent the transaction event to queue
     */
    public void addTransactionEvent(DeTseTransactionEvent argTransactionEvent) {
        // When TSE is not enabled for the transaction's business date, the event is dropped:
        // nothing is queued or waited for.
        if (_tseConfigHelper.isTseEnabled(argTransactionEvent.getTransaction().getBusinessDate())) {
            // An END for a transaction that is neither being processed nor has a live manager
            // counts as a duplicate. An example is the terminate callback arriving after
            // completeTransaction has already sent its END and removed the transaction.
            if (DeTseTransactionEventType.END == argTransactionEvent.getEventType() && !processingTransactions_.contains(argTransactionEvent.getTransaction())
                    && !workingMap_.containsKey(argTransactionEvent.getTransaction())) {
                LOG.debug("Ignoring End transaction event since already completed");
                return;
            }

            // add returns true only for a transaction's first event since it last left the set, so
            // numbers are drawn once. Both assign methods act only on a START whose status is not
            // CANCEL_ORPHANED.
            if (processingTransactions_.add(argTransactionEvent.getTransaction())) {
                assignFiscalNumber(argTransactionEvent);
                assignFiscalSessionNumber(argTransactionEvent);
            }
            // The event is queued before the wait below, so the dispatch loop can create the
            // manager the caller then waits for.
            evtQueue_.add(argTransactionEvent);
            if (DeTseTransactionEventType.START == argTransactionEvent.getEventType()) {
                // A START caller blocks here until the dispatch loop puts a manager into
                // workingMap_, checking every 100 ms. With the default 5000 ms it gives up after
                // about 5 s and returns silently, leaving the event queued. Interrupts are
                // swallowed and the wait goes on.
                long elapseStartTime = System.currentTimeMillis() + getStartThreadTimeout();
                IDeTseTransactionManager transManager = workingMap_.get(argTransactionEvent.getTransaction());
                while (transManager == null) {
                    if (elapseStartTime < System.currentTimeMillis()) {
                        LOG.debug("End waiting for starting thread because a timeout");
                        return;
                    }
                    try {
                        LOG.trace("Thread Not started yet");
                        Thread.sleep(100);
                        transManager = workingMap_.get(argTransactionEvent.getTransaction());
                    } catch (InterruptedException e) {
                        // ignore
                    }
                }
            }
        }
    }

    /**
     * Wait for transaction completion.
     *
     * @param argTransaction the transaction to complete
     * @return <code>false</code> if the transaction was not being processed, <code>true</code> otherwise
     */
    public boolean completeTransaction(IPosTransaction argTransaction, int argStartTimeout, int argFinishTimeout, TransactionStatus argOngoingTransactionStatus) {
        // Returns false without waiting when the transaction never had an accepted event or has
        // already been completed.
        if (!processingTransactions_.contains(argTransaction)) {
            LOG.debug("Skip transaction for completion {}", argTransaction.getObjectIdAsString());
            return false;
        }
        try {
            IDeTseTransactionManager transManager = workingMap_.get(argTransaction);
            long elapseStartTime = System.currentTimeMillis() + argStartTimeout; // It's control the time that the system awaits for a thread starting
            // Waits up to argStartTimeout for the manager, checking every 500 ms. On timeout
            // transManager stays null and the offline branch runs.
            while (transManager == null) {
                if (elapseStartTime < System.currentTimeMillis()) {
                    LOG.error("End waiting for starting because a timeout");
                    break;
                }
                try {
                    LOG.debug("Not started");
                    Thread.sleep(500);
                    transManager = workingMap_.get(argTransaction);
                } catch (InterruptedException e) {
                    // Ignore
                }
            }
            if (transManager != null) {
                // This wait reuses the same deadline, so both waits together are bounded by
                // argStartTimeout. With 3000 ms, if the manager appears after 2500 ms, at most
                // about 500 ms remain for its thread to begin running.
                while (transManager.isCompleted()) { // waits while the manager thread is not running yet
                    if (elapseStartTime < System.currentTimeMillis()) {
                        // here is something very wrong
                        LOG.error("End waiting for starting thread because a timeout");
                        break;
                    }
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        // Ignore
                    }
                }
                // The END carries the caller's final status and goes through addTransactionEvent.
                // The transaction is still in processingTransactions_ here, so the END passes the
                // duplicate check and no new numbers are drawn.
                DeTseTransactionEvent event = new DeTseTransactionEvent(DeTseTransactionEventType.END, transManager.getTransaction(), argOngoingTransactionStatus);
                addTransactionEvent(event);
                // Blocks until the manager's thread has finished the END or argFinishTimeout
                // expires.
                transManager.waitForComplete(argFinishTimeout);
            } else {
                // No manager was found, so the transaction is marked offline and the device for
                // this workstation records the finish itself, with no worker thread.
                try {
                    IPosTransaction trans = argTransaction;
                    List<DeTseDeviceConfiguration> devices = _tseConfigHelper.getConfiguredTseDevices(trans.getOrganizationId(), trans.getRetailLocationId(),
                            trans.getWorkstationId());
                    if (devices != null && !devices.isEmpty()) {
                        for (DeTseDeviceConfiguration conf : devices) {
                            for (IDeTseDeviceRegister reg : conf.getAssociatedRegisters()) {
                                // break leaves only the register loop, so each configured device
                                // that has a matching register is handled in turn.
                                if (reg.getWorkstationId() == trans.getWorkstationId()) {
                                    trans.setDeviceId(conf.getDeviceId().toString());
                                    trans.setStringProperty("TSE_START_ERROR", "E_OFFLINE");
                                    IDeTseDevice device = _tseConfigHelper.getTseDevice(conf.getDeviceConfig(), true);
                                    device.storeFinishOfflineTransactionResponseInformation(trans, argOngoingTransactionStatus, "E_OFFLINE");
                                    break;
                                }
                            }
                        }
                    }
                } catch (Throwable e) {
                    // Any failure here is logged and swallowed, so the finally still runs and true
                    // is returned.
                    LOG.error("Could not store offline finish information for transaction {}", argTransaction.getObjectIdAsString(), e);
                }
            }
        } finally {
            // Once the transaction is out of this set and its manager is gone, any later END for
            // it is ignored.
            processingTransactions_.remove(argTransaction);
        }
        return true;
    }

    /**
     * Retrieves the TSE device for the given workstation.
     *
     * @return the TSE device
     */
    public IDeTseDevice getAvailableDevice(Long argOrganizationId, Long argRetailLocationId, Long argWorkstationId) {
        return _tseConfigHelper.getTseDevice(argOrganizationId, argRetailLocationId, argWorkstationId);
    }

    public int getStartThreadTimeout() {
        return startThreadTimeout_;
    }

    /**
     * Only the first call starts the loop; later calls do nothing until that loop has ended and
     * cleared _running.
     */
    public void init() {
        if (_running.getAndSet(true)) {
            return;
        }
        _exec.execute(() -> {
            try {
                while (!_stopping.get()) {
                    DeTseTransactionEvent evt = null;
                    try {
                        // The 100 ms poll lets the loop re-check _stopping while the queue is
                        // empty.
                        evt = evtQueue_.poll(100, TimeUnit.MILLISECONDS);
                        if (evt != null) {
                            LOG.debug("Managing " + evt + " " + evt.getTransaction());
                            IPosTransaction trans = evt.getTransaction();
                            IDeTseTransactionManager transManager = workingMap_.get(trans);
                            boolean skipAddEvent = false;
                            if (transManager == null) {
                                // Only a START may create a manager; any other event for a
                                // transaction without one is dropped.
                                if (DeTseTransactionEventType.START == evt.getEventType()) {
                                    LOG.debug("Starting " + trans.getObjectIdAsString());
                                    transManager = _deTsdTransactionManagerFactory.getDeTseTransactionManager();
                                    // The transaction is set before the device because
                                    // assignDevice uses it to stamp the device id and session
                                    // number. The manager goes into workingMap_ before start so
                                    // waiting callers can see it.
                                    transManager.setTransaction(trans);
                                    transManager.assignDevice(getAvailableDevice(trans.getOrganizationId(), trans.getRetailLocationId(), trans.getWorkstationId()));
                                    workingMap_.put(trans, transManager);
                                    transManager.start("DeTseManager::" + trans.getObjectIdAsString());
                                    // Check if it went through normal start or through preparation cancel workflow...
                                    if (evt.getTransactionStatus() != null && TransactionStatus.CANCEL_ORPHANED.matches(evt.getTransactionStatus().getName())) {
                                        skipAddEvent = true;
                                    }
                                } else {
                                    LOG.debug("Cannot start transManager");
                                    continue;
                                }
                            } else {
                                if (DeTseTransactionEventType.END == evt.getEventType()) {
                                    LOG.debug("Ending " + trans.getObjectIdAsString());
                                    // The entry is removed before the END is forwarded, so a
                                    // second END for the same transaction is dropped by the branch
                                    // above.
                                    workingMap_.remove(trans);
                                } else if (DeTseTransactionEventType.START == evt.getEventType()) {
                                    // A repeated START for a transaction that already has a
                                    // manager is discarded.
                                    LOG.debug("transManager already started");
                                    continue;
                                }
                            }
                            if (!skipAddEvent) {
                                transManager.addTransactionEvent(evt);
                            }
                        }
                    } catch (Throwable ex) {
                        // Any failure, for example from the factory or the device lookup, is
                        // logged and the loop continues with the next event.
                        LOG.error("CAUGHT EXCEPTION", ex);
                        if (evt != null && DeTseTransactionEventType.START == evt.getEventType()) {
                            IPosTransaction trans = evt.getTransaction();
                            if (trans != null) {
                                // A START that failed before its manager was registered, and whose
                                // transaction has no start error yet, is marked offline here.
                                // completeTransaction then finds no manager and takes its offline
                                // path.
                                if (workingMap_.get(trans) == null) {
                                    if (StringUtils.isEmpty(trans.getStringProperty("TSE_START_ERROR"))) {
                                        try {
                                            List<DeTseDeviceConfiguration> devices = _tseConfigHelper.getConfiguredTseDevices(trans.getOrganizationId(),
                                                    trans.getRetailLocationId(), trans.getWorkstationId());
                                            if (devices != null && !devices.isEmpty()) {
                                                for (DeTseDeviceConfiguration conf : devices) {
                                                    for (IDeTseDeviceRegister reg : conf.getAssociatedRegisters()) {
                                                        if (reg.getWorkstationId() == trans.getWorkstationId()) {
                                                            trans.setDeviceId(conf.getDeviceId().toString());
                                                            trans.setStringProperty("TSE_START_ERROR", "E_OFFLINE");
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                        } catch (Throwable e) {
                                            // ignore
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } finally {
                _running.set(false);
            }
        });
    }

    public void setStartThreadTimeout(int argStartThreadTimeout) {
        startThreadTimeout_ = argStartThreadTimeout;
    }

    /**
     * Gets a new fiscal number from the fiscal number sequence and assigns it to the transaction.
     *
     * @param argTransactionEvent
     */
    protected void assignFiscalNumber(DeTseTransactionEvent argTransactionEvent) {
        // CANCEL_ORPHANED STARTs get no fiscal number, so the sequence does not advance for STARTs
        // that the dispatch loop will not forward to the device.
        if (DeTseTransactionEventType.START == argTransactionEvent.getEventType() && (argTransactionEvent.getTransactionStatus() == null
                || !TransactionStatus.CANCEL_ORPHANED.matches(argTransactionEvent.getTransactionStatus().getName()))) {
            argTransactionEvent.getTransaction().setFiscalNumber(String.valueOf(SequenceFactory.getNextLongValue(getFiscalNumberSequenceName())));
        }
    }

    /**
     * Assigns the fiscal session number for the given transaction.
     *
     * @param argTransactionEvent
     */
    protected void assignFiscalSessionNumber(DeTseTransactionEvent argTransactionEvent) {
        if (DeTseTransactionEventType.START == argTransactionEvent.getEventType() && (argTransactionEvent.getTransactionStatus() == null
                || !TransactionStatus.CANCEL_ORPHANED.matches(argTransactionEvent.getTransactionStatus().getName()))) {
            // Same START and status condition as assignFiscalNumber, but it reads the session
            // sequence with the peek call instead of the next-value call.
            argTransactionEvent.getTransaction()
                    .setFiscalSessionNumber(String.valueOf(SequenceFactory.peekNextLongValue(getSessionNumberSequenceName())));
        }
    }

    /**
     * Returns the name of the <code>tse_start_sign_seq</code> sequence.
     *
     * @return
     */
    protected String getFiscalNumberSequenceName() {
        // Overridable, so a subclass can point both number series at other sequences.
        return "COUNTRYPACK.DE.TSE_START_SIGN_SEQ";
    }

    protected String getSessionNumberSequenceName() {
        return "COUNTRYPACK.DE.SESSION_NUMBER_SEQ";
    }

}
