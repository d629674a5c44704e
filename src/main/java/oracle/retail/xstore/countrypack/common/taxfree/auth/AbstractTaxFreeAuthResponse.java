/*
 * Base response for tax-free requests: it holds a provider error code and message, which
 * subclasses assign and which are returned as the response code and error text.
 */
package oracle.retail.xstore.countrypack.common.taxfree.auth;

import dtv.tenderauth.IAuthRequest;
import dtv.tenderauth.impl.event.AbstractAuthResponse;

public abstract class AbstractTaxFreeAuthResponse extends AbstractAuthResponse {

    /**
     * Null until a subclass assigns it; getResponseCode returns it unchanged.
     */
    protected String errorCode_;
    protected String errorMessage_;

    public AbstractTaxFreeAuthResponse(Object response, IAuthRequest request) {
        super(null, request, null);
    }

    /**
     * @return errorText
     */
    public String getErrorText() {
        return errorMessage_;
    }

    /**
     * @return responseCode
     */
    @Override
    public String getResponseCode() {
        return errorCode_;
    }
}
