/*
 * Common response handling for GlobalBlue. A concrete response casts the parsed JSON data, then
 * passes its additional properties to checkForErrorProperties to record success or an error code.
 * createDocument wraps returned content in a raw document, falling back to the request's
 * connection encoding.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth;

import dtv.tenderauth.IAuthRequest;

import java.util.Map;

import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeRawDocument;
import oracle.retail.xstore.countrypack.common.taxfree.auth.AbstractTaxFreeAuthRequest;
import oracle.retail.xstore.countrypack.common.taxfree.auth.AbstractTaxFreeAuthResponse;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.GlobalBlueConstants;

/**
 * Base authorization response for GlobalBlue.
 *
 */
public abstract class AbstractGlobalBlueAuthResponse extends AbstractTaxFreeAuthResponse {

    public AbstractGlobalBlueAuthResponse(Object argResponse, IAuthRequest argRequest) {
        super(argResponse, argRequest);
    }

    /**
     * Any non-null "status" property marks failure: it becomes errorCode_, and statusText, when
     * present, becomes errorMessage_. For example, {"status":401} gives errorCode_ "401" and a
     * false result. setSuccess(true) is called only when there is no status.
     */
    protected boolean checkForErrorProperties(Map<String, Object> argAdditionalProperties) {
        if (argAdditionalProperties.get("status") != null) {
            errorCode_ = String.valueOf(argAdditionalProperties.get("status"));
            if (argAdditionalProperties.get("statusText") != null) {
                errorMessage_ = String.valueOf(argAdditionalProperties.get("statusText"));
            }
            return false;
        } else {
            setSuccess(true);
        }
        return true;
    }

    /**
     * A null encoding falls back to the message encoding of the request's connection info. The
     * cast requires the request to be an AbstractTaxFreeAuthRequest.
     */
    protected TaxFreeRawDocument createDocument(String argMimeType, String argEncoding, String argContent) {
        String encoding = argEncoding;
        if (encoding == null) {
            encoding = ((AbstractTaxFreeAuthRequest) getRequest()).getConnectionInfo().getMessageEncoding();
        }
        return new TaxFreeRawDocument(GlobalBlueConstants.MIME_TYPES, argMimeType, encoding, argContent);
    }
}
