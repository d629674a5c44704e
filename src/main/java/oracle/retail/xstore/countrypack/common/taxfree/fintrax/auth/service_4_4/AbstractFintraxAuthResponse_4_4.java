/*
 * Turns a decoded Fintrax 4.4 reply into a success or failure result in the constructor, keeping
 * the raw message in responseMsg_ for subclasses to read. A null reply defers to the request's
 * allowNullResponse. A ServerClientData reply is judged by its return value's error number. Every
 * other reply type is accepted as successful without further checks.
 */
package oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.service_4_4;

import dtv.tenderauth.IAuthRequest;

import oracle.retail.xstore.countrypack.common.taxfree.auth.AbstractTaxFreeAuthResponse;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.service_4_4.ServerClientData;

import org.apache.log4j.Logger;

/**
 * Basic authorization response for Fintrax communication
 *
 *
 */
@SuppressWarnings({"deprecation", "serial"})
public abstract class AbstractFintraxAuthResponse_4_4 extends AbstractTaxFreeAuthResponse {

    protected final Logger logger_ = Logger.getLogger(getClass());
    protected Object     responseMsg_;

    public AbstractFintraxAuthResponse_4_4(Object response, IAuthRequest argRequest) {
        super(response, argRequest);

        // The cast assumes the request is a Fintrax 4.4 request; it is needed to call
        // allowNullResponse.
        AbstractFintraxAuthRequest_4_4 request = (AbstractFintraxAuthRequest_4_4)argRequest;

        responseMsg_ = response;

        if (response == null) {
            if (request.allowNullResponse()) {
                setSuccess(true);
            } else {
                // Fixed error code recorded when a null reply is not allowed by the request.
                errorCode_ = "1234";
                setSuccess(false);
            }
        }
        else if (response instanceof ServerClientData) {

            ServerClientData resp = (ServerClientData)response;

            // Zero means success; any other value is kept as the error code, and its error text is
            // kept as the error message.
            int error = resp.getReturnValue().getError();
            errorCode_ = Integer.toString(error);
            if(error != 0) {
                // an error occurred
                errorMessage_ = resp.getReturnValue().getErrorText();
                setSuccess(false);
            } else {
                setSuccess(true);
            }
        } else {
            //ask for customer details or any other response does not need to check returnValue
            setSuccess(true);
        }
    }
}
