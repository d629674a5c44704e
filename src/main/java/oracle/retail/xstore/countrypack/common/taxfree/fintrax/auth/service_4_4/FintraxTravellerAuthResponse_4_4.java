/*
 * Wraps the reply to a Fintrax customer search and converts its customer details into a
 * TaxFreeCustomerData. getProviderCrmCustomerData returns null when the reply is not a
 * CsScCustomerDetails or carries no customer data. Otherwise it copies across the address, birth
 * date, email, country, name, passport and travel fields.
 */
package oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.service_4_4;

import dtv.servicex.impl.ServiceUtils;
import dtv.tenderauth.IAuthRequest;

import oracle.retail.xstore.countrypack.common.taxfree.auth.ITaxFreeCustomerDataResponse;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.service_4_4.CsScCustomerDetails;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.ITaxFreeCustomerData;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeCustomerData;

/**
 * Response of a Fintrax customer search
 */
public class FintraxTravellerAuthResponse_4_4 extends AbstractFintraxAuthResponse_4_4 implements ITaxFreeCustomerDataResponse
{
    public FintraxTravellerAuthResponse_4_4(Object argResponse, IAuthRequest argRequest)
    {
        super(argResponse, argRequest);
    }

    /*
     * Builds the customer data from the customer details returned by the
     * Fintrax customer search.
     */
    @Override
    public ITaxFreeCustomerData getProviderCrmCustomerData()
    {
    	// Set up the TaxFreeCustomerData object based on the information
    	// from the response.
    	
        if (responseMsg_ instanceof CsScCustomerDetails)
        {
            // Each call builds a new TaxFreeCustomerData from the stored reply; nothing is cached.
            CsScCustomerDetails.CustomerData answer = ((CsScCustomerDetails)responseMsg_).getCustomerData();
            
            if (answer != null)
            {
                TaxFreeCustomerData crmData = new TaxFreeCustomerData();
                CsScCustomerDetails.CustomerData.CustomerAddress addResp = answer.getCustomerAddress();
                if (addResp != null)
                {
                    // The address lines map by position: line four to postal code, line one to
                    // street, line two to city and line three to state.
                    crmData.setPostalCode(addResp.getCustomerAddressLineFour());
                    crmData.setStreet(addResp.getCustomerAddressLineOne());
                    crmData.setCity(addResp.getCustomerAddressLineTwo());
                    crmData.setState(addResp.getCustomerAddressLineThree());
                }

                // The birth date is converted only when the reply contains one, so a missing date
                // leaves it unset.
                if (answer.getDateOfBirth() != null)
                {
                    crmData.setBirthDate(ServiceUtils.toJavaDate(answer.getDateOfBirth()));
                }
                
                crmData.setEmailAddress(answer.getEmail());
                // The numeric ISO country is stored as its decimal string, so 826 becomes "826".
                // The reply must carry this value, because the intValue unboxing throws
                // NullPointerException on null.
                crmData.setCountryCode(Integer.toString(answer.getIsoCountryOfOrigin().intValue()));
                // First and last name are copied only when the name block is present.
                if (answer.getCustomerName() != null)
                {
                    crmData.setFirstName(answer.getCustomerName().getCustomerFirstName());
                    crmData.setLastName(answer.getCustomerName().getCustomerLastName());
                }
                crmData.setPassportNumber(answer.getPassportNumber());
                crmData.setArrivalDate(ServiceUtils.toJavaDate(answer.getArrivalDate()));
                crmData.setDepartureDate(ServiceUtils.toJavaDate(answer.getDepartureDate()));
                crmData.setFinalDestination(answer.getFinalDestination());
                
                return crmData;
            }
        }
        
        // Null signals that no usable customer data came back.
        return null;
    }

}
