/*
 * Asks Global Blue for its country list, sending the shop and desk identification together with
 * the shop country code; GlobalBlueGetCountriesResponse_16_06 reads the answer.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.grips_16_06;

import dtv.i18n.IFormattable;
import dtv.tenderauth.AuthRequestType;

import oracle.retail.xstore.countrypack.common.taxfree.auth.AbstractTaxFreeAuthResponse;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06.OperationType;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06.RequestMessageType;

public class GlobalBlueGetCountriesRequest_16_06 extends AbstractGlobalBlueAuthRequest_16_06
{
    public GlobalBlueGetCountriesRequest_16_06(AuthRequestType argRequestType, Object[] argObj)
    {
        super(argRequestType, argObj);
    }

    @Override
    public IFormattable getRequestDescription()
    {
        return FF.getSimpleFormattable("_countrypack.taxfree.gb.globalConfigurationRequest");
    }

    @Override
    public Class<? extends AbstractTaxFreeAuthResponse> getResponseClass()
    {
        return GlobalBlueGetCountriesResponse_16_06.class;
    }

    @Override
    protected void createGripsMessageContent(RequestMessageType argMessage)
    {
        // The identification itself is the request body, with no wrapping request element, and it
        // carries the code from setParameter, which is null if that parameter was never set.
        argMessage.setGetCountriesReq(getClientIdentification(true));
    }

    @Override
    protected OperationType getOperation()
    {
        // A reply with any other operation is not accepted by the response base class.
        return OperationType.GET_COUNTRIES;
    }

}
