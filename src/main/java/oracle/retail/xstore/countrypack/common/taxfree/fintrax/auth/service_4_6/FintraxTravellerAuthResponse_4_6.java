/*
 * Turns a Fintrax customer-details reply into the retail tax-free customer record. The constructor
 * hands the raw reply and the originating request to the base response class.
 * getProviderCrmCustomerData then reads the base class's responseMsg_ and copies address,
 * personal, identity-document, travel-date and country fields into a new TaxFreeCustomerData.
 */
package oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.service_4_6;

import dtv.servicex.impl.ServiceUtils;
import dtv.tenderauth.IAuthRequest;

import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeHelper;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeUtils;
import oracle.retail.xstore.countrypack.common.taxfree.auth.ITaxFreeCustomerDataResponse;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.service_4_6.CsScCustomerDetails;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.ITaxFreeCustomerData;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeCustomerData;

public class FintraxTravellerAuthResponse_4_6 extends AbstractFintraxAuthResponse_4_6
        implements ITaxFreeCustomerDataResponse {
    public FintraxTravellerAuthResponse_4_6(Object argResponse, IAuthRequest argRequest) {
        super(argResponse, argRequest);
    }

    /**
     * Returns null when the reply is not a CsScCustomerDetails or carries no customer data, so
     * callers must handle a missing record. The location, workstation and helper arguments are
     * only passed on to the country and final-destination setters.
     */
    @Override
    public ITaxFreeCustomerData getProviderCrmCustomerData(int argRetailLocationId, int argWorkstationId,
            TaxFreeHelper argTaxFreeHelper) {
        if (responseMsg_ instanceof CsScCustomerDetails) {
            CsScCustomerDetails.CustomerData answer = ((CsScCustomerDetails) responseMsg_).getCustomerData();

            if (answer != null) {
                TaxFreeCustomerData crmData = new TaxFreeCustomerData();

                // The address lines map by position, not in reading order: line one is the street,
                // two the city, three the state and four the postal code. Without an address
                // block, all four fields are left unset.
                CsScCustomerDetails.CustomerData.CustomerAddress addResp = answer.getCustomerAddress();
                if (addResp != null) {
                    crmData.setPostalCode(addResp.getCustomerAddressLineFour());
                    crmData.setStreet(addResp.getCustomerAddressLineOne());
                    crmData.setCity(addResp.getCustomerAddressLineTwo());
                    crmData.setState(addResp.getCustomerAddressLineThree());
                }

                // A missing birth date leaves the field unset instead of being converted.
                if (answer.getDateOfBirth() != null) {
                    crmData.setBirthDate(ServiceUtils.toJavaDate(answer.getDateOfBirth()));
                }

                crmData.setEmailAddress(answer.getEmail());

                // Country values are first turned into strings by TaxFreeUtils.getString. They are
                // then handed to the setters together with the location, workstation and helper,
                // so each setter gets the store context along with the code.
                crmData.setCountryResidence(TaxFreeUtils.getString(answer.getIsoCountryOfOrigin()), argRetailLocationId,
                        argWorkstationId, argTaxFreeHelper);
                crmData.setCountryNationality(TaxFreeUtils.getString(answer.getNationality()), argRetailLocationId,
                        argWorkstationId, argTaxFreeHelper);

                // Both name parts come from the same name block, so a missing block leaves first
                // and last name unset together.
                if (answer.getCustomerName() != null) {
                    crmData.setFirstName(answer.getCustomerName().getCustomerFirstName());
                    crmData.setLastName(answer.getCustomerName().getCustomerLastName());
                }

                crmData.setIdentityDocumentType(answer.getTouristDocument());
                crmData.setIdentityDocumentNumber(answer.getPassportNumber());
                crmData.setDocumentExpiryDate(ServiceUtils.toJavaDate(answer.getPassportExpirationDate()));

                crmData.setTaxRegistrationNumber(answer.getFiscalCode());

                crmData.setArrivalDate(ServiceUtils.toJavaDate(answer.getArrivalDate()));
                crmData.setDepartureDate(ServiceUtils.toJavaDate(answer.getDepartureDate()));

                crmData.setFinalDestination(answer.getFinalDestination(), argRetailLocationId, argWorkstationId,
                        argTaxFreeHelper);

                return crmData;
            }
        }

        return null;
    }
}
