/*
 * Base for parsing GRIPS 15.01 replies. The constructor accepts a reply only if it is a
 * GRIPSMXResponseType whose header operation equals the operation of the request that produced it.
 * A matching reply with no error element stores its message body in responseMsg_ and marks
 * success; one with an error element copies the error code and text and marks failure. On a type
 * or operation mismatch it only logs a warning and never calls setSuccess, leaving responseMsg_
 * null. Subclasses therefore treat a null responseMsg_ as no data.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.grips_15_01;

import dtv.tenderauth.IAuthRequest;

import oracle.retail.xstore.countrypack.common.taxfree.auth.AbstractTaxFreeAuthResponse;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01.ErrorMessageResponseType;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01.GRIPSMXResponseType;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01.OperationType;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01.ResponseMessageType;

import org.apache.log4j.Logger;

/**
 * Abstract Global Blue 15_01 response message class.
 */
public abstract class AbstractGlobalBlueAuthResponse_15_01 extends AbstractTaxFreeAuthResponse {
    protected final Logger logger_ = Logger.getLogger(this.getClass());

    protected ResponseMessageType responseMsg_;

    /**
     * Constructor.
     * 
     * @param argResponse - response to analyze.
     * @param argRequestMessage - request that generated this response.
     */
    public AbstractGlobalBlueAuthResponse_15_01(Object argResponse, IAuthRequest argRequestMessage) {
        super(argResponse, argRequestMessage);
        if (argResponse instanceof GRIPSMXResponseType) {
            GRIPSMXResponseType response = (GRIPSMXResponseType)argResponse;
            OperationType responseOperation = response.getHeader().getOperation();
            // The request must be an AbstractGlobalBlueAuthRequest_15_01; any other request type
            // makes this cast throw ClassCastException.
            OperationType requestOperation = ((AbstractGlobalBlueAuthRequest_15_01)argRequestMessage).getOperation();
            if (requestOperation.equals(responseOperation)) {
                ErrorMessageResponseType error = response.getMessage().getErrorRes();
                if (error == null) {
                    responseMsg_ = response.getMessage();
                    setSuccess(true);
                }
                else {
                    // The numeric error code is kept as text: 105 becomes "105".
                    errorCode_ = Integer.toString(error.getErrorCode());
                    errorMessage_ = error.getMessage();
                    // Cleared so that subclass getters return no data after an error reply.
                    responseMsg_ = null;
                    setSuccess(false);
                }
            }
            else {
                logger_.warn("Wrong Global Blue answer Operation Type. Expecting " + requestOperation.toString() + " received " + responseOperation.toString());
            }
        }
        else {
            logger_.warn("Wrong Global Blue answer type: " + (argResponse == null ? "null" : argResponse.getClass().getName()));
        }
    }
}
