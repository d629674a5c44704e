/*
 * Requests a session token from the user authentication service, using the main user name and
 * password from the connection settings. They are decrypted before sending, and the token lifetime
 * is fixed. The reply is parsed into GlobalBlueSessionTokenResponseData and wrapped by
 * GlobalBlueGetIC2TokenAuthResponse.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth;

import dtv.i18n.IFormattable;
import dtv.tenderauth.AuthRequestType;

import oracle.retail.xstore.countrypack.common.taxfree.auth.AbstractTaxFreeAuthResponse;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json.GlobalBlueSessionTokenRequestData;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json.GlobalBlueSessionTokenResponseData;

/**
 * GetIC2Token request for GlobalBlue.
 *
 */
public class GlobalBlueGetIC2TokenAuthRequest extends AbstractGlobalBlueAuthRequest {

    public GlobalBlueGetIC2TokenAuthRequest(AuthRequestType argRequestType, Object[] argObj) {
        super(argRequestType, argObj);
    }

    @Override
    public IFormattable getInfoMessage() {
        return FF.getSimpleFormattable("_countrypack.taxfree.gb.getIC2TokenInfo");
    }

    @Override
    public String getPostPath() {
        return "api/UserAuthentication/RequestSessionToken";
    }

    @Override
    public Class<? extends Object> getProviderResponseClass(String argResponseArg) {
        return GlobalBlueSessionTokenResponseData.class;
    }

    @Override
    public IFormattable getRequestDescription() {
        return FF.getSimpleFormattable("_countrypack.taxfree.gb.getIC2TokenRequest");
    }

    /**
     * Credentials are decrypted each time the message is built. The lifetime is always 3600, in
     * whatever unit the service defines, so it cannot be configured.
     */
    @Override
    public Object getRequestMessage() {
        GlobalBlueSessionTokenRequestData reqData = new GlobalBlueSessionTokenRequestData();
        reqData.setUserName(decryptConfigurationString(connectionInfo_.getUserNameMain()));
        reqData.setPassword(decryptConfigurationString(connectionInfo_.getPasswordMain()));
        reqData.setTokenLifetime(3600);
        return reqData;
    }

    @Override
    public Class<? extends AbstractTaxFreeAuthResponse> getResponseClass() {
        return GlobalBlueGetIC2TokenAuthResponse.class;
    }
}
