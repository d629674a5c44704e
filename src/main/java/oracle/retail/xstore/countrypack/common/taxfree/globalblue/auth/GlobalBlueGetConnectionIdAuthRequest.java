/*
 * Negotiates a connection id. No body is sent. The group id from the connection helper and the
 * configured sender id go as parameters to "chat/negotiate". The reply is parsed into
 * GlobalBlueConnectionIdResponseData and wrapped by GlobalBlueGetConnectionIdAuthResponse.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth;

import dtv.i18n.IFormattable;
import dtv.tenderauth.AuthRequestType;

import java.util.HashMap;
import java.util.Map;

import oracle.retail.xstore.countrypack.common.taxfree.auth.AbstractTaxFreeAuthResponse;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.GlobalBlueConstants;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json.GlobalBlueConnectionIdResponseData;

/**
 * GetConnectionId request for GlobalBlue.
 *
 */
public class GlobalBlueGetConnectionIdAuthRequest extends AbstractGlobalBlueAuthRequest {

    public GlobalBlueGetConnectionIdAuthRequest(AuthRequestType argRequestType, Object[] argObj) {
        super(argRequestType, argObj);
    }

    @Override
    public IFormattable getInfoMessage() {
        return FF.getSimpleFormattable("_countrypack.taxfree.gb.getSessionInfo");
    }

    /**
     * argRequestData is ignored. connectionHelper_ is used without a null check here, unlike in
     * getAdditionalHeaderFields, so it must be set before this request runs.
     */
    @Override
    public Map<String, String> getParametersMap(String argRequestData) {
        Map<String, String> map = new HashMap<>();
        map.put("groupId", connectionHelper_.getGroupId());
        map.put("sender", connectionInfo_.getStringProviderInfo(GlobalBlueConstants.PARAM_IC2_SENDER_ID));
        return map;
    }

    @Override
    public String getPostPath() {
        return "chat/negotiate";
    }

    @Override
    public Class<? extends Object> getProviderResponseClass(String argResponseArg) {
        return GlobalBlueConnectionIdResponseData.class;
    }

    @Override
    public IFormattable getRequestDescription() {
        return FF.getSimpleFormattable("_countrypack.taxfree.gb.getSessionRequest");
    }

    /**
     * There is no body. All request data travels in the parameters map.
     */
    @Override
    public Object getRequestMessage() {
        return null;
    }

    @Override
    public Class<? extends AbstractTaxFreeAuthResponse> getResponseClass() {
        return GlobalBlueGetConnectionIdAuthResponse.class;
    }
}
