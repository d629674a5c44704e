/*
 * Builds a status request to the tax-free provider that carries the shop identification as its
 * whole body. It names the status response class that reads the reply.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.grips_16_06;

import dtv.i18n.IFormattable;
import dtv.tenderauth.AuthRequestType;

import oracle.retail.xstore.countrypack.common.taxfree.auth.AbstractTaxFreeAuthResponse;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06.OperationType;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06.RequestMessageType;

public class GlobalBlueStatusAuthRequest_16_06 extends
        AbstractGlobalBlueAuthRequest_16_06
{

    public GlobalBlueStatusAuthRequest_16_06(AuthRequestType argRequestType, Object[] argObj)
    {
        super(argRequestType, argObj);
    }

    @Override
    public IFormattable getRequestDescription()
    {
        return FF.getSimpleFormattable("_countrypack.taxfree.gb.statusRequest");
    }

    @Override
    public Class<? extends AbstractTaxFreeAuthResponse> getResponseClass()
    {
        return GlobalBlueStatusAuthResponse_16_06.class;
    }

    /**
     * The status body is the client identification object itself, with no separate request wrapper
     * around it.
     */
    @Override
    protected void createGripsMessageContent(RequestMessageType argMessage)
    {
        argMessage.setGetStatusReq(getClientIdentification(true));
    }

    /**
     * Marks the outgoing message as a status query.
     */
    @Override
    protected OperationType getOperation()
    {
        return OperationType.GET_STATUS;
    }

}
