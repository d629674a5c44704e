package oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.service_4_6;

import dtv.i18n.IFormattable;
import dtv.tenderauth.AuthRequestType;

import oracle.retail.xstore.countrypack.common.taxfree.auth.AbstractTaxFreeAuthResponse;

/**
 * This class handles Tax Free status type requests for Fintrax service version 4.6. 
 */
public class FintraxStatusAuthRequest_4_6 extends AbstractFintraxAuthRequest_4_6
{
    /**
     * Create an instance of this class.
     * @param argRequestType the request type
     * @param argObj the request arguments
     */
    public FintraxStatusAuthRequest_4_6(AuthRequestType argRequestType, Object[] argObj)
    {
        super(argRequestType, argObj);
    }
    
    /**
     * An empty reply counts as a valid status answer.
     */
    @Override
    public boolean allowNullResponse()
    {
        return true;
    }
    
    @Override
    public IFormattable getInfoMessage()
    {
        return FF.getSimpleFormattable("_countrypack.taxfree.fintrax.statusInfo");
    }
    
    @Override
    public String getPostPath()
    {
        return "HelloWorld";
    }

    @Override
    public IFormattable getRequestDescription()
    {
        return FF.getSimpleFormattable("_countrypack.taxfree.fintrax.statusRequest");
    }
    
    /**
     * No body is built, so this request only checks that the service answers at its HelloWorld
     * path.
     */
    @Override
    public Object getRequestMessage()
    {
        return null;
    }

    @Override
    public Class <? extends AbstractTaxFreeAuthResponse> getResponseClass()
    {
        return FintraxStatusAuthResponse_4_6.class;
    }
    
}
