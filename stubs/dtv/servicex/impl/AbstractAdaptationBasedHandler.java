// Stand-in for the absent host: base of the service handlers that adapt a request into the web service's own object and back.
package dtv.servicex.impl;

import java.util.ArrayList;
import java.util.List;

import dtv.service.ServiceException;
import dtv.service.req.IServiceRequest;
import dtv.service.req.IServiceResponse;
import dtv.servicex.IAdapter;
import dtv.servicex.IServiceHandler;
import dtv.servicex.impl.resp.ExceptionResponseAdapter;
import dtv.servicex.resp.IServiceResponseData;
import dtv.util.StringUtils;
import standin.HostServiceResponseData;

/**
 * The preparers, adapters, decorators, exception adapter and port are set in the bean file; an
 * adaptation with no preparer hands its source on as it is.
 */
public abstract class AbstractAdaptationBasedHandler<PORT, REQ extends IServiceRequest, RESP extends IServiceResponse>
        implements IServiceHandler<REQ, RESP> {
    private AbstractPreparer _requestPreparer;
    private List<IAdapter> _requestAdapters = new ArrayList<>();
    private AbstractPreparer _responsePreparer;
    private List<IAdapter> _responseAdapters = new ArrayList<>();
    private List<AbstractDecorator> _responseDecorators = new ArrayList<>();
    private ExceptionResponseAdapter _exceptionResponseAdapter;
    private dtv.servicex.resp.IErrorHandler _errorHandler;
    private PORT _servicePort;

    /** Not every handler of the tree carries out a call through this base. */
    @Override
    public RESP handleService(REQ argRequest, dtv.servicex.ServiceType<REQ, RESP> argServiceType) {
        throw new UnsupportedOperationException(getClass().getName());
    }

    /** Called once the handler's settings are set; nothing to do by default. */
    public void init() {
    }

    /** The request object sent to the web service for a service request. */
    @SuppressWarnings("unchecked")
    protected <T> T handleRequestAdaptation(Object argSource, REQ argRequest) {
        return (T) adapt(_requestPreparer, _requestAdapters, null, argSource, argRequest);
    }

    /** The service response made from the web service's answer. */
    @SuppressWarnings("unchecked")
    protected <T> T handleResponseAdaptation(Object argSource, REQ argRequest) {
        return (T) adapt(_responsePreparer, _responseAdapters, _responseDecorators, argSource, argRequest);
    }

    private Object adapt(AbstractPreparer argPreparer, List<IAdapter> argAdapters, List<AbstractDecorator> argDecorators,
            Object argSource, REQ argRequest) {
        if (argPreparer == null) {
            return argSource;
        }
        argPreparer.prepare(argSource);
        Object target = argPreparer.getTargetObject();
        for (IAdapter adapter : argAdapters) {
            adapter.adapt(argPreparer.getPreparedObject(), target);
        }
        if (argDecorators != null) {
            for (AbstractDecorator decorator : argDecorators) {
                target = decorator.decorate(target, argRequest);
            }
        }
        return target;
    }

    /** The port made by the port factory of the bean file. */
    protected PORT getServicePort() {
        if (_servicePort == null) {
            throw new ServiceException("No service port configured for " + getClass().getName());
        }
        return _servicePort;
    }

    /** A service exception as it is, any other wrapped in one. */
    protected ServiceException translateException(Exception argException) {
        return (argException instanceof ServiceException) ? (ServiceException) argException
                : new ServiceException(argException.getMessage(), argException);
    }

    /** Throws a service exception (the error handler's, when set) when the exception adapter reads an error code from the answer. */
    protected void checkForExceptions(Object argRawResponse) {
        if (_exceptionResponseAdapter == null) {
            return;
        }
        IServiceResponseData data = _exceptionResponseAdapter.adaptResponse(new HostServiceResponseData(argRawResponse));
        if (_errorHandler != null) {
            _errorHandler.handleError(data);
        }
        if (!StringUtils.isEmpty(data.getResponseCode())) {
            throw new ServiceException(data.getResponseCode() + ": " + data.getResponseMessage(), data.getException());
        }
    }

    public void setRequestPreparer(AbstractPreparer argPreparer) {
        _requestPreparer = argPreparer;
    }

    public void setRequestAdapters(List<IAdapter> argAdapters) {
        _requestAdapters = argAdapters;
    }

    public void setResponsePreparer(AbstractPreparer argPreparer) {
        _responsePreparer = argPreparer;
    }

    public void setResponseAdapters(List<IAdapter> argAdapters) {
        _responseAdapters = argAdapters;
    }

    public void setResponseDecorators(List<AbstractDecorator> argDecorators) {
        _responseDecorators = argDecorators;
    }

    public void setExceptionResponseAdapter(ExceptionResponseAdapter argAdapter) {
        _exceptionResponseAdapter = argAdapter;
    }

    /** The error handler of the bean file: an error code the exception adapter reads throws the exception it maps. */
    public void setErrorHandler(dtv.servicex.resp.IErrorHandler argErrorHandler) {
        _errorHandler = argErrorHandler;
    }

    public void setServicePort(PORT argPort) {
        _servicePort = argPort;
    }
}
