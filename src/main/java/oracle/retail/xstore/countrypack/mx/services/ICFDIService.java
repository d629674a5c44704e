package oracle.retail.xstore.countrypack.mx.services;

import oracle.retail.xstore.countrypack.mx.services.request.ICFDIRequest;
import oracle.retail.xstore.countrypack.mx.services.response.ICFDIResponse;

/**
 * Interface to identify a class that can perform a CFDI web service operation.
 * Concrete classes implementing this interface are expected to extend
 * 
 * @see dtv.servicex.impl.AbstractJaxRsHandler
 */
public interface ICFDIService
{

    /**
     * Performs the CFDI service operation defined by the service request and
     * returns a service response object.
     *
     * @param argServiceRequest the service request to use in performing the
     *            service operations
     * @return the service response associated with the service operations
     *         performed
     */
    public ICFDIResponse generateCFDI(ICFDIRequest argServiceRequest);
}
