/*
 * Wraps the negotiate reply. Typed data is kept and checked for error properties, and anything
 * else gives errorCode_ "EMPTY_RESPONSE". getConnectionId returns null when no typed data was
 * received.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth;

import dtv.tenderauth.IAuthRequest;

import oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json.GlobalBlueConnectionIdResponseData;

/**
 * GetConnectionId response for GlobalBlue.
 *
 */
public class GlobalBlueGetConnectionIdAuthResponse extends AbstractGlobalBlueAuthResponse {

    private GlobalBlueConnectionIdResponseData responseMsg_;

    public GlobalBlueGetConnectionIdAuthResponse(Object argResponse, IAuthRequest argRequest) {
        super(argResponse, argRequest);
        if (argResponse instanceof GlobalBlueConnectionIdResponseData) {
            responseMsg_ = (GlobalBlueConnectionIdResponseData) argResponse;
            checkForErrorProperties(responseMsg_.getAdditionalProperties());
        } else {
            errorCode_ = "EMPTY_RESPONSE";
        }
    }

    /**
     * The connection id is read straight from the parsed reply, with no validation.
     */
    public String getConnectionId() {
        if (responseMsg_ != null) {
            return responseMsg_.getConnectionID();
        }
        return null;
    }
}
