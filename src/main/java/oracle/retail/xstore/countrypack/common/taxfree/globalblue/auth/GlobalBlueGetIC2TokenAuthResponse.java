/*
 * Wraps the provider's session-token reply so callers can read the token through getToken. If the
 * reply is not a GlobalBlueSessionTokenResponseData, the error code becomes EMPTY_RESPONSE and
 * getToken returns null.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth;

import dtv.tenderauth.IAuthRequest;

import oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json.GlobalBlueSessionTokenResponseData;

public class GlobalBlueGetIC2TokenAuthResponse extends AbstractGlobalBlueAuthResponse
{
    private GlobalBlueSessionTokenResponseData responseMsg_;

    public GlobalBlueGetIC2TokenAuthResponse(Object argResponse, IAuthRequest argRequest)
    {
        super(argResponse, argRequest);
        if (argResponse instanceof GlobalBlueSessionTokenResponseData)
        {
            responseMsg_ = (GlobalBlueSessionTokenResponseData)argResponse;

            if (checkForErrorProperties(responseMsg_.getAdditionalProperties()))
            {
                // This runs only when checkForErrorProperties returns true for the extra
                // properties. The null check comes first so the Integer compare never unboxes
                // null. A user status code of 2000 maps to LOCKED_USER and forces success off.
                if ((responseMsg_.getUserStatusCode() != null) && (responseMsg_.getUserStatusCode() == 2000))
                {
                    errorCode_ = "LOCKED_USER";
                    this.setSuccess(false);
                }
            }
        }
        else
        {
            errorCode_ = "EMPTY_RESPONSE";
        }
    }

    public String getToken()
    {
        if (responseMsg_ != null)
        {
            return responseMsg_.getToken();
        }
        return null;
    }
}
