package oracle.retail.xstore.countrypack.common.edocument.service;

import dtv.service.ServiceException;
import dtv.servicex.resp.IServiceResponseData;

/**
 * A service failure that can also carry the response data seen when the error occurred, so a
 * catcher can read the service's messages.
 */
public class AbstractEDocumentErrorException extends ServiceException {

    private static final long serialVersionUID = 8603533953987339173L;

    /**
     * This stays null unless it is set after construction, as EDocumentExceptionHandler does
     * before rethrowing.
     */
    private IServiceResponseData errorResponseData;

    public AbstractEDocumentErrorException(String argMessage) {
        super(argMessage);
    }

    public AbstractEDocumentErrorException(String argMessage, Throwable argCause) {
        super(argMessage, argCause);
    }

    /**
     * Create a new instance of this exception.
     *
     * @param argCause Exception that caused service failure.
     */
    public AbstractEDocumentErrorException(Throwable argCause) {
        super(argCause);
    }

    /**
     * Returns the error response data from the service.
     *
     * @return Mutliple error messages and textual data received from the service.
     */
    public IServiceResponseData getErrorResponseData() {
        return errorResponseData;
    }

    /**
     * Sets the resonse error data.
     *
     * @param argErrorResponseData Error data received from the service response.
     */
    public void setErrorResponseData(IServiceResponseData argErrorResponseData) {
        errorResponseData = argErrorResponseData;
    }
}
