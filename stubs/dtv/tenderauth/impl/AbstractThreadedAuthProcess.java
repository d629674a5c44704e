// Stand-in for the absent host: an auth process that sends each request on its own thread and hands the response (or a failure
// for a timeout, an offline host, a cancel or an error) to the request.
package dtv.tenderauth.impl;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import dtv.hardware.auth.UserCancelledException;
import dtv.tenderauth.IAuthRequest;
import dtv.tenderauth.ITenderAuthRequest;
import dtv.tenderauth.OfflineException;
import dtv.tenderauth.ReceiveTimeoutException;
import dtv.tenderauth.event.IAuthResponse;

public abstract class AbstractThreadedAuthProcess extends AbstractAuthProcess {
    private static final Logger LOG = LogManager.getLogger(AbstractThreadedAuthProcess.class);

    @Override
    public Logger getAuthLog() {
        return LOG;
    }

    /** Whether the process takes no requests. */
    protected abstract boolean disabled();

    protected abstract boolean isValidRequest(ITenderAuthRequest argRequest);

    /** The failure response for a request, with the message of the first key. */
    protected abstract IAuthResponse getFailedResponse(ITenderAuthRequest argRequest, Object argMessageTarget, String... argMessageKeys);

    @Override
    public void processRequest(IAuthRequest argRequest) {
        Thread thread = new Thread(() -> argRequest.addResponse(process(argRequest)), "auth-" + getAuthMethodCode());
        thread.setDaemon(true);
        thread.start();
    }

    /** Sends the request through the communicator and returns the answer or a failure. */
    protected IAuthResponse process(IAuthRequest argRequest) {
        ITenderAuthRequest request = (argRequest instanceof ITenderAuthRequest) ? (ITenderAuthRequest) argRequest : null;
        if (disabled() || request == null || !isValidRequest(request)) {
            return getFailedResponse(request, null, "INVALID_REQUEST");
        }
        try {
            return getAuthCommunicator().sendRequest(argRequest);
        }
        catch (ReceiveTimeoutException ex) {
            return handleReceiveTimeout(request);
        }
        catch (OfflineException ex) {
            return handleOffline(request);
        }
        catch (UserCancelledException ex) {
            return handleUserCancel(request);
        }
        catch (RuntimeException ex) {
            LOG.error("auth request failed", ex);
            return handleException(request);
        }
    }

    @Override
    public void cancelRequest(IAuthRequest argRequest) {
        if (getAuthCommunicator() != null) {
            getAuthCommunicator().abortCommunications();
        }
    }

    @Override
    public IAuthRequest getManualAuthInfo(IAuthRequest argRequest) {
        return argRequest;
    }

    protected IAuthResponse handleReceiveTimeout(ITenderAuthRequest argRequest) {
        return getFailedResponse(argRequest, null, "TIMEOUT");
    }

    protected IAuthResponse handleOffline(ITenderAuthRequest argRequest) {
        return getFailedResponse(argRequest, null, getMessageKeyOffline(argRequest));
    }

    protected IAuthResponse handleUserCancel(ITenderAuthRequest argRequest) {
        return getFailedResponse(argRequest, null, getMessageKeyUserCancel(argRequest));
    }

    protected IAuthResponse handleException(ITenderAuthRequest argRequest) {
        return getFailedResponse(argRequest, null, getMessageKeyException(argRequest));
    }

    /** The message key of a response the process does not know. */
    protected String getUnknownResponseMessageId() {
        return "UNKNOWN_RESPONSE";
    }

    /** Sets the actions a failed response offers. */
    protected void getAuthFailedActions(IAuthResponse argResponse) {
        String[] keys = (argResponse.getResponseCode() == null) ? new String[0] : new String[] {argResponse.getResponseCode()};
        argResponse.setAvailableActions(getAuthFailedActionTypes(getAuthFailedActionTypesConfig(keys), argResponse));
        argResponse.setDataActionGroup(getAuthFailedActionTypesConfig(keys).getDataActionGroupKey());
    }
}
