package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth;

import dtv.tenderauth.IAuthRequest;

import oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json.GlobalBlueTravellerData;

public class GlobalBlueTravellerAuthResponse extends AbstractGlobalBlueAuthResponse
{
    private GlobalBlueTravellerData responseMsg_;

    /**
     * Constructor.
     *
     * @param argResponse response
     * @param argRequest request that created this response. Note: The response may come from a
     *        previous request not made by the specified argRequest.
     */
    public GlobalBlueTravellerAuthResponse(Object argResponse, IAuthRequest argRequest)
    {
        super(argResponse, argRequest);
        if (argResponse instanceof GlobalBlueTravellerData)
        {
            responseMsg_ = (GlobalBlueTravellerData)argResponse;
            checkForErrorProperties(responseMsg_.getAdditionalProperties());
        }
        else
        {
            // Any other payload, including null, leaves responseMsg_ null.
            errorCode_ = "EMPTY_RESPONSE";
        }
    }

    /**
     * Returns null when the response was not traveller data.
     */
    public GlobalBlueTravellerData getResponseData()
    {
        return responseMsg_;
    }

}
