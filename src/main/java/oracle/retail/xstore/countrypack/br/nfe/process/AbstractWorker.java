/*
 * Base for periodic background workers of the NF-e process. start() is called once with the shared
 * error-check queue and reads the default delay. It then schedules this Runnable between the
 * beforeStart and afterStart hooks, either on an executor shared by the workstation's
 * single-threaded workers or on a private one-thread scheduler. Each scheduled run() calls the
 * subclass's work(), which can pass objects through processOne() into processOneImpl() and
 * handleError(). Failures in work() are counted and turned into a growing number of skipped runs,
 * so a worker that keeps failing backs off instead of retrying at full rate.
 */
package oracle.retail.xstore.countrypack.br.nfe.process;

import dtv.data2.ITrainingModeHelper;
import dtv.pos.iframework.ILocationFactory;
import dtv.pos.iframework.security.StationState;
import dtv.util.DtvThreadFactory;
import dtv.util.StringUtils;
import dtv.xst.dao.loc.IRetailLocation;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.nfce.NfceHelper;
import oracle.retail.xstore.countrypack.br.nfe.mapping.NfeQueueMapper;

import org.apache.logging.log4j.Logger;

public abstract class AbstractWorker<T> implements INfeProcessorWorker, Runnable {

    /**
     * Executors shared across all worker instances, keyed by executor name and created on first
     * use.
     */
    private static Map<String, ScheduledExecutorService> SINGLE_EXECUTORS = new HashMap<>();
    private final String name_;
    /**
     * Set by the first start() so that any later start() can be refused.
     */
    private final AtomicBoolean started_ = new AtomicBoolean();
    private NfeErrorCheckQueue errorCheckQueue_;
    /**
     * Keeps two runs of the same worker from overlapping. It is true only while run() is inside
     * its guarded block.
     */
    private final AtomicBoolean running_ = new AtomicBoolean();
    /**
     * errorCount_ counts consecutive failed runs and skipCount_ holds the runs still to be
     * skipped. Both are only touched inside the guarded block of run().
     */
    private int errorCount_;
    private int skipCount_;

    @SuppressWarnings("ProtectedField")
    protected int defaultDelayMillis_;
    @SuppressWarnings("CanBeFinal")
    protected boolean isMockProcessor_;

    @Inject
    @SuppressWarnings("ProtectedField")
    protected NfceHelper _nfceHelper;

    @Inject
    @SuppressWarnings("ProtectedField")
    protected NfeProcessorParameters _nfeProcessorParameters;

    @Inject
    @SuppressWarnings("ProtectedField")
    protected NfeQueueMapper _nfeQueueMapper;

    @Inject
    @SuppressWarnings("ProtectedField")
    protected StationState _stationState;

    @Inject
    @SuppressWarnings("ProtectedField")
    protected ILocationFactory _locationFactory;

    @Inject
    @SuppressWarnings("ProtectedField")
    protected ITrainingModeHelper _trainingModeHelper;

    protected AbstractWorker(String argName) {
        name_ = argName;
    }

    @Override
    public boolean getMockProcessor() {
        return isMockProcessor_;
    }

    @Override
    public final void run() {
        logger().trace(() -> "called [" + getName() + "]");

        // If a previous run of this worker is still active, the call returns at once without doing
        // anything.
        if (running_.compareAndSet(false, true)) {
            try {
                if (skipCount_ == 0) {
                    logger().trace(() -> "working [" + getName() + "]");
                    // Work happens only when the training-mode state matches the mock flag. A mock
                    // worker acts only in training mode, and a real one only outside it.
                    if (_trainingModeHelper.isTrainingMode() == getMockProcessor()) {
                        work();
                    }
                    // Any run that finishes without throwing resets the failure count, including a
                    // run where work() was not called.
                    errorCount_ = 0;
                } else {
                    logger().trace(() -> "skipping [" + getName() + "]");
                    skipCount_--;
                }
            } catch (Throwable ex) {
                errorCount_++;
                // Back-off grows with consecutive failures: the first skips the next 5 runs, the
                // second the next 10, the third 15. With a 24000 ms delay, the third failure
                // pauses work for 15 × 24 s = 6 minutes.
                skipCount_ = errorCount_ * 5;
                logger().error("CAUGHT EXCEPTION", ex);
            }
            running_.set(false);
            logger().trace(() -> "exiting [" + getName() + "]");
        }
    }

    @Override
    public void setMockProcessor(boolean argIsMockProcessor) {
        isMockProcessor_ = argIsMockProcessor;
    }

    @Override
    public final void start(NfeErrorCheckQueue argErrorCheckQueue) {
        // getAndSet makes any second start() throw, even if the first one failed partway.
        if (started_.getAndSet(true)) {
            throw new IllegalStateException("already started");
        }

        // Stored before scheduling so work() sees the queue through errorCheckQueue() on its first
        // run.
        errorCheckQueue_ = argErrorCheckQueue;
        // Injected fields are only filled after construction, so the default is read here.
        // delayMillis() falls back to it.
        defaultDelayMillis_ = _nfeProcessorParameters.getDefaultDelayMillis();

        beforeStart();

        // In single-thread mode the shared executor uses defaultDelayMillis_ directly, so
        // delayMillis() and its overrides are not consulted.
        if (isSingleThreaded()) {
            // The executor name ends with the workstation id, so that workstation's
            // single-threaded workers share one thread and run one after another. A long run there
            // delays the others, and only the worker that creates the executor decides its daemon
            // flag.
            addWorkerToSingleExecutor("Single Thread NFe Processor-" + _stationState.getWorkstationId(), this, getName(),
                    initialDelayMillis(), defaultDelayMillis_, isDaemon());
        } else {
            createScheduledExecutorService(this, getName(), initialDelayMillis(), delayMillis(), isDaemon());
        }

        afterStart();
    }

    /**
     * Called by start() after its work is done.
     * Default implementation does nothing.
     */
    protected void afterStart() {

    }

    /**
     * Called by start() before its work is done.
     * Default implementation does nothing.
     */
    protected void beforeStart() {

    }

    protected int delayMillis() {
        // Per-worker override from the custom properties under "<name>.delayMillis". For example,
        // a worker named W with W.delayMillis=5000 runs every 5000 ms. A missing or empty value
        // uses the default, and a non-numeric one makes Integer.parseInt throw
        // NumberFormatException out of start().
        String delayMillis = _nfeProcessorParameters.getCustomProperties().getProperty(name_ + ".delayMillis");
        if (StringUtils.isEmpty(delayMillis)) {
            return defaultDelayMillis_;
        } else {
            return Integer.parseInt(delayMillis);
        }
    }

    protected File getEnvioDir() {
        return new File(_nfeProcessorParameters.getEnvioDir());
    }

    protected NfeErrorCheckQueue errorCheckQueue() {
        return errorCheckQueue_;
    }

    /**
     * Resolves the store of this station from the station's retail location id.
     */
    protected IRetailLocation getMyLocation() {
        return _locationFactory.getStoreById(_stationState.getRetailLocationId());
    }

    protected String getName() {
        return name_;
    }

    /**
     * Called by processOne with the same object after processOneImpl has thrown.
     */
    protected abstract void handleError(T argObject) throws Exception;

    protected boolean isDaemon() {
        return true;
    }

    protected final boolean isRunningStandalone() {
        return _nfeProcessorParameters.isStandalone();
    }

    protected boolean isSingleThreaded() {
        return _nfeProcessorParameters.isSingleThread();
    }

    protected abstract Logger logger();

    /**
     * A failure on one object is logged and passed to handleError, and an exception from
     * handleError is logged and swallowed too. A loop in work() therefore moves on to the next
     * object, and run() never counts the failure.
     */
    protected final void processOne(T argObject) {
        try {
            processOneImpl(argObject);
        } catch (Exception ex) {
            // Converted once so both log lines describe the object identically.
            String objectToString = toString(argObject);
            logger().error("CAUGHT EXCEPTION [" + ex.getClass().getCanonicalName() + "] with " + objectToString, ex);
            try {
                handleError(argObject);
            } catch (Exception ex2) {
                logger().error("CAUGHT EXCEPTION HANDLING ERROR" + " with " + objectToString, ex2);
            }
        }
    }

    protected abstract void processOneImpl(T argObject) throws Exception;

    protected abstract String toString(T argObject);

    /**
     * One scheduled run; anything it throws feeds the back-off in run().
     */
    protected abstract void work() throws Exception;

    private void addWorkerToSingleExecutor(String argName, AbstractWorker<T> argAbstractWorker, String argWorkerName,
                                           long argInitialDelayMillis, int argDelayMillis, boolean argIsDaemon) {
        ScheduledExecutorService executor = SINGLE_EXECUTORS.get(argName);
        if (executor == null) {
            executor = createSingleExecutor(argName, argIsDaemon);
            SINGLE_EXECUTORS.put(argName, executor);
        }
        // A delay of 0 means run once after the initial delay, as in the multi-threaded path.
        if (argDelayMillis == 0) {
            executor.schedule(argAbstractWorker, argInitialDelayMillis, TimeUnit.MILLISECONDS);
            logger().debug(() -> "Worker [" + argWorkerName + "] scheduled with initial delay [" + argInitialDelayMillis + "] millis");
            return;
        }
        // A fixed-rate task never runs concurrently with itself. If a run overruns the period, the
        // next one simply starts late.
        executor.scheduleAtFixedRate(argAbstractWorker, argInitialDelayMillis, argDelayMillis, TimeUnit.MILLISECONDS);
        logger().debug(() -> "Worker [" + argWorkerName + "] scheduled at fixed delay [" + argDelayMillis + "] millis with initial delay [" + argInitialDelayMillis + "] millis");
    }

    private void createScheduledExecutorService(AbstractWorker<T> argAbstractWorker, String argWorkerName,
                                                long argInitialDelayMillis, int argDelayMillis, boolean argIsDaemon) {
        DtvThreadFactory tf = createThreadFactory(argWorkerName, argIsDaemon);
        // Each multi-threaded worker gets its own one-thread scheduler named after the worker.
        ScheduledExecutorService executor = Executors.newScheduledThreadPool(1, tf);
        if (argDelayMillis == 0) {
            executor.schedule(argAbstractWorker, argInitialDelayMillis, TimeUnit.MILLISECONDS);
            logger().debug(() -> "Worker [" + argWorkerName + "] scheduled with initial delay [" + argInitialDelayMillis + "] millis");
        } else {
            executor.scheduleAtFixedRate(argAbstractWorker, argInitialDelayMillis, argDelayMillis, TimeUnit.MILLISECONDS);
            logger().debug(() -> "Worker [" + argWorkerName + "] scheduled at fixed delay [" + argDelayMillis + "] millis with initial delay [" + argInitialDelayMillis + "] millis");
        }
    }

    private ScheduledExecutorService createSingleExecutor(String argName, boolean argIsDaemon) {
        DtvThreadFactory tf = createThreadFactory(argName, argIsDaemon);
        return Executors.newSingleThreadScheduledExecutor(tf);
    }

    /**
     * Daemon threads do not keep the JVM alive on their own; non-daemon ones do.
     */
    private DtvThreadFactory createThreadFactory(String argName, boolean argIsDaemon) {
        if (argIsDaemon) {
            logger().debug(() -> "Creating Daemon thread [" + argName + "]");
            return DtvThreadFactory.makeForDaemons(argName);
        } else {
            logger().debug(() -> "Creating thread [" + argName + "]");
            return DtvThreadFactory.make(argName);
        }
    }

    private long initialDelayMillis() {
        if (isRunningStandalone()) {
            // standalone processor starts right away
            return 0;
        }
        // wait thirty seconds otherwise
        return 30000L;
    }
}
