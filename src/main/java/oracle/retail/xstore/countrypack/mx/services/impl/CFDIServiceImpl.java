/*
 * Generates a CFDI by looking up the handler registered under the KONESH_GENERATE_CFDI service
 * type in the injected factory and passing the request to it. Any exception, whether a
 * ServiceException or another kind, becomes a CFDIResponse whose error description is the
 * exception message. As a result, generateCFDI returns a response instead of throwing.
 */
package oracle.retail.xstore.countrypack.mx.services.impl;

import dtv.service.ServiceException;
import dtv.servicex.IServiceHandler;
import dtv.servicex.IServiceHandlerFactory;
import dtv.servicex.ServiceType;

import java.util.ArrayList;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.mx.cfdi.CFDIHelper;
import oracle.retail.xstore.countrypack.mx.services.ICFDIService;
import oracle.retail.xstore.countrypack.mx.services.request.ICFDIRequest;
import oracle.retail.xstore.countrypack.mx.services.response.CFDIResponse;
import oracle.retail.xstore.countrypack.mx.services.response.ICFDIResponse;

/**
 * Main Service implementation for generating CFDI's.
 *
 */
public class CFDIServiceImpl implements ICFDIService {

    @Inject
    private IServiceHandlerFactory _serviceHandlerFactory;

    @Override
    public ICFDIResponse generateCFDI(ICFDIRequest argRequest) {
        ICFDIResponse response = null;
        try {
            ServiceType<ICFDIRequest, ICFDIResponse> serviceType = new ServiceType<>(
                    "KONESH_GENERATE_CFDI");

            IServiceHandler<ICFDIRequest, ICFDIResponse> submitHandler = _serviceHandlerFactory
                    .getServiceHandler(serviceType);
            response = submitHandler.handleService(argRequest, serviceType);
        } catch (ServiceException ex) {
            // Service exceptions are logged at debug level without the stack trace, while other
            // exceptions go to error level with the trace. Both paths then build the same kind of
            // response.
            CFDIHelper.cfdiLogger.debug("Service exception caught processing Mexico CFDI WS  request [" + argRequest
                    + "].");
            response = manageException(ex, argRequest);
        } catch (Exception ex) {
            CFDIHelper.cfdiLogger.error(
                    "A non-service exception occurred processing Mexico CFDI WS request [" + argRequest + "].", ex);
            response = manageException(ex, argRequest);
        }
        return response;
    }

    private ICFDIResponse manageException(Exception argEx, ICFDIRequest argRequest) {
        // A null request still yields a response, built with an empty list of confirmation error
        // codes instead of the request's list.
        ICFDIResponse response = new CFDIResponse(
                argRequest != null ? argRequest.getRequireConfirmationErrorCodes() : new ArrayList<String>());
        response.setErrorDescription(argEx.getMessage());
        return response;
    }

}
