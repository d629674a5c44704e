/*
 * Entry point for getting an AT code: looks up the handler registered for the GET_SHIPPING_AT_CODE
 * service type and passes the request to it. Failures always leave as ServiceException.
 */
package oracle.retail.xstore.countrypack.pt.shipping.services.impl;

import dtv.service.ServiceException;
import dtv.servicex.IServiceHandler;
import dtv.servicex.IServiceHandlerFactory;
import dtv.servicex.ServiceType;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.pt.shipping.services.IPtShippingService;
import oracle.retail.xstore.countrypack.pt.shipping.services.request.IPtShippingWSRequest;
import oracle.retail.xstore.countrypack.pt.shipping.services.response.IPtShippingWSResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The Portugal shipping Web Service client facade class.
 *
 */
public class PtShippingServiceImpl implements IPtShippingService {

    private static final Logger _logger = LogManager.getLogger(PtShippingServiceImpl.class);

    /**
     * Supplied by injection; getATCode needs it set before its first call.
     */
    @Inject
    private IServiceHandlerFactory _serviceHandlerFactory;

    @Override
    public IPtShippingWSResponse getATCode(IPtShippingWSRequest argRequest) {
        try {
            ServiceType<IPtShippingWSRequest, IPtShippingWSResponse> serviceType = new ServiceType<>(
                    "GET_SHIPPING_AT_CODE");
            IServiceHandler<IPtShippingWSRequest, IPtShippingWSResponse> submitHandler =
                    _serviceHandlerFactory.getServiceHandler(serviceType);
            return submitHandler.handleService(argRequest, serviceType);
        } catch (ServiceException ex) {
            _logger.debug("Service exception caught processing Portugal shipping WS request request [" + argRequest + "].", ex);
            throw ex;
        } catch (Exception ex) {
            // Any other exception is logged at error level and wrapped, so callers only ever have
            // to catch ServiceException.
            _logger.error("A non-service exception occurred processing Portugal shipping WS request [" + argRequest + "].", ex);
            throw new ServiceException(ex);
        }
    }
}
