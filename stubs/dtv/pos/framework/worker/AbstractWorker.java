// Stand-in for the absent host: base of the workers the host runs at a point of a flow (a store close, a transaction's end...).
package dtv.pos.framework.worker;

import javax.inject.Inject;

import dtv.pos.iframework.security.StationState;
import standin.HostScoped;

public abstract class AbstractWorker extends HostScoped {
    @Inject
    protected StationState _stationState;

    /** Does the work when the worker applies. */
    public void performWork() throws Exception {
        if (isApplicable()) {
            performWorkImpl();
        }
    }

    public boolean isApplicable() {
        return true;
    }

    protected abstract void performWorkImpl() throws Exception;
}
