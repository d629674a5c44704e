/*
 * Builds the request that asks the provider whether its service is available. The message body is
 * just the shop identification. The reply class turns the provider's availability flag into the
 * success result.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.grips_15_01;

import dtv.i18n.IFormattable;
import dtv.tenderauth.AuthRequestType;

import oracle.retail.xstore.countrypack.common.taxfree.auth.AbstractTaxFreeAuthResponse;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01.OperationType;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01.RequestMessageType;

public class GlobalBlueStatusAuthRequest_15_01 extends
        AbstractGlobalBlueAuthRequest_15_01
{

    public GlobalBlueStatusAuthRequest_15_01(AuthRequestType argRequestType,
            Object[] argObj)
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
        return GlobalBlueStatusAuthResponse_15_01.class;
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.grips_15_01
     * .AbstractGlobalBlueAuthRequest_15_01#createGripsMessageContent(
     * oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01.RequestMessageType
     * )
     */
    @Override
    protected void createGripsMessageContent(RequestMessageType argMessage)
    {
        // No parameters are needed, so unlike the other requests here nothing has to be set before
        // the body is built. The client identification itself forms the whole status request.
        argMessage.setGetStatusReq(getClientIdentification(true));
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.grips_15_01
     * .AbstractGlobalBlueAuthRequest_15_01#getOperation()
     */
    @Override
    protected OperationType getOperation()
    {
        // Marks the message as a status check, matching the status body set in
        // createGripsMessageContent.
        return OperationType.GET_STATUS;
    }

}
