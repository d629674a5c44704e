/*
 * Runs an NF-e authorization off the calling thread. processRequest hands the request to the
 * injected executor, and the task restores the caller's Spring request attributes and calls
 * doProcess. doProcess either builds an offline failure at once, or asks the communicator to wait
 * for the queue result and follows repoll responses until a final one arrives; it then attaches
 * that response to the request. Failed online responses get a message from the request's keys plus
 * a fallback key, and only a CANCEL action. Timeouts and offline errors fall back to the offline
 * failure, and any throwable from the task becomes an exception failure response, so the request
 * is still answered.
 */
package oracle.retail.xstore.countrypack.br.nfe.auth;

import dtv.hardware.auth.UserCancelledException;
import dtv.i18n.IFormattable;
import dtv.i18n.OutputContextType;
import dtv.tenderauth.AuthFailedActionType;
import dtv.tenderauth.IAuthRequest;
import dtv.tenderauth.OfflineException;
import dtv.tenderauth.ReceiveTimeoutException;
import dtv.tenderauth.config.AuthFailedActionTypesConfig;
import dtv.tenderauth.event.IAuthResponse;
import dtv.tenderauth.event.IAuthStatus;
import dtv.tenderauth.event.IAuthStatusListener;
import dtv.tenderauth.impl.AbstractAuthProcess;
import dtv.tenderauth.impl.event.AuthTenderFailedResponse;
import dtv.tenderauth.impl.event.RepollResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;

/**
 * Class NfeServiceAuthProcess contains the process for the NF-e service.
 */
public class NfeServiceAuthProcess
        extends AbstractAuthProcess {
    private static final Logger logger_ =
            LogManager.getLogger(NfeServiceAuthProcess.class);

    /**
     * Must be set through setExecutor before processRequest is called; getExecutor throws
     * otherwise.
     */
    private ExecutorService executor_;

    /**
     * {@inheritDoc}
     */
    public void cancelRequest(IAuthRequest argRequest) {
        // Aborts the communicator's exchange directly; no response is added to the request here.
        super.getAuthCommunicator().abortCommunications();
    }

    /**
     * {@inheritDoc}
     */
    public Logger getAuthLog() {
        return logger_;
    }

    /**
     * {@inheritDoc}
     */
    public IAuthRequest getManualAuthInfo(IAuthRequest argRequest) {
        throw new UnsupportedOperationException("not implemented");
    }

    /**
     * Cancel and manual authorization are both refused for every NF-e request.
     */
    public boolean isCancelAuthAllowed(IAuthRequest argRequest) {
        return false;
    }

    public boolean isManualAuthAllowed(IAuthResponse argResponse) {
        return false;
    }

    /**
     * Processes the request asynchronously.
     *
     * @param argRequest the request to process
     */
    public final void processRequest(IAuthRequest argRequest) {
        // The null check runs on the caller's thread, so a null request fails immediately instead
        // of inside the executor task.
        if (argRequest == null) {
            throw new NullPointerException("null request");
        }
        // The cast requires an NfeServiceAuthRequest or a subclass. The current thread's request
        // attributes are captured now, because RequestContextHolder is bound to the thread and the
        // executor thread would not see them otherwise.
        getExecutor().submit(new DoRequestRunnable((NfeServiceAuthRequest) argRequest,
                RequestContextHolder.getRequestAttributes()));
    }

    public void setExecutor(ExecutorService argExecutor) {
        executor_ = argExecutor;
    }

    /**
     * Writes text such as ";actions=[CANCEL,RETRY]". The setLength call trims the loop's trailing
     * comma, which works because null or empty arrays return early and at least one comma has been
     * written.
     */
    private static void appendAvailableActions(IAuthResponse argResponse,
            StringBuilder sb) {
        AuthFailedActionType[] acts = argResponse.getAvailableActions();
        if (acts == null || acts.length == 0) {
            return;
        }
        sb.append(";actions=[");
        for (AuthFailedActionType act : acts) {
            sb.append(act).append(",");
        }
        sb.setLength(sb.length() - 1);
        sb.append("]");
    }

    private static void appendNonNull(StringBuilder sb,
            String argTag,
            Object argValue) {
        if (argValue == null) {
            return;
        }

        sb.append(";");
        sb.append(argTag);
        sb.append("=");
        sb.append(safeToString(argValue));
    }

    /**
     * Renders IFormattable values in the LOG output context; any other value goes through
     * String.valueOf.
     */
    private static String safeToString(Object o) {
        if (o instanceof IFormattable) {
            return ((IFormattable) o).toString(OutputContextType.LOG);
        }
        return String.valueOf(o);
    }

    /**
     * Builds one log line from the response class name followed by ";tag=value" pairs, for example
     * "...;responseCode=X;msg=...;actions=[CANCEL]". Any field whose value is null is left out.
     */
    private static String toLogString(IAuthResponse argResponse) {
        StringBuilder sb = new StringBuilder();
        sb.append(argResponse.getClass().getName());
        appendNonNull(sb,
                "success",
                argResponse.isSuccess());
        appendNonNull(sb,
                "authCode",
                argResponse.getAuthorizationCode());
        appendNonNull(sb,
                "responseCode",
                argResponse.getResponseCode());
        appendNonNull(sb,
                "msg",
                argResponse.getMessage());
        appendAvailableActions(argResponse,
                sb);
        appendNonNull(sb,
                "name",
                argResponse.getName());
        appendNonNull(sb,
                "type",
                argResponse.getType());
        return sb.toString();
    }

    protected boolean disabled() {
        return false;
    }

    /**
     * prepRequest runs before the offline check, so both paths work on a prepared request. The
     * method returns nothing; adding the response to the request is its only result.
     */
    protected void doProcess(NfeServiceAuthRequest argRequest) {
        argRequest.prepRequest();
        IAuthResponse response;
        if (isOffline()) {
            logger_.info(getClass().getName() + ".handleOffline");
            response = handleOffline(argRequest);
        } else {
            logger_.info(getClass().getName() + ".handleOnline");
            response = handleOnline(argRequest);
        }

        logger_.info(getClass().getName() + "->response::" + toLogString(response));

        argRequest.addResponse(response);
    }

    protected ExecutorService getExecutor() {
        if (executor_ == null) {
            throw new NullPointerException("No Executor was set on this auth process");
        }

        return executor_;
    }

    /**
     * Replaces whatever actions the response had with CANCEL alone. This matches the ONLY_CANCEL
     * data action group that a failed NfeServiceAuthResponse reports.
     */
    private void getAuthFailedActions(IAuthResponse response) {
        AuthFailedActionType[] availableActions = { AuthFailedActionType.CANCEL };

        response.setAvailableActions(availableActions);
    }

    /**
     * The same message keys resolve the message and select the action-types config. That config
     * then supplies both the offered actions and the data action group of the failure response.
     */
    private IAuthResponse getFailedResponse(IAuthRequest argRequest,
            Object argMessageTarget,
            String... argMessageKey) {
        IFormattable message = getMessage(argMessageTarget,
                argMessageKey);

        IAuthResponse response = new AuthTenderFailedResponse(this, argRequest, message);

        AuthFailedActionTypesConfig c = getAuthFailedActionTypesConfig(argMessageKey);

        AuthFailedActionType[] availableActions = getAuthFailedActionTypes(c, response);

        response.setAvailableActions(availableActions);
        response.setDataActionGroup(c.getDataActionGroupKey());

        return response;
    }

    private String getUnknownResponseMessageId() {
        return "RESPONSE_CODE_OTHER";
    }

    /**
     * Used by the executor task when doProcess throws, so the request still receives a failure
     * response.
     */
    private IAuthResponse handleException(NfeServiceAuthRequest argRequest) {
        return getFailedResponse(argRequest,
                argRequest,
                getMessageKeyException(argRequest));
    }

    private IAuthResponse handleOffline(NfeServiceAuthRequest argRequest) {
        return getFailedResponse(argRequest,
                argRequest,
                getMessageKeyOffline(argRequest));
    }

    /**
     * Each response passes through updateLineItemForOnline before the repoll check. A
     * RepollResponse sends the repoll request it carries and the loop repeats; any other response
     * is returned.
     */
    private IAuthResponse handleOnline(NfeServiceAuthRequest argRequest) {
        try {
            logger_.info(getClass().getName() + ".handleOnline->sendRequest");
            IAuthResponse response = getAuthCommunicator().sendRequest(argRequest);
            while (true) {
                response = updateLineItemForOnline(argRequest,
                        response);
                if (response instanceof RepollResponse) {
                    logger_.info(
                            getClass().getName() + ".handleOnline->sendRequest(repoll)");
                    response =
                            getAuthCommunicator().sendRequest(((RepollResponse) response).getRepollRequest());
                } else {
                    return response;
                }
            }
        } catch (ReceiveTimeoutException ex) {
            // A timeout and an unreachable host both produce the same failure response as the path
            // taken when isOffline is true.
            getAuthLog().warn("Timeout waiting for response: " + ex);
            return handleOffline(argRequest);
        } catch (OfflineException ex) {
            getAuthLog().warn("Host offline: " + ex);
            return handleOffline(argRequest);
        } catch (UserCancelledException ex) {
            // A user cancel gets its own message key but is still returned as a failure response.
            return getFailedResponse(argRequest,
                    argRequest,
                    getMessageKeyUserCancel(argRequest));
        }
    }

    /**
     * Leaves an existing message in place. Otherwise it tries the request's keys for this
     * response, with "APPROVED" added as the last key, and sets a message only if one is built.
     */
    private void setApprovedMessage(IAuthResponse argResponse) {
        if (argResponse.getMessage() == null) {
            List<String> messageKeys = new ArrayList<String>();
            messageKeys.addAll(Arrays.asList(argResponse.getRequest().getMessageKeys(argResponse)));
            messageKeys.add("APPROVED");

            IFormattable message = buildMessage(false,
                    argResponse,
                    messageKeys.toArray(new String[0]));

            if (null != message) {
                argResponse.setMessage(message);
            }
        }
    }

    /**
     * Changes only the response: its message, and on failure its actions. The same object is
     * returned. On failure the request's keys are tried first and RESPONSE_CODE_OTHER last, so an
     * unrecognised code still gets a message.
     */
    private IAuthResponse updateLineItemForOnline(NfeServiceAuthRequest argRequest,
            IAuthResponse argResponse) {
        if (argResponse.isSuccess()) {
            setApprovedMessage(argResponse);
        } else {
            List<String> ids = new ArrayList<String>();

            ids.addAll(Arrays.asList(argRequest.getMessageKeys(argResponse)));
            ids.add(getUnknownResponseMessageId());

            argResponse.setMessage(getMessage(argResponse, ids));

            getAuthFailedActions(argResponse);
        }

        return argResponse;
    }

    /**
     * The logging listener is removed before being added, so submitting the same request again
     * does not register it twice.
     */
    private class DoRequestRunnable
            implements Runnable {
        private final NfeServiceAuthRequest request_;
        private final RequestAttributes requestAttributes_;

        public DoRequestRunnable(NfeServiceAuthRequest argRequest,
                RequestAttributes argRequestAttributes) {
            request_ = argRequest;
            requestAttributes_ = argRequestAttributes;
            request_.removeStatusListener(loggingStatusListener_);
            request_.addStatusListener(loggingStatusListener_);
        }

        public final void run() {
            try {
                // Installs the captured attributes on the executor thread for doProcess, and
                // resets them in finally so a pooled thread does not carry them into its next
                // task.
                RequestContextHolder.setRequestAttributes(requestAttributes_);
                doProcess(request_);
            } catch (Throwable ex) {
                // Throwable is caught, errors included, and turned into the exception failure
                // response.
                logger_.error("CAUGHT EXCEPTION",
                        ex);
                request_.addResponse(handleException(request_));
            } finally {
                RequestContextHolder.resetRequestAttributes();
            }
        }
    }

    /**
     * Logs each status change at debug level with its percent complete. It calls toString on the
     * status message without a null check.
     */
    private final IAuthStatusListener loggingStatusListener_ =
            new IAuthStatusListener() {
                public void statusChanged(IAuthStatus argStatus) {
                    getAuthLog().debug("STATUS(" + argStatus.getPercentComplete() + "):" +
                            argStatus.getMessage().toString(OutputContextType.LOG));
                }
            };
}
