/*
 * Maps a Global Blue traveller-lookup reply into a provider-neutral TaxFreeCustomerData.
 * getProviderCrmCustomerData reads the traveller section of the response message held by the base
 * class and copies address, birth date, contact, name, passport and travel-detail values field by
 * field. Country codes go through setters that also take the retail location, workstation and
 * TaxFreeHelper, so this class only passes those arguments on and does not use them itself.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.grips_16_06;

import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeHelper;
import dtv.servicex.impl.ServiceUtils;
import dtv.tenderauth.IAuthRequest;

import oracle.retail.xstore.countrypack.common.taxfree.auth.ITaxFreeCustomerDataResponse;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06.AddressResponseType;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06.PassportResponseType;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06.TravelDetailsResponseType;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06.TravellerResponseType;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.ITaxFreeCustomerData;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeCustomerData;

/**
 * Response message for the Global Blue traveller lookup.
 */
public class GlobalBlueTravellerAuthResponse_16_06 extends AbstractGlobalBlueAuthResponse_16_06
    implements ITaxFreeCustomerDataResponse
{
    /**
     * Constructor
     * @param argResponse Response object
     * @param argRequest The initiating request.
     */
    public GlobalBlueTravellerAuthResponse_16_06(Object argResponse, IAuthRequest argRequest)
    {
        super(argResponse, argRequest);
    }

    /** Pull some data from the provider-specific response class and map it into a default object. */
    @Override
    public ITaxFreeCustomerData getProviderCrmCustomerData(int argRetailLocationId, int argWorkstationId, TaxFreeHelper argHelper)
    {
        if(responseMsg_ != null)
        {
            TravellerResponseType answer = responseMsg_.getTravellerRes();
            TaxFreeCustomerData   crmData = new TaxFreeCustomerData();
            // The optional address, passport and travel-details blocks are each copied only when
            // present, so a missing block leaves those customer fields unset rather than failing.
            AddressResponseType   addResp = answer.getAddress();

            if(addResp != null)
            {
                crmData.setCountryResidence(addResp.getCountryCode(), argRetailLocationId, argWorkstationId, argHelper);
                crmData.setPostalCode(addResp.getPostalCode());
                crmData.setState(addResp.getState());
                crmData.setStreet(addResp.getStreet());
                crmData.setCity(addResp.getTown());
            }

            // The birth date needs a null check before conversion to a Java date; the email and
            // names below are copied as they are, null included.
            if(answer.getDateOfBirth() != null)
            {
                crmData.setBirthDate(ServiceUtils.toJavaDate(answer.getDateOfBirth()));
            }

            crmData.setEmailAddress(answer.getEmail());
            crmData.setFirstName(answer.getFirstName());
            crmData.setLastName(answer.getLastName());

            PassportResponseType passResp = answer.getPassport();
            if(passResp != null)
            {
                crmData.setCountryDocument(passResp.getPassportCountryCode(), argRetailLocationId, argWorkstationId, argHelper);
                crmData.setPassportNumber(passResp.getPassportNumber());
            }

            TravelDetailsResponseType detResp = answer.getTravelDetails();
            if(detResp != null)
            {
                crmData.setArrivalDate(ServiceUtils.toJavaDate(detResp.getArrivalDate()));
                crmData.setDepartureDate(ServiceUtils.toJavaDate(detResp.getDepartureDate()));
                crmData.setFinalDestination(detResp.getFinalDestinationCountryCode(), argRetailLocationId, argWorkstationId, argHelper);
            }

            return crmData;
        }

        // Null means there was no response message to map, so callers never get a partly filled
        // object from this path.
        return null;
    }
}
