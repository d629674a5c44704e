/*
 * Parses the reply to a GetStoreConfig request into a PlanetStoreConfigResponse. After
 * handleResponse has run, getResponseData exposes it.
 */
package oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth;

import dtv.tenderauth.IAuthRequest;

import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeJsonUtils;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.json.PlanetStoreConfigResponse;

public class PlanetStoreConfigAuthResponse extends AbstractPlanetAuthResponse
{
    protected PlanetStoreConfigResponse  responseData_;

    /**
     * Constructor
     *
     * @param argResponse
     * @param argRequest
     */
    public PlanetStoreConfigAuthResponse(Object argResponse, IAuthRequest argRequest)
    {
        super(argResponse, argRequest);
    }

    /**
     * Method getResponseData gets the responseData_ field.
     *
     * @return the responseData_ field.
     */
    public PlanetStoreConfigResponse getResponseData()
    {
        return responseData_;
    }

    @Override
    protected void handleResponse()
    {
        if ("GetStoreConfig".equalsIgnoreCase(response_.getType()))
        {
            responseData_ = TaxFreeJsonUtils.convert(response_.getData(), PlanetStoreConfigResponse.class);

            // Any reply of the right type counts as success. Unlike the voucher responses, no
            // result code in the data is checked.
            setSuccess(true);
        }
        else
        {
            // getResponseData then returns null, because responseData_ is never set.
            errorCode_ = "UNEXPECTED_RESPONSE";
        }
    }
}
