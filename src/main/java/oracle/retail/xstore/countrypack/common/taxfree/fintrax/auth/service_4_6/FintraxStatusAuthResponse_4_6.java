package oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.service_4_6;

import dtv.tenderauth.IAuthRequest;

/**
 * This class handles Tax Free status type responses for Fintrax service version 4.6. 
 */
public class FintraxStatusAuthResponse_4_6 extends AbstractFintraxAuthResponse_4_6
{
    /**
     * Create an instance of this class that is associated with the specified auth request
     * @param argResponse
     * @param argRequest
     */
    public FintraxStatusAuthResponse_4_6(Object argResponse, IAuthRequest argRequest)
    {
        // Adds nothing to the base response, which handles status replies as is.
        super(argResponse, argRequest);
    }
    
}
