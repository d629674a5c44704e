/*
 * Failed response built without any provider reply: it is marked unsuccessful, its error code
 * doubles as its error text, and one timestamp serves as both start and end.
 */
package oracle.retail.xstore.countrypack.common.taxfree.auth;

import dtv.tenderauth.IAuthRequest;
import dtv.util.DateUtils;

import java.util.Date;

public class TaxFreeFailedAuthResponse extends AbstractTaxFreeAuthResponse {

    public TaxFreeFailedAuthResponse(IAuthRequest request, String errorCode) {
        super(null, request);

        errorCode_ = errorCode;
        errorMessage_ = errorCode;
        setSuccess(false);

        // Using a single timestamp for both start and end gives the response a zero duration.
        Date timestamp = DateUtils.getNewDate();
        setStartTimestamp(timestamp);
        setEndTimestamp(timestamp);
    }
}
