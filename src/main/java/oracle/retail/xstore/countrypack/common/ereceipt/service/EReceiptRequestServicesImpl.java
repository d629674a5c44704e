package oracle.retail.xstore.countrypack.common.ereceipt.service;

import dtv.service.ServiceException;
import dtv.servicex.IServiceHandler;
import dtv.servicex.IServiceHandlerFactory;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.edocument.service.AbstractGenericEDocumentHandler;
import oracle.retail.xstore.countrypack.common.edocument.service.EDocumentRequestServices;

/**
 * This class supports the external communication to the eReceipt web service.
 */
public class EReceiptRequestServicesImpl
        extends EDocumentRequestServices
        implements IEReceiptRequestServices
{
    @Inject
    private IServiceHandlerFactory _serviceHandlerFactory;

    /**
     * Indicates if the eReceipt web service is enabled.
     * 
     * @return true if the eReceipt web service is enabled
     */
    @Override
    public boolean isEReceiptWebServiceEnable()
    {
        // SOAP is checked first and REST only when SOAP is off, so either protocol alone enables
        // the service.
        boolean isEnable = isProtocolSoap(); // executes the validation for a SOAP services
        if (!isEnable)
        {
            isEnable = isProtocolRest(); // executes the validation for a REST services
        }
        return isEnable;
    }

    /**
     * Submits the payload to the eReceipt server.
     * 
     * @param argRequest The payload to submit.
     * @return The service response object.
     * @throws ServiceException
     * @see oracle.retail.xstore.countrypack.common.ereceipt.service.IEReceiptRequestServices#submitReceipt(oracle.retail.xstore.countrypack.common.ereceipt.service.GenericReceiptWSRequest)
     */
    @Override
    public GenericReceiptWSResponse submitReceipt(GenericReceiptWSRequest argRequest)
    {
        try
        {
            // The handler is looked up on every call, so it follows whatever the factory holds for
            // GENERIC_ERECEIPT_WS at that moment.
            IServiceHandler<GenericReceiptWSRequest, GenericReceiptWSResponse> handler = _serviceHandlerFactory.getServiceHandler(EReceiptRequestServiceTypes.GENERIC_ERECEIPT_WS);
            return handler.handleService(argRequest, EReceiptRequestServiceTypes.GENERIC_ERECEIPT_WS);
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new ServiceException(ex);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected AbstractGenericEDocumentHandler<?,?> getHandler()
    {
        // Assumes the handler registered for GENERIC_ERECEIPT_WS extends
        // AbstractGenericEDocumentHandler; any other handler type fails this cast.
        return (AbstractGenericEDocumentHandler<?,?>) _serviceHandlerFactory.getServiceHandler(EReceiptRequestServiceTypes.GENERIC_ERECEIPT_WS);
    }

}
