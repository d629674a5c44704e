// Stand-in for the absent host: runs authorization requests (on its own thread) and adds the response to each.
package dtv.tenderauth;

import dtv.tenderauth.event.IAuthResponse;

public interface IAuthProcess {
    void processRequest(IAuthRequest argRequest);

    void cancelRequest(IAuthRequest argRequest);

    boolean isCancelAuthAllowed(IAuthRequest argRequest);

    boolean isManualAuthAllowed(IAuthResponse argResponse);

    IAuthRequest getManualAuthInfo(IAuthRequest argRequest);

    /** The auth method this process serves, or null. */
    default String getAuthMethodCode() {
        return null;
    }
}
