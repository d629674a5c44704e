/*
 * Base for Global Blue answers: the constructor checks that the reply is a GRIPSMXResponseType for
 * the same operation as the request, then records either the message body and success, or the
 * returned error code and text. Subclasses read their data from responseMsg_, which is set only
 * for a matching answer without an error, so a null value there means there is nothing to read.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.grips_16_06;

import dtv.tenderauth.IAuthRequest;

import oracle.retail.xstore.countrypack.common.taxfree.auth.AbstractTaxFreeAuthResponse;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06.ErrorMessageResponseType;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06.GRIPSMXResponseType;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06.OperationType;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06.ResponseMessageType;

import org.apache.log4j.Logger;

public abstract class AbstractGlobalBlueAuthResponse_16_06 extends AbstractTaxFreeAuthResponse
{
    protected final Logger     logger_ = Logger.getLogger(getClass());
    /**
     * Holds the answer body after a successful check; it stays null for a wrong type, a wrong
     * operation or an error answer.
     */
    protected ResponseMessageType responseMsg_;

    public AbstractGlobalBlueAuthResponse_16_06(Object argResponse, IAuthRequest argRequest)
    {
        super(argResponse, argRequest);
        if (argResponse instanceof GRIPSMXResponseType)
        {
            GRIPSMXResponseType response = (GRIPSMXResponseType)argResponse;
            OperationType responseOperation = response.getHeader().getOperation();
            // The request must be an AbstractGlobalBlueAuthRequest_16_06, or this cast throws
            // ClassCastException.
            OperationType requestOperation = ((AbstractGlobalBlueAuthRequest_16_06)argRequest).getOperation();
            if (requestOperation.equals(responseOperation))
            {
                ErrorMessageResponseType error = response.getMessage().getErrorRes();
                if (error == null)
                {
                    responseMsg_ = response.getMessage();
                    setSuccess(true);
                }
                else
                {
                    // The numeric error code is kept as text, so code 42 becomes "42".
                    errorCode_ = Integer.toString(error.getErrorCode());
                    errorMessage_ = error.getMessage();
                    responseMsg_ = null;
                    setSuccess(false);
                }
            }
            else
            {
                // A mismatched operation only logs a warning: no success flag, error code or body
                // is set here.
                logger_.warn("Wrong Global Blue answer Operation Type. Expecting " + requestOperation.toString() + " received " + responseOperation.toString());
            }
        }
        else
        {
            logger_.warn("Wrong Global Blue answer type: " + (argResponse == null ? "null" : argResponse.getClass().getName()));
        }
    }

}
