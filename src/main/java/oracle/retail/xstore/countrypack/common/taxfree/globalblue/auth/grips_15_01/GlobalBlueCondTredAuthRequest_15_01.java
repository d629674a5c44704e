/*
 * Builds the GRIPS request that asks Global Blue for the condensed TRED table. getResponseClass
 * names GlobalBlueCondTredAuthResponse_15_01 as the type for the reply, getOperation tags the call
 * as GET_CONDENSED_TRED, and createGripsMessageContent fills the message body.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.grips_15_01;

import dtv.i18n.IFormattable;
import dtv.tenderauth.AuthRequestType;

import oracle.retail.xstore.countrypack.common.taxfree.auth.AbstractTaxFreeAuthResponse;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01.OperationType;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01.RequestMessageType;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01.TredRequestType;

public class GlobalBlueCondTredAuthRequest_15_01 extends AbstractGlobalBlueAuthRequest_15_01 {

	public GlobalBlueCondTredAuthRequest_15_01(AuthRequestType argRequestType, Object[] argObj) {
		super(argRequestType, argObj);
	}

	@Override
	public IFormattable getRequestDescription() {
		return FF.getSimpleFormattable("_countrypack.taxfree.gb.condTredRequest");
	}

    @Override
    public Class<? extends AbstractTaxFreeAuthResponse> getResponseClass() {
        return GlobalBlueCondTredAuthResponse_15_01.class;
    }

	@Override
	protected void createGripsMessageContent(RequestMessageType argMessage) {
		// The body carries only the shop country code from the inherited shopCountryCode_ field,
		// and it goes into the condensed-TRED slot of the message passed in.
		TredRequestType request = objFactory_.createTredRequestType();
        request.setShopCountryCode(shopCountryCode_);
		argMessage.setGetCondensedTredReq(request);
	}

    @Override
    protected OperationType getOperation() {
        return OperationType.GET_CONDENSED_TRED ;
    }
}
