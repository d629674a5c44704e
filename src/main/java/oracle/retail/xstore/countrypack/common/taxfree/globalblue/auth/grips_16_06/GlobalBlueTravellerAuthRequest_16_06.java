/*
 * Builds the Global Blue traveller-lookup request. setParameter keeps the customer lookup data,
 * and the message-content hook wraps the shop identification and a traveller identifier derived
 * from that data into a traveller request on the outgoing message. The request is tagged with the
 * GET_TRAVELLER operation and names GlobalBlueTravellerAuthResponse_16_06 as the class for its
 * reply, so the lookup data has to be supplied before the message is built.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.grips_16_06;

import dtv.i18n.IFormattable;
import dtv.tenderauth.AuthRequestType;

import oracle.retail.xstore.countrypack.common.taxfree.auth.AbstractTaxFreeAuthResponse;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06.OperationType;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06.RequestMessageType;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06.TravellerIdentificationRequestType;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.ITaxFreeCustomerLookupData;

/**
 * Request message for the Global Blue traveller lookup.
 */
public class GlobalBlueTravellerAuthRequest_16_06 extends AbstractGlobalBlueAuthRequest_16_06
{
    /** The wrapped lookup data. */
    protected ITaxFreeCustomerLookupData lookupData_;

    /**
     * Constructor
     */
    public GlobalBlueTravellerAuthRequest_16_06(AuthRequestType argRequestType, Object[] argObj)
    {
        super(argRequestType, argObj);
    }

    /** @inheritDoc */
    @Override
    public IFormattable getRequestDescription()
    {
        return FF.getSimpleFormattable("_countrypack.taxfree.gb.travellerRequest");
    }

    /** @inheritDoc */
    @Override
    public Class<? extends AbstractTaxFreeAuthResponse> getResponseClass()
    {
        return GlobalBlueTravellerAuthResponse_16_06.class;
    }

    /** {@inheritDoc} */
    @Override
    public void setParameter(String argName, Object argValue)
    {
        // Only a LOOKUP_DATA value of the right type is kept here; any other name, or a
        // LOOKUP_DATA value of another type, goes to the base class instead.
        if("LOOKUP_DATA".equals(argName) &&
           argValue instanceof ITaxFreeCustomerLookupData)
        {
            lookupData_ = (ITaxFreeCustomerLookupData)argValue;
        }
        else
        {
            super.setParameter(argName, argValue);
        }
    }

    /**
     * Create the message content.
     * @param argMessage The message to be populated.
     */
    @Override
    protected void createGripsMessageContent(RequestMessageType argMessage)
    {
        TravellerIdentificationRequestType request = objFactory_.createTravellerIdentificationRequestType();

        request.setShopInfo(getClientIdentification(true));
        // The identifier comes from whatever lookup data was last set; if setParameter never
        // received it, the field is still null when it is passed here.
        request.setTravellerIdentifier(getTravellerIdentifier(lookupData_));
        argMessage.setTravellerReq(request);
    }

    /** @inheritDoc */
    @Override
    protected OperationType getOperation()
    {
        return OperationType.GET_TRAVELLER;
    }
}
