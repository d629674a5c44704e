/*
 * Builds the GRIPS global-configuration request (GET_GLOBAL_CONFIGURATION), whose reply is read as
 * GlobalBlueGlobalConfigResponse_15_01 and yields the tax-free country list.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.grips_15_01;

import dtv.i18n.IFormattable;
import dtv.tenderauth.AuthRequestType;

import oracle.retail.xstore.countrypack.common.taxfree.auth.AbstractTaxFreeAuthResponse;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01.GetGlobalConfigurationRequestType;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01.OperationType;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01.RequestMessageType;

public class GlobalBlueGlobalConfigRequest_15_01 extends AbstractGlobalBlueAuthRequest_15_01 {

	public GlobalBlueGlobalConfigRequest_15_01(AuthRequestType argRequestType, Object[] argObj) {
		super(argRequestType, argObj);
	}

	@Override
	public IFormattable getRequestDescription() {
		return FF.getSimpleFormattable("_countrypack.taxfree.gb.globalConfigurationRequest");
	}

    @Override
    public Class<? extends AbstractTaxFreeAuthResponse> getResponseClass() {
        return GlobalBlueGlobalConfigResponse_15_01.class;
    }

	@Override
	protected void createGripsMessageContent(RequestMessageType argMessage) {
		// Unlike the desk request, the client identification is built with true and wrapped as the
		// shop info of a GetGlobalConfigurationRequestType. That wrapper then becomes the
		// message's global-configuration request.
		GetGlobalConfigurationRequestType request = objFactory_.createGetGlobalConfigurationRequestType();
		request.setShopInfo(getClientIdentification(true));
		argMessage.setGlobalConfigurationReq(request);
	}

    @Override
    protected OperationType getOperation() {
        return OperationType.GET_GLOBAL_CONFIGURATION;
    }
}
