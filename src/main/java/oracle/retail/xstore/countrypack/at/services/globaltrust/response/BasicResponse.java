/*
 * Base service response holding a status message and a success flag. The cash box and certificate
 * serial responses extend it and add their own payload.
 */
package oracle.retail.xstore.countrypack.at.services.globaltrust.response;

import dtv.service.req.IServiceResponse;

public class BasicResponse implements IServiceResponse {

    private String _statusMessage;
    /**
     * Starts as false, so isSucess reports failure until setSuccess is called with true.
     */
    private Boolean _success = false;

    public String getStatusMessage() {
        return _statusMessage;
    }

    public boolean isSucess() {
        return _success;
    }

    public void setStatusMessage(String argStatusMessage) {
        _statusMessage = argStatusMessage;
    }

    public void setSuccess(Boolean argSuccess) {
        _success = argSuccess;
    }
}
