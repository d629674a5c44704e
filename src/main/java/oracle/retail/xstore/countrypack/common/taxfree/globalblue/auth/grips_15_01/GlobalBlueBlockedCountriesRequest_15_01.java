/*
 * Asks Global Blue for the countries blocked for the configured shop. The message body holds only
 * the shop identification, including the shop country code, and is sent under the
 * GET_BLOCKED_COUNTRIES operation. Replies are parsed by GlobalBlueBlockedCountriesResponse_15_01.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.grips_15_01;

import dtv.i18n.IFormattable;
import dtv.tenderauth.AuthRequestType;

import oracle.retail.xstore.countrypack.common.taxfree.auth.AbstractTaxFreeAuthResponse;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01.BlockedCountriesReqType;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01.OperationType;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01.RequestMessageType;

/**
 * Global Blue blocked countries request class.
 */
public class GlobalBlueBlockedCountriesRequest_15_01 extends AbstractGlobalBlueAuthRequest_15_01 {
    /**
     * Constructor.
     * 
     * @param argRequestType - request type.
     * @param argObj - request data.
     */
    public GlobalBlueBlockedCountriesRequest_15_01(AuthRequestType argRequestType, Object[] argObj) {
        super(argRequestType, argObj);
    }

    @Override
    public IFormattable getRequestDescription() {
        return FF.getSimpleFormattable("_countrypack.taxfree.gb.blockedCountriesRequest");
    }

    @Override
    public Class<? extends AbstractTaxFreeAuthResponse> getResponseClass() {
        // The response base class compares the reply's operation with getOperation below before
        // this class reads any data.
        return GlobalBlueBlockedCountriesResponse_15_01.class;
    }

    @Override
    protected void createGripsMessageContent(RequestMessageType argMessage) {
        BlockedCountriesReqType request = objFactory_.createBlockedCountriesReqType();
        // Passing true adds the shop country code, which comes from the SHOP_COUNTRY_CODE
        // parameter, so that parameter has to be set before the message is built.
        request.setShopInfo(getClientIdentification(true));
        argMessage.setBlockedCountriesReq(request);
    }

    @Override
    protected OperationType getOperation() {
        // Also used by the response base class to reject replies for a different operation.
        return OperationType.GET_BLOCKED_COUNTRIES;
    }
}
