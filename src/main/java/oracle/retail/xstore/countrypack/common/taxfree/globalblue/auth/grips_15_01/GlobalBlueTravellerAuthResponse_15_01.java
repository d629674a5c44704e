/*
 * Turns a traveller lookup reply into the shop's own customer data. getProviderCrmCustomerData
 * reads the traveller section of the inherited responseMsg_. It copies address, birth date, email,
 * names, passport and travel details into a new TaxFreeCustomerData, or returns null when there is
 * no response message.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.grips_15_01;

import dtv.servicex.impl.ServiceUtils;
import dtv.tenderauth.IAuthRequest;

import oracle.retail.xstore.countrypack.common.taxfree.auth.ITaxFreeCustomerDataResponse;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01.AddressResponseType;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01.PassportResponseType;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01.TravelDetailsResponseType;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01.TravellerResponseType;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.ITaxFreeCustomerData;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeCustomerData;

public class GlobalBlueTravellerAuthResponse_15_01 extends
        AbstractGlobalBlueAuthResponse_15_01 implements
        ITaxFreeCustomerDataResponse
{

    /**
     * Only passes the raw reply and its request to the superclass; the mapping happens on demand
     * in getProviderCrmCustomerData.
     */
    public GlobalBlueTravellerAuthResponse_15_01(Object argResponse,
            IAuthRequest argRequest)
    {
        super(argResponse, argRequest);
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * oracle.retail.xstore.countrypack.common.taxfree.auth.ITaxFreeCustomerDataResponse#getProviderCrmCustomerData()
     */
    @Override
    public ITaxFreeCustomerData getProviderCrmCustomerData()
    {
        if (responseMsg_ != null)
        {
            TravellerResponseType answer = responseMsg_.getTravellerRes();
            // A new object is built on each call, so changes a caller makes to it do not carry
            // into later calls.
            TaxFreeCustomerData crmData = new TaxFreeCustomerData();
            AddressResponseType addResp = answer.getAddress();
            // The address, passport and travel details sections are each optional. When one is
            // absent, its fields are simply left unset on crmData.
            if (addResp != null)
            {
                crmData.setCountryCode(addResp.getCountryCode());
                crmData.setPostalCode(addResp.getPostalCode());
                crmData.setState(addResp.getState());
                crmData.setStreet(addResp.getStreet());
                // The provider's town is stored as the city.
                crmData.setCity(addResp.getTown());
            }
            // The birth date is converted with ServiceUtils.toJavaDate only when present, so a
            // missing date stays unset.
            if (answer.getDateOfBirth() != null)
            {
                crmData.setBirthDate(ServiceUtils.toJavaDate(answer.getDateOfBirth()));
            }
            crmData.setEmailAddress(answer.getEmail());
            crmData.setFirstName(answer.getFirstName());
            crmData.setLastName(answer.getLastName());
            PassportResponseType passResp = answer.getPassport();
            if (passResp != null)
            {
                crmData.setPassportCountryCode(passResp.getPassportCountryCode());
                crmData.setPassportNumber(passResp.getPassportNumber());
            }
            TravelDetailsResponseType detResp = answer.getTravelDetails();
            if (detResp != null)
            {
                // Arrival and departure dates go through the same conversion as the birth date;
                // the final destination is stored as a country code.
                crmData.setArrivalDate(ServiceUtils.toJavaDate(detResp.getArrivalDate()));
                crmData.setDepartureDate(ServiceUtils.toJavaDate(detResp.getDepartureDate()));
                crmData.setFinalDestination(detResp.getFinalDestinationCountryCode());
            }

            return crmData;
        }
        return null;
    }

}
