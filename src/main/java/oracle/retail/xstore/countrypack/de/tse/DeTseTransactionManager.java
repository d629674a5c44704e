/*
 * Drives one transaction through a TSE device on its own thread: callers set the transaction,
 * assign a device, start the manager and then push START and END events into its queue. start
 * schedules run once, 10 ms later, on a single-thread daemon executor kept in a static map under
 * the given name. run passes START to the device's startTransaction and END to finishTransaction,
 * then exits, clears _running and removes and shuts down that executor. isCompleted and
 * waitForComplete both read _running, so a manager counts as completed both before its thread
 * begins and after it has ended.
 */
package oracle.retail.xstore.countrypack.de.tse;

import dtv.util.DtvThreadFactory;
import dtv.util.StringUtils;
import dtv.xst.dao.trn.IPosTransaction;

import java.util.Map;
import java.util.concurrent.BlockingDeque;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import oracle.retail.xstore.countrypack.de.tse.events.DeTseTransactionEvent;
import oracle.retail.xstore.countrypack.de.tse.events.DeTseTransactionEventType;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DeTseTransactionManager implements IDeTseTransactionManager, Runnable {

    private static final Logger LOG = LogManager.getLogger(DeTseTransactionManager.class);

    /**
     * Shared by all instances and keyed by worker name; an entry lives from addToSingleExecutor
     * until run finishes.
     */
    private static Map<String, ScheduledExecutorService> SINGLE_EXECUTORS = new ConcurrentHashMap<String, ScheduledExecutorService>();

    /**
     * Makes start callable only once per instance.
     */
    private final AtomicBoolean _started = new AtomicBoolean(false);
    /**
     * True only while run's loop is active; isCompleted and waitForComplete read it.
     */
    private final AtomicBoolean _running = new AtomicBoolean(false);
    private final AtomicBoolean _stopping = new AtomicBoolean(false);
    /**
     * True while one event is being handled; it is reset after each iteration, on error and on
     * exit.
     */
    private final AtomicBoolean _processing = new AtomicBoolean(false);
    private final BlockingDeque<DeTseTransactionEvent> evtQueue_ = new LinkedBlockingDeque<>();
    private String _name;
    private IDeTseDevice _device;
    private IPosTransaction _transaction;

    /**
     * Manage the pre/post transaction calls in thread.
     *
     * @param argTicket
     */
    @Override
    public void addTransactionEvent(DeTseTransactionEvent argTicket) {
        evtQueue_.add(argTicket);
    }

    /**
     * Assigns a TSE device to this manager.
     *
     * @param argDevice
     */
    @Override
    public void assignDevice(IDeTseDevice argDevice) {
        _device = argDevice;
        // The device is only stored unless setTransaction was called first, which is the order
        // DeTseManager uses.
        if (_transaction != null) {
            _transaction.setDeviceId(StringUtils.nonNull(_device.getDeviceId()));
            _device.prepareTransaction(_transaction);
            if (_device.getSessionNumber() != null) {
                try {
                    // The decimal property is set first. If intValueExact throws, for a session
                    // number such as 12.5 or one beyond int range, the decimal value stays and
                    // only the string form is missing; the exception is logged, not rethrown.
                    _transaction.setDecimalProperty(FiscalProperty.TSE_SESSION_NUMBER.name(), _device.getSessionNumber());
                    _transaction.setStringProperty(FiscalProperty.TSE_SESSION_NUMBER.name(), String.valueOf(_device.getSessionNumber().intValueExact()));
                } catch (Exception ex) {
                    LOG.catching(ex);
                }
            }
        }
    }

    @Override
    public IPosTransaction getTransaction() {
        return _transaction;
    }

    @Override
    public boolean isCompleted() {
        // This is also true before run has started, which is why DeTseManager waits while it
        // returns true.
        return !_running.get();
    }

    @Override
    public boolean isError() {
        return false;
    }

    @Override
    public void run() {
        // A second run on the same instance skips the loop and only logs, but it still reaches the
        // executor removal below.
        if (_running.compareAndSet(false, true)) {
            try {
                while (!_stopping.get()) {
                    try {
                        // The one-second poll lets the loop re-check _stopping when no events
                        // arrive, so stop takes effect within about a second.
                        DeTseTransactionEvent transactionEvent = evtQueue_.poll(1000, TimeUnit.MILLISECONDS);
                        if (transactionEvent != null) {
                            _processing.set(true);
                            LOG.debug("processing " + transactionEvent.getEventType() + " for " + transactionEvent.getTransaction().getObjectIdAsString() + " and "
                                    + (transactionEvent.getTransactionStatus() == null ? "" : transactionEvent.getTransactionStatus().getName()));
                            // Any event type other than START and END is logged and otherwise
                            // ignored.
                            if (DeTseTransactionEventType.START == transactionEvent.getEventType()) {
                                _device.startTransaction(transactionEvent.getTransaction());
                            } else {
                                if (DeTseTransactionEventType.END == transactionEvent.getEventType()) {
                                    try {
                                        _device.finishTransaction(transactionEvent.getTransaction(), transactionEvent.getTransactionStatus());
                                    } finally {
                                        LOG.debug("Exiting");
                                        // _stopping is set in finally, so a failing
                                        // finishTransaction still ends the loop: the exception
                                        // skips break, the outer catch logs it, and the loop
                                        // condition then exits.
                                        _stopping.set(true);
                                    }
                                    break;
                                }
                            }
                            LOG.debug("END processing " + transactionEvent.getEventType() + " for " + transactionEvent.getTransaction().getObjectIdAsString() + " and "
                                    + (transactionEvent.getTransactionStatus() == null ? "" : transactionEvent.getTransactionStatus().getName()));
                        }
                        _processing.set(false);
                    } catch (Throwable ex) {
                        // A failure on one event is logged and the loop continues, so a failed
                        // startTransaction does not stop a later END from being processed.
                        LOG.error(ex);
                        _processing.set(false);
                    }
                }
            } finally {
                _processing.set(false);
                _running.set(false);
            }
        } else {
            LOG.trace("still running [" + getName() + "]");
        }
        LOG.debug("Exit");
        // Reached on both branches. This removes and shuts down the executor registered under this
        // worker's name.
        ScheduledExecutorService executor = SINGLE_EXECUTORS.remove(getName());
        if (executor != null) {
            executor.shutdown();
        }
    }

    /**
     * Sets the transaction linked to this manager.
     *
     * @param argTransaction
     */
    @Override
    public void setTransaction(IPosTransaction argTransaction) {
        _transaction = argTransaction;
    }

    /**
     * Starts the manager listening for events.
     *
     * @param argName
     */
    @Override
    public void start(String argName) {
        // A second call throws IllegalStateException, even after run has finished.
        if (_started.getAndSet(true)) {
            throw new IllegalStateException("already started");
        }
        beforeStart();
        // beforeStart and afterStart are hooks around the scheduling; run is scheduled once, after
        // 10 ms.
        addToSingleExecutor(argName, 10, 100);
        afterStart();
    }

    /**
     * Stops the manager.
     */
    @Override
    public void stop() {
        _stopping.set(true);
    }

    /**
     * Wait until manager is done.
     *
     * @param argWaitTime
     */
    @Override
    public void waitForComplete(int argWaitTime) {
        // Returns at once if _running is false. Example: with argWaitTime 2000 the deadline is
        // now+2000. If the device's self test is running at the deadline, it moves to now+2000
        // again; otherwise the method gives up and returns while the worker may still be running.
        long elapseTime = System.currentTimeMillis() + argWaitTime;
        for (LOG.debug("Start waiting for complete"); _running.get();) {
            if (elapseTime < System.currentTimeMillis()) {
                if (_device == null || !_device.isSelfTestRunning()) {
                    LOG.error("End waiting for complete because a timeout");
                    break;
                }
                LOG.debug("Waiting self test completion");
                elapseTime = System.currentTimeMillis() + argWaitTime;
            }
            try {
                LOG.debug("Not complete");
                Thread.sleep(500);
            } catch (InterruptedException e) {
                // ignore
            }
        }
        LOG.debug("End waiting for complete");
    }

    protected void addToSingleExecutor(String argName, long argInitialDelayMillis, long argPeriodMillis) {
        _name = argName;
        // An executor already registered under the name is reused; being single-threaded, it runs
        // managers with the same name one after another.
        ScheduledExecutorService executor = SINGLE_EXECUTORS.get(argName);
        if (executor == null) {
            executor = createSingleExecutor(getName(), true);
            SINGLE_EXECUTORS.put(argName, executor);
        }

        executor.schedule(this, argInitialDelayMillis, TimeUnit.MILLISECONDS);
        if (LOG.isDebugEnabled()) {
            LOG.debug("Worker [" + argName + "] scheduled at fixed period [" + argPeriodMillis + "] millis with initial delay [" + argInitialDelayMillis
                    + "] millis");
        }
    }

    protected void afterStart() {
    }

    protected void beforeStart() {
    }

    protected ScheduledExecutorService createSingleExecutor(String argName, boolean argIsDaemon) {
        DtvThreadFactory tf = createThreadFactory(argName, argIsDaemon);
        return Executors.newSingleThreadScheduledExecutor(tf);
    }

    /**
     * addToSingleExecutor always asks for daemon threads, so these workers do not keep the JVM
     * alive.
     */
    protected DtvThreadFactory createThreadFactory(String argName, boolean argIsDaemon) {
        if (argIsDaemon) {
            if (LOG.isDebugEnabled()) {
                LOG.debug("Creating Daemon thread [" + argName + "]");
            }
            return DtvThreadFactory.makeForDaemons(argName);
        }
        if (LOG.isDebugEnabled()) {
            LOG.debug("Creating thread [" + argName + "]");
        }
        return DtvThreadFactory.make(argName);
    }

    protected String getName() {
        return _name;
    }

}
