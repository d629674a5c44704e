/*
 * Runs tax-free requests through the threaded auth framework. It accepts only
 * AbstractTaxFreeAuthRequest instances and sends each one through the auth communicator. Timeouts,
 * offline errors, user cancels and any other exception are mapped to the framework's matching
 * handler responses. Failure responses it builds itself are TaxFreeFailedAuthResponse objects,
 * each with a looked-up message and the framework's auth-failed actions applied. Cancel and manual
 * authorization are always refused, and the process is never disabled.
 */
package oracle.retail.xstore.countrypack.common.taxfree.auth;

import dtv.hardware.auth.ICommCallback;
import dtv.hardware.auth.UserCancelledException;
import dtv.tenderauth.IAuthRequest;
import dtv.tenderauth.ITenderAuthRequest;
import dtv.tenderauth.OfflineException;
import dtv.tenderauth.ReceiveTimeoutException;
import dtv.tenderauth.event.IAuthResponse;
import dtv.tenderauth.impl.AbstractThreadedAuthProcess;

import oracle.retail.xstore.countrypack.common.taxfree.auth.websocket.ITaxFreeWSCallback;

public class TaxFreeAuthProcess extends AbstractThreadedAuthProcess {

    public IAuthResponse getFailedTaxFreeResponse(IAuthRequest request, String messageKey) {
        IAuthResponse response = new TaxFreeFailedAuthResponse(request, messageKey);

        // The caller's key comes first and the unknown-response message id is the next candidate
        // passed to getMessage.
        response.setMessage(getMessage(response, new String[] { messageKey, getUnknownResponseMessageId() }));
        getAuthFailedActions(response);
        return response;
    }

    /**
     * Only a websocket callback is told that the UI closed; any other callback type is left
     * untouched.
     */
    public void handleUIClosed() {
        ICommCallback callBack = getAuthCommunicator().getCommCallback();
        if (callBack instanceof ITaxFreeWSCallback) {
            ((ITaxFreeWSCallback)callBack).notifyUIClosed();
        }
    }

    @Override
    public boolean isCancelAuthAllowed(IAuthRequest request) {
        return false;
    }

    /** {@inheritDoc} */
    @Override
    public boolean isManualAuthAllowed(IAuthResponse response) {
        // manual auth option not relevant
        return false;
    }

    /**
     * Each catch casts the request to ITenderAuthRequest, which AbstractTaxFreeAuthRequest
     * implements. The specific exceptions are caught before the general Exception.
     */
    public IAuthResponse sendRequest(IAuthRequest request) {
        try {
            return getAuthCommunicator().sendRequest(request);
        }
        catch (ReceiveTimeoutException ex) {
            return handleReceiveTimeout((ITenderAuthRequest) request);
        }
        catch (OfflineException ex) {
            return handleOffline((ITenderAuthRequest) request);
        }
        catch (UserCancelledException ex) {
            return handleUserCancel((ITenderAuthRequest) request);
        }
        catch (Exception ex) {
            return handleException((ITenderAuthRequest) request);
        }
    }

    @Override
    protected boolean disabled() {
        return false;
    }

    protected IAuthResponse getFailedResponse(ITenderAuthRequest request, Object messageTarget, String... messageKey) {
        // The error code stays null here, so getResponseCode and getErrorText both return null,
        // and only the given keys select the message.
        IAuthResponse response = new TaxFreeFailedAuthResponse(request, null);

        response.setMessage(getMessage(response, messageKey));
        getAuthFailedActions(response);
        return response;
    }

    @Override
    protected boolean isValidRequest(ITenderAuthRequest request) {
        // Any other request type is rejected as invalid.
        return (request instanceof AbstractTaxFreeAuthRequest);
    }
}
