/*
 * Requests the configuration of this desk. The body is the shop and desk identification without
 * the country code, and GlobalBlueDeskConfigResponse_16_06 reads the services and the shop country
 * code from the answer.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.grips_16_06;

import dtv.i18n.IFormattable;
import dtv.tenderauth.AuthRequestType;

import oracle.retail.xstore.countrypack.common.taxfree.auth.AbstractTaxFreeAuthResponse;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06.OperationType;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06.RequestMessageType;

public class GlobalBlueDeskConfigRequest_16_06 extends AbstractGlobalBlueAuthRequest_16_06
{

    public GlobalBlueDeskConfigRequest_16_06(AuthRequestType argRequestType, Object[] argObj)
    {
        super(argRequestType, argObj);
    }

    @Override
    public IFormattable getRequestDescription()
    {
        return FF.getSimpleFormattable("_countrypack.taxfree.gb.desktopConfigurationRequest");
    }

    @Override
    public Class<? extends AbstractTaxFreeAuthResponse> getResponseClass()
    {
        return GlobalBlueDeskConfigResponse_16_06.class;
    }

    @Override
    protected void createGripsMessageContent(RequestMessageType argMessage)
    {
        // The country code is left out, so SHOP_COUNTRY_CODE need not be set for this request, and
        // the answer itself reports the shop country code.
        argMessage.setDeskConfigurationReq(getClientIdentification(false));
    }

    @Override
    protected OperationType getOperation()
    {
        return OperationType.GET_DESK_CONFIGURATION;
    }

}
