/*
 * Asks the provider for the store's configuration. handleConnect sends a GetStoreConfig message
 * whose payload holds only the store data, and getResponseClass routes the reply to
 * PlanetStoreConfigAuthResponse. Unlike the voucher requests, it takes no parameters of its own.
 */
package oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth;

import dtv.i18n.IFormattable;
import dtv.tenderauth.AuthRequestType;

import oracle.retail.xstore.countrypack.common.taxfree.auth.AbstractTaxFreeAuthResponse;
import oracle.retail.xstore.countrypack.common.taxfree.auth.websocket.TaxFreeWSMessageResponse;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.json.PlanetStoreConfigRequest;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.json.PlanetWebSocketMessage;

public class PlanetStoreConfigAuthRequest extends AbstractPlanetAuthRequest
{
    /**
     * Constructor
     *
     * @param  argRequestType
     * @param  argObj
     */
    public PlanetStoreConfigAuthRequest(AuthRequestType argRequestType, Object[] argObj)
    {
        super(argRequestType, argObj);
    }

    @Override
    public IFormattable getInfoMessage()
    {
        return FF.getSimpleFormattable("_countrypack.taxfree.planet.storeConfigInfo");
    }

    @Override
    public IFormattable getRequestDescription()
    {
        return FF.getSimpleFormattable("_countrypack.taxfree.planet.storeConfigRequest");
    }

    @Override
    public Class<? extends AbstractTaxFreeAuthResponse> getResponseClass()
    {
        return PlanetStoreConfigAuthResponse.class;
    }

    @Override
    public TaxFreeWSMessageResponse<PlanetWebSocketMessage> handleConnect()
    {
        PlanetStoreConfigRequest _request = new PlanetStoreConfigRequest();
        _request.setStore(getStoreData());

        // The type string GetStoreConfig must match the one PlanetStoreConfigAuthResponse checks
        // for, ignoring case, or the reply is recorded as UNEXPECTED_RESPONSE.
        return new TaxFreeWSMessageResponse<PlanetWebSocketMessage>(createMessage("GetStoreConfig", null, _request), null, 60);
    }
}
