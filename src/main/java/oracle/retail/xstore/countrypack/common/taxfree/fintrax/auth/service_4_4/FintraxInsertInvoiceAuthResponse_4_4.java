package oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.service_4_4;

import dtv.tenderauth.IAuthRequest;

/**
 * This adds nothing beyond the base response and is the response class for invoice inserts.
 */
public class FintraxInsertInvoiceAuthResponse_4_4
    extends AbstractFintraxAuthResponse_4_4
{

    /**
     * Constructor
     * @param argResponse Response object received
     * @param argRequest Request object sent
     */
    public FintraxInsertInvoiceAuthResponse_4_4(Object argResponse, IAuthRequest argRequest) {
        super(argResponse, argRequest); 
    }

}
