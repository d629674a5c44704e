/*
 * Asks the tax-free service whether a card BIN qualifies for a tax refund. The BIN arrives through
 * setParameter as an EncString. handleConnect sends it, together with the store data, in a
 * GetBINEligibility message. PlanetBinEligibilityAuthResponse parses the reply.
 */
package oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth;

import dtv.i18n.IFormattable;
import dtv.tenderauth.AuthRequestType;
import dtv.util.crypto.EncString;

import oracle.retail.xstore.countrypack.common.taxfree.auth.AbstractTaxFreeAuthResponse;
import oracle.retail.xstore.countrypack.common.taxfree.auth.websocket.TaxFreeWSMessageResponse;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.json.PlanetBinEligibilityRequest;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.json.PlanetWebSocketMessage;

@SuppressWarnings("serial")
public class PlanetBinEligibilityAuthRequest extends AbstractPlanetAuthRequest
{
    
    /**
     * Set only when TAXFREE_CARD_BIN is passed with an EncString value; otherwise it stays null.
     */
    protected EncString cardBin_;

    /**
     * Constructor
     * 
     * @param argRequestType
     * @param argObj
     */
    public PlanetBinEligibilityAuthRequest(AuthRequestType argRequestType, Object[] argObj)
    {
        super(argRequestType, argObj);
    }

    @Override
    public IFormattable getInfoMessage()
    {
        return FF.getSimpleFormattable("_countrypack.taxfree.planet.binEligibilityInfo");
    }

    @Override
    public IFormattable getRequestDescription()
    {
        return FF.getSimpleFormattable("_countrypack.taxfree.planet.binEligibilityRequest");
    }

    @Override
    public Class<? extends AbstractTaxFreeAuthResponse> getResponseClass()
    {
        return PlanetBinEligibilityAuthResponse.class;
    }

    @Override
    public TaxFreeWSMessageResponse<PlanetWebSocketMessage> handleConnect()
    {
        PlanetBinEligibilityRequest request = new PlanetBinEligibilityRequest();
        request.setStore(getStoreData());
        // The BIN is decrypted only here, when the message is built.
        request.setBinCode(EncString.getSensitiveData(cardBin_));
        
        // The message is sent first and no response is given yet, so the reply arrives later
        // through handleMessage.
        return new TaxFreeWSMessageResponse<PlanetWebSocketMessage>(createMessage("GetBINEligibility", null, request), null, DEFAULT_TIMEOUT);
    }

    @Override
    public void setParameter(String argName, Object argValue)
    {
        // Under the same name, a value that is not an EncString falls through to the parent
        // handling.
        if("TAXFREE_CARD_BIN".equals(argName) && argValue instanceof EncString)
        {
            cardBin_ = (EncString) argValue;
        }
        else
        {
            // Every other parameter is left to the parent request.
            super.setParameter(argName, argValue);
        }
    }
}
