/*
 * Builds the GRIPS desk-configuration request (GET_DESK_CONFIGURATION), whose reply is read as
 * GlobalBlueDeskConfigResponse_15_01. The body is the client identification that the inherited
 * getClientIdentification gives for false. It is set directly as the message's desk-configuration
 * request, not wrapped in a request type as the global-configuration request is.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.grips_15_01;

import dtv.i18n.IFormattable;
import dtv.tenderauth.AuthRequestType;

import oracle.retail.xstore.countrypack.common.taxfree.auth.AbstractTaxFreeAuthResponse;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01.OperationType;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01.RequestMessageType;

public class GlobalBlueDeskConfigRequest_15_01 extends AbstractGlobalBlueAuthRequest_15_01 {

	public GlobalBlueDeskConfigRequest_15_01(AuthRequestType argRequestType, Object[] argObj) {
		super(argRequestType, argObj);
	}

	@Override
	public IFormattable getRequestDescription() {
		return FF.getSimpleFormattable("_countrypack.taxfree.gb.desktopConfigurationRequest");
	}

    @Override
    public Class<? extends AbstractTaxFreeAuthResponse> getResponseClass() {
        return GlobalBlueDeskConfigResponse_15_01.class;
    }

	@Override
	protected void createGripsMessageContent(RequestMessageType argMessage) {
		argMessage.setDeskConfigurationReq(getClientIdentification(false));
	}

	@Override
	protected OperationType getOperation() {
		return OperationType.GET_DESK_CONFIGURATION;
	}

}
