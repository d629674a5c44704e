/*
 * Waits for an NF-e queue record to leave its in-process status, rereading it from the database
 * once a second, then wraps the final record in an NfeServiceAuthResponse. The request supplies
 * both the queue record and the inProcess test, so a reverse request polls for different statuses
 * than a normal one. Any exception inside the wait, including the timeout, is logged and rethrown
 * as OfflineException. The finally block stops any status updater and clears the cancel flag.
 */
package oracle.retail.xstore.countrypack.br.nfe.auth;

import dtv.data2.access.DataFactory;
import dtv.hardware.auth.UserCancelledException;
import dtv.i18n.FormattableFactory;
import dtv.tenderauth.OfflineException;
import dtv.tenderauth.ReceiveTimeoutException;
import dtv.tenderauth.event.IAuthResponse;
import dtv.tenderauth.impl.AbstractCommunicator;
import dtv.util.DateUtils;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;

import java.util.Date;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * NfeServiceAuthCommunicator class
 */
public class NfeServiceAuthCommunicator
        extends AbstractCommunicator {
    private static final Logger _logger =
            LogManager.getLogger(NfeServiceAuthCommunicator.class);

    private static final FormattableFactory FF = FormattableFactory.getInstance();

    /**
     * Sends a request to the NF-e service.
     *
     * @return the response
     */
    @Override
    protected IAuthResponse sendRequestImpl()
            throws UserCancelledException, ReceiveTimeoutException {
        // The cast sits before the try block, so a request of any other type fails with a
        // ClassCastException rather than being turned into OfflineException.
        NfeServiceAuthRequest request =
                (NfeServiceAuthRequest) getRequest();

        try {
            // The cancel flag is reset here at the start and again in the finally block on exit.
            getCommCallback().setNotCancelled();

            //
            // Mark the timestamp before beginning.
            //
            Date startTime = DateUtils.getNewDate();

            //
            // Start the status updating thread if we have one.
            //
            calculateProgressPercents();
            setStatus(request, FF.getTranslatable("_xpayCommunicatorWaiting"),
                    getProgressWaitMillis(), 0, 100);

            IPafNfeQueue queue = refreshFromDatabase(request.getNfeQueue());

            // The deadline is fixed once from the configured receive timeout. For example, a 30000
            // ms timeout with one-second sleeps allows roughly 30 polls.
            long timeoutTime = System.currentTimeMillis() + getReceiveTimeoutMillis();

            // Polling goes on while the request's inProcess test accepts the stored status code.
            // Any status outside that set ends the loop, whether it means approval or not, and the
            // response then decides success.
            while (request.inProcess(queue.getStatusCode())) {
                if (timeoutTime < System.currentTimeMillis()) {
                    throw new ReceiveTimeoutException();
                }

                sleep();
                // Each pass rereads the record by object id. If the record can't be found, the
                // previous copy is kept, so polling continues on the last known status until the
                // deadline.
                queue = refreshFromDatabase(queue);
            }

            // The response takes its success flag from the request's isApproved test on the final
            // status code.
            IAuthResponse result = new NfeServiceAuthResponse(request, queue);
            ((NfeServiceAuthResponse) result).setAuthProcess(getAuthProcess());
            result.setStartTimestamp(startTime);
            result.setEndTimestamp(DateUtils.getNewDate());

            return result;
        } catch (Exception ex) {
            // The ReceiveTimeoutException thrown inside the loop is also caught here, so callers
            // see it as an OfflineException.
            log("CAUGHT EXCEPTION",
                    ex);
            throw new OfflineException(ex);
        } finally {
            //
            // If we have a status updater, signal it to stop.
            //
            if (null != getStatusUpdater()) {
                try {
                    getStatusUpdater().requestStop();
                } catch (Exception ex) {
                    log("CAUGHT EXCEPTION",
                            ex);
                    _logger.error("CAUGHT EXCEPTION", ex);
                }
                setStatusUpdater(null);
            }

            getCommCallback().setNotCancelled();
        }
    }

    /**
     * Falls back to the record it was given when the lookup finds nothing, so the result is never
     * null for a non-null argument.
     */
    private IPafNfeQueue refreshFromDatabase(IPafNfeQueue argQueue) {
        IPafNfeQueue queue =
                DataFactory.<IPafNfeQueue> getObjectByIdNoThrow(argQueue.getObjectId());

        if (null == queue) {
            return argQueue;
        } else {
            return queue;
        }
    }

    /**
     * Waits one second between polls. An interrupt only cuts the pause short, and the loop still
     * checks the deadline on its next pass.
     */
    private void sleep() {
        try {
            Thread.sleep(1000);
        } catch (InterruptedException ex) {
            // we may be interrupting ourselves, ignore it
        }
    }
}
