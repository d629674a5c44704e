/*
 * Builds the request that looks up a traveller with the provider. The caller supplies the search
 * data through setParameter under LOOKUP_DATA. When the message body is built, the shop
 * identification and a traveller identifier go into a traveller identification request. The
 * identifier is derived from that data by the inherited getTravellerIdentifier. The reply is read
 * by GlobalBlueTravellerAuthResponse_15_01.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.grips_15_01;

import dtv.i18n.IFormattable;
import dtv.tenderauth.AuthRequestType;

import oracle.retail.xstore.countrypack.common.taxfree.auth.AbstractTaxFreeAuthResponse;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01.OperationType;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01.RequestMessageType;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01.TravellerIdentificationRequestType;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.ITaxFreeCustomerLookupData;

public class GlobalBlueTravellerAuthRequest_15_01 extends
        AbstractGlobalBlueAuthRequest_15_01
{

    /** <code>lookupData_</code> data field */
    protected ITaxFreeCustomerLookupData lookupData_;

    public GlobalBlueTravellerAuthRequest_15_01(AuthRequestType argRequestType,
            Object[] argObj)
    {
        super(argRequestType, argObj);
    }

    @Override
    public IFormattable getRequestDescription()
    {
        return FF.getSimpleFormattable("_countrypack.taxfree.gb.travellerRequest");
    }

    @Override
    public Class<? extends AbstractTaxFreeAuthResponse> getResponseClass()
    {
        return GlobalBlueTravellerAuthResponse_15_01.class;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * dtv.tenderauth.IAuthRequest#setParameter(java.lang.String,
     * java.lang.Object)
     */
    @Override
    public void setParameter(String argName, Object argValue)
    {
        // Only a LOOKUP_DATA value that implements ITaxFreeCustomerLookupData is stored. Other
        // names, or that name with another type, go to the superclass, and lookupData_ stays as it
        // was.
        if ("LOOKUP_DATA".equals(argName)
                && argValue instanceof ITaxFreeCustomerLookupData)
        {
            lookupData_ = (ITaxFreeCustomerLookupData) argValue;
        }
        else
        {
            super.setParameter(argName, argValue);
        }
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
        // This method reads lookupData_, which only setParameter fills, so that call must come
        // before the body is built.
        TravellerIdentificationRequestType request = objFactory_.createTravellerIdentificationRequestType();
        request.setShopInfo(getClientIdentification(true));
        // The identifier is produced from the whole lookup data by getTravellerIdentifier rather
        // than copied field by field here.
        request.setTravellerIdentifier(getTravellerIdentifier(lookupData_));
        argMessage.setTravellerReq(request);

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
        // Marks the message as a traveller lookup.
        return OperationType.GET_TRAVELLER;
    }

}
