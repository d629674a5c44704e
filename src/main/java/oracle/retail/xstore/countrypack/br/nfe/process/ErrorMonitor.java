/*
 * Worker that drains the shared error-check queue. Each element taken is checked, and unfinished
 * send tasks are put back. A finished send whose result is an exception marks its NF-e queue row
 * as ERROR, but only if the row is still SENT, SKIPPING or CANCELLING. It runs on its own thread,
 * and work() blocks on the queue, so one scheduled run can last for the life of the process.
 */
package oracle.retail.xstore.countrypack.br.nfe.process;

import dtv.data2.access.DataFactory;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.nfe.NfeQueueHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

class ErrorMonitor extends AbstractWorker<NfeErrorCheckQueue.Element> {

    private static final Logger LOG = LogManager.getLogger(ErrorMonitor.class);

    /**
     * Statuses from which an error may still be recorded; rows in any other status are only
     * logged.
     */
    private final List<NfeQueueStatusCode> validStatus_ = new ArrayList<>();

    @Inject
    @SuppressWarnings("ProtectedField")
    protected NfeQueueHelper _nfeQueueHelper;

    ErrorMonitor() {
        super(ErrorMonitor.class.getName());

        validStatus_.add(NfeQueueStatusCode.SENT);
        validStatus_.add(NfeQueueStatusCode.SKIPPING);
        validStatus_.add(NfeQueueStatusCode.CANCELLING);
    }

    @Override
    protected int delayMillis() {
        // Defaults to 0 when the property is absent, which schedules work() once after the initial
        // delay instead of periodically.
        return Integer.parseInt(_nfeProcessorParameters.getCustomProperties().getProperty(getName() + ".delayMillis", "0"));
    }

    @Override
    protected void handleError(NfeErrorCheckQueue.Element argElement) throws Exception {
        // Puts the element back only while its task is unfinished. An element whose task finished
        // but whose result could not be read is dropped after logging.
        argElement.enqueue();
    }

    @Override
    protected boolean isDaemon() {
        // Not a daemon when running standalone
        return !isRunningStandalone();
    }

    @Override
    protected boolean isSingleThreaded() {
        // This needs to run in its own thread because its task can block
        return false;
    }

    @Override
    protected Logger logger() {
        return LOG;
    }

    @Override
    protected void processOneImpl(NfeErrorCheckQueue.Element argElement) throws Exception {
        // Null both when the task is unfinished, since checkDone has already re-queued it, and
        // when the send finished without error.
        Exception exception = argElement.checkDone();
        if (exception != null) {
            IPafNfeQueue nfe = DataFactory.getObjectById(argElement.id());
            if (isValidStatus(nfe.getStatusCode())) {
                // Stores the ERROR status, the exception text and this method's name on the row,
                // then persists the row through the queue helper.
                nfe.setStatusFields(NfeQueueStatusCode.ERROR.getName(), "999", exception.toString(),
                        "oracle.retail.xstore.countrypack.br.nfe.process.ErrorMonitor.processOneImpl(Element)");
                _nfeQueueHelper.persistNfeQueue(nfe);
            } else {
                LOG.error("Skipping Error acknowledge process. This is wrong. The NFe [" + nfe + "] is [" + nfe.getStatusCode() + "]");
                LOG.error("Yet to determine why ErrorMonitor is getting this error after it got the " + nfe.getStatusCode());
                LOG.error("Caught Exception", exception);
            }
        }
    }

    @Override
    protected String toString(NfeErrorCheckQueue.Element argElement) {
        return String.valueOf(argElement);
    }

    @Override
    protected void work() throws InterruptedException {
        NfeErrorCheckQueue.Element ele = null;
        // take() blocks until an element arrives, so this loop ends only when take() throws, for
        // example on interrupt. Elements whose task is unfinished come straight back through the
        // queue.
        while ((ele = errorCheckQueue().take()) != null) {
            processOne(ele);
        }
    }

    private boolean isValidStatus(String argStatusCode) {
        // A code that forName does not map to a status counts as not valid.
        NfeQueueStatusCode value = NfeQueueStatusCode.forName(argStatusCode);
        if (value != null) {
            for (NfeQueueStatusCode code : validStatus_) {
                if (code == value) {
                    return true;
                }
            }
        }
        return false;
    }
}
