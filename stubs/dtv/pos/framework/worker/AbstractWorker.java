// Stand-in for the absent host: base of the workers the host runs at a point of a flow (a store close, a transaction's end...).
package dtv.pos.framework.worker;

import javax.inject.Inject;

import dtv.pos.framework.systemcycle.TransDateProvider;
import dtv.pos.iframework.security.StationState;
import standin.HostScoped;

public abstract class AbstractWorker extends HostScoped {
    @Inject
    protected StationState _stationState;
    @Inject
    protected TransDateProvider _transDateProvider;

    /** Does the work when the worker applies. */
    public void performWork() throws Exception {
        if (isApplicable()) {
            try {
                performWorkImpl();
            }
            catch (Exception ex) {
                handleException(ex);
            }
        }
    }

    public boolean isApplicable() {
        return true;
    }

    protected abstract void performWorkImpl() throws Exception;

    /** Whether the host runs the worker in the background; the stand-in runs every worker in turn. */
    public boolean isLongRunning() {
        return false;
    }

    /** What the worker does with an exception of its work; by default it is passed on. */
    protected void handleException(Exception argException) {
        throw (argException instanceof RuntimeException) ? (RuntimeException) argException
            : new IllegalStateException(argException);
    }
}
