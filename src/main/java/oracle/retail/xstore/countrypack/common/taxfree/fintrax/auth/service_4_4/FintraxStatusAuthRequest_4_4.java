package oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.service_4_4;

import dtv.i18n.IFormattable;
import dtv.tenderauth.AuthRequestType;

import oracle.retail.xstore.countrypack.common.taxfree.auth.AbstractTaxFreeAuthResponse;

/**
 * Generates a status request object to be sent to the Fintrax API v4.4
 *
 */
public class FintraxStatusAuthRequest_4_4
    extends AbstractFintraxAuthRequest_4_4
{

    /**
     * Constructor
     * @param argRequestType Request type
     * @param argObj Service level input parameters
     */
    public FintraxStatusAuthRequest_4_4(AuthRequestType argRequestType, Object[] argObj) {
        super(argRequestType, argObj);
    }

    /**
     * Returns the post path for the status request
     */
    @Override
    public String getPostPath() {
        // The status check posts to the HelloWorld path with no body. It only confirms that the
        // service answers.
        return "HelloWorld";
    }

    /**
     * Method for defining the message to display on the UI
     */
    public IFormattable getRequestDescription() {
        return FF.getSimpleFormattable("_countrypack.taxfree.fintrax.statusRequest"); //$NON-NLS-1$
    }
    
    /**
     * The status request sends no message body.
     */
    public Object getRequestMessage() {
        return null;
    }
    
    /**
     * Method for returning the correct response class
     */
    @Override
	public Class<? extends AbstractTaxFreeAuthResponse> getResponseClass() { 
        return FintraxStatusAuthResponse_4_4.class;
    }

    /**
     * Unmarshalling a null response is allowed in the case of a status request.
     */
    @Override
    protected boolean allowNullResponse() {
        // Other requests keep the base behaviour for a null unmarshalled response.
        return true;
    }

}
