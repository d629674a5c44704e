/*
 * Requests the condensed TRED table for the shop's country from Global Blue. The body holds only
 * the shop country code, and GlobalBlueCondTredAuthResponse_16_06 turns the answer's ranges into a
 * map from start prefix to end prefix.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.grips_16_06;

import dtv.i18n.IFormattable;
import dtv.tenderauth.AuthRequestType;

import oracle.retail.xstore.countrypack.common.taxfree.auth.AbstractTaxFreeAuthResponse;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06.OperationType;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06.RequestMessageType;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06.TredRequestType;

public class GlobalBlueCondTredAuthRequest_16_06 extends AbstractGlobalBlueAuthRequest_16_06
{

    public GlobalBlueCondTredAuthRequest_16_06(AuthRequestType argRequestType, Object[] argObj)
    {
        super(argRequestType, argObj);
    }

    @Override
    public IFormattable getRequestDescription()
    {
        return FF.getSimpleFormattable("_countrypack.taxfree.gb.condTredRequest");
    }

    @Override
    public Class<? extends AbstractTaxFreeAuthResponse> getResponseClass()
    {
        return GlobalBlueCondTredAuthResponse_16_06.class;
    }

    @Override
    protected void createGripsMessageContent(RequestMessageType argMessage)
    {
        TredRequestType request = objFactory_.createTredRequestType();
        // No shop or desk IDs are sent, only the code stored by setParameter, which is null if it
        // was never set.
        request.setShopCountryCode(shopCountryCode_);
        argMessage.setGetCondensedTredReq(request);
    }

    @Override
    protected OperationType getOperation()
    {
        return OperationType.GET_CONDENSED_TRED;
    }

}
