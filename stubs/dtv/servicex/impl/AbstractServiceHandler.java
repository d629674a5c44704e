// Stand-in for the absent host: base of the service handlers that call a web service themselves; the service id and exception handler are set in the bean file.
package dtv.servicex.impl;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;

import dtv.service.ServiceException;
import dtv.service.ServiceUnavailableException;
import dtv.service.req.IServiceRequest;
import dtv.service.req.IServiceResponse;
import dtv.servicex.IServiceHandler;
import dtv.servicex.resp.IExceptionHandler;
import standin.HostServiceResponseData;

public abstract class AbstractServiceHandler<REQ extends IServiceRequest, RESP extends IServiceResponse>
        implements IServiceHandler<REQ, RESP> {
    private String _serviceId;
    private IExceptionHandler _exceptionHandler;

    public String getServiceId() {
        return _serviceId;
    }

    public void setServiceId(String argServiceId) {
        _serviceId = argServiceId;
    }

    public void setExceptionHandler(IExceptionHandler argExceptionHandler) {
        _exceptionHandler = argExceptionHandler;
    }

    /** A service exception as it is; a failure to reach the server as unavailable; any other wrapped. */
    protected ServiceException translateException(Exception argException) {
        if (argException instanceof ServiceException) {
            return (ServiceException) argException;
        }
        for (Throwable cause = argException; cause != null; cause = cause.getCause()) {
            if (cause instanceof ConnectException || cause instanceof SocketTimeoutException
                    || (cause instanceof IOException && String.valueOf(cause.getMessage()).contains("onnect"))) {
                return new ServiceUnavailableException(String.valueOf(argException.getMessage()), argException);
            }
        }
        return new ServiceException(argException.getMessage(), argException);
    }

    /** Hands the answer to the exception handler, which throws when the answer reports an error. */
    protected void checkForExceptions(Object argRawResponse) {
        if (_exceptionHandler != null) {
            _exceptionHandler.interrogateResponse(new HostServiceResponseData(argRawResponse));
        }
    }
}
