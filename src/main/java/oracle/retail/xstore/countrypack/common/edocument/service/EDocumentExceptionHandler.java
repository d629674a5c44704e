/*
 * Adapts each service response with the configured response adapter, then passes it to the error
 * handler. If that handler throws an AbstractEDocumentErrorException, the adapted response data is
 * attached before rethrowing. Both collaborators must be set through the setters before
 * interrogateResponse runs.
 */
package oracle.retail.xstore.countrypack.common.edocument.service;

import dtv.service.ServiceException;
import dtv.servicex.resp.IErrorHandler;
import dtv.servicex.resp.IExceptionHandler;
import dtv.servicex.resp.IResponseAdapter;
import dtv.servicex.resp.IServiceResponseData;

public class EDocumentExceptionHandler implements IExceptionHandler {
    private IResponseAdapter _responseAdapter = null;
    private IErrorHandler _errorHandler = null;

    @Override
    public IServiceResponseData interrogateResponse(IServiceResponseData argResponseData) throws ServiceException {
        IServiceResponseData responseData = _responseAdapter.adaptResponse(argResponseData);
        try {
            responseData = _errorHandler.handleError(responseData);
            return responseData;
        } catch (AbstractEDocumentErrorException ex) {
            // Attaches the adapted data rather than the raw argument, so code catching the
            // exception can read the service's error details; other exceptions pass through
            // unchanged.
            ex.setErrorResponseData(responseData);
            throw ex;
        }
    }
    
    public void setErrorHandler(IErrorHandler argErrorHandler) {
        _errorHandler = argErrorHandler;
    }

    public void setResponseAdapter(IResponseAdapter argResponseAdapter) {
        _responseAdapter = argResponseAdapter;
    }

}
