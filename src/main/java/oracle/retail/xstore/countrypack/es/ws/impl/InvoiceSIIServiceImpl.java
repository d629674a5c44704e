/*
 * Forwards an issued-invoices request to the handler that the injected factory returns for the
 * "INVOICES_ISSUED" service type, and returns that handler's response. Failures are logged rather
 * than thrown, so callers get null instead of an exception.
 */
package oracle.retail.xstore.countrypack.es.ws.impl;

import dtv.service.ServiceException;
import dtv.servicex.IServiceHandler;
import dtv.servicex.IServiceHandlerFactory;
import dtv.servicex.ServiceType;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.es.ws.IInvoiceSIIService;
import oracle.retail.xstore.countrypack.es.ws.request.InvoicesIssuedRequestObject;
import oracle.retail.xstore.countrypack.es.ws.response.InvoicesIssuedResponseObject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Submits issued invoices through the "INVOICES_ISSUED" service handler.
 */
public class InvoiceSIIServiceImpl implements IInvoiceSIIService {
    private static final Logger logger_ = LogManager.getLogger(InvoiceSIIServiceImpl.class);

    /**
     * Set by injection. If it is still null when suministroLRFacturasEmitidas runs, the resulting
     * exception is caught as a non-service exception and null is returned.
     */
    @Inject
    private IServiceHandlerFactory _serviceHandlerFactory;

    @Override
    public InvoicesIssuedResponseObject suministroLRFacturasEmitidas(InvoicesIssuedRequestObject argRequest) {
        // Stays null unless handleService returns normally, so any caught exception leads to a
        // null result.
        InvoicesIssuedResponseObject response = null;
        try {
            // The same service type object selects the handler and is then passed to it.
            ServiceType<InvoicesIssuedRequestObject, InvoicesIssuedResponseObject> serviceType =
                    new ServiceType<>("INVOICES_ISSUED");
            IServiceHandler<InvoicesIssuedRequestObject, InvoicesIssuedResponseObject> submitHandler =
                    _serviceHandlerFactory.getServiceHandler(serviceType);
            response = submitHandler.handleService(argRequest, serviceType);
        } catch (ServiceException ex) {
            logger_.error("Service exception caught processing WS request request [ES].", ex);
        } catch (Exception ex) {
            logger_.error("A non-service exception occurred processing WS request [ES].", ex);
        }

        return response;
    }
}
