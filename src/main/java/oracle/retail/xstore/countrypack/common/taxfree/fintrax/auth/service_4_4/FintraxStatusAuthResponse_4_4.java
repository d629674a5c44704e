package oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.service_4_4;

import dtv.tenderauth.IAuthRequest;

/**
 * No response data is read; the status check relies only on the base response state.
 */
public class FintraxStatusAuthResponse_4_4
    extends AbstractFintraxAuthResponse_4_4
{

    /**
     * Constructor
     * @param argResponse Response received from the Fintrax API
     * @param argRequest Request sent to the Fintrax API
     */
    public FintraxStatusAuthResponse_4_4(Object argResponse, IAuthRequest argRequest) {
        super(argResponse, argRequest); 
    }

}
