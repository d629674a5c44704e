// Stand-in for the absent host: an authorization request.
package dtv.tenderauth;

import dtv.i18n.FormattableFactory;
import dtv.i18n.IFormattable;
import dtv.tenderauth.event.IAuthStatus;

import dtv.tenderauth.event.IAuthResponse;
import dtv.tenderauth.event.IAuthStatusListener;

public interface IAuthRequest {
    AuthRequestType getRequestType();

    /** The hosts the request is tried on, or null. */
    HostList getHostList();

    /** The message keys tried, in turn, for a response to this request. */
    String[] getMessageKeys(IAuthResponse argResponse);

    /** Hands the answer of the auth process to the request (and to whoever waits on it). */
    void addResponse(IAuthResponse argResponse);

    /** The amount to authorize, or null. */
    default java.math.BigDecimal getAmount() {
        return null;
    }

    /** The tender line authorized, or null. */
    default dtv.xst.dao.ttr.ITenderLineItem getLineItem() {
        return null;
    }

    /** The last response added, or null. */
    IAuthResponse getResponse();

    void addStatusListener(IAuthStatusListener argListener);

    void removeStatusListener(IAuthStatusListener argListener);

    /** The answers received so far, oldest first. */
    default IAuthResponse[] getResponses() {
        return (getResponse() == null) ? new IAuthResponse[0] : new IAuthResponse[] {getResponse()};
    }

    /** The text of a message key of this request. */
    default IFormattable getMessage(String argKey) {
        return FormattableFactory.getInstance().getTranslatable("_auth" + argKey);
    }

    /** Tells the status listeners of the request's progress. */
    default void notifyStatusListeners(IAuthStatus argStatus) {
    }
}
