// Stand-in for the absent host: a worker that writes one event to the host's event log (here the log).
package dtv.pos.framework.logging;

import dtv.pos.framework.worker.AbstractWorker;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public abstract class AbstractSimpleLogEventWorker extends AbstractWorker {
    private static final Logger LOG = LogManager.getLogger(AbstractSimpleLogEventWorker.class);

    protected abstract Object getLogMessage();

    /** The error that goes with the message; none by default. */
    protected Throwable getThrowable() {
        return null;
    }

    @Override
    protected void performWorkImpl() {
        LOG.warn("event logged: " + getLogMessage(), getThrowable());
    }
}
