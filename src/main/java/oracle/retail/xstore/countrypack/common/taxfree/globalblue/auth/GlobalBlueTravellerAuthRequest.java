/*
 * Builds the traveller lookup request posted to the GetTraveller path. The lookup value comes in
 * through setParameter under LOOKUP_DATA. It is wrapped in a GlobalBlueTravellerLookup and then in
 * a GlobalBlueTravellerToken to form the message body. Replies are parsed as
 * GlobalBlueTravellerData and handed to GlobalBlueTravellerAuthResponse, which exposes the parsed
 * data as it is.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth;

import dtv.i18n.IFormattable;
import dtv.tenderauth.AuthRequestType;

import oracle.retail.xstore.countrypack.common.taxfree.auth.AbstractTaxFreeAuthResponse;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json.GlobalBlueTravellerData;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json.GlobalBlueTravellerLookup;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json.GlobalBlueTravellerToken;

public class GlobalBlueTravellerAuthRequest extends AbstractGlobalBlueAuthRequest
{
    /**
     * Stays null until a String is passed under LOOKUP_DATA. getRequestMessage sends whatever this
     * holds, null included.
     */
    protected String lookupValue_;

    /**
     * Constructor
     * 
     * @param argRequestType - Internal type for this request
     * @param argObj
     */
    public GlobalBlueTravellerAuthRequest(AuthRequestType argRequestType, Object[] argObj)
    {
        super(argRequestType, argObj);
    }

    @Override
    public IFormattable getInfoMessage()
    {
        return FF.getSimpleFormattable("_countrypack.taxfree.gb.travellerInfo");
    }

    @Override
    public String getPostPath()
    {
        return "api/TfsIssuingService/GetTraveller";
    }

    @Override
    public Class<? extends Object> getProviderResponseClass(String argResponseArg)
    {
        // The response argument is ignored, so every reply is read as GlobalBlueTravellerData.
        return GlobalBlueTravellerData.class;
    }

    @Override
    public IFormattable getRequestDescription()
    {
        return FF.getSimpleFormattable("_countrypack.taxfree.gb.travellerRequest");
    }

    @Override
    public Object getRequestMessage()
    {
        GlobalBlueTravellerToken req = new GlobalBlueTravellerToken();
        GlobalBlueTravellerLookup lookup = new GlobalBlueTravellerLookup();
        lookup.setLookupValue(lookupValue_);
        req.setTravellerToken(lookup);
        return req;
    }

    @Override
    public Class<? extends AbstractTaxFreeAuthResponse> getResponseClass()
    {
        return GlobalBlueTravellerAuthResponse.class;
    }

    @Override
    public void setParameter(String argName, Object argValue)
    {
        // Values of other types under LOOKUP_DATA, and all other parameter names, go to the base
        // class.
        if ("LOOKUP_DATA".equals(argName) && (argValue instanceof String))
        {
            lookupValue_ = (String)argValue;
        }
        else
        {
            super.setParameter(argName, argValue);
        }
    }

}
