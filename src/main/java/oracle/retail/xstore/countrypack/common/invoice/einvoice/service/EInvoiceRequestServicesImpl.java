/*
 * Sends invoices to the service handler registered for the GENERIC_EINVOICE_WS service type, and
 * reports the e-invoice service as enabled when the inherited protocol checks find SOAP or REST.
 * Both submitInvoice and getHandler ask the injected handler factory for that same service type,
 * so the handler that sends invoices is also the one the inherited e-document code works with.
 */
package oracle.retail.xstore.countrypack.common.invoice.einvoice.service;

import dtv.service.ServiceException;
import dtv.servicex.IServiceHandler;
import dtv.servicex.IServiceHandlerFactory;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.edocument.service.AbstractGenericEDocumentHandler;
import oracle.retail.xstore.countrypack.common.edocument.service.EDocumentRequestServices;

/**
 * Sends invoices to the generic e-invoice web service through the handler configured for it.
 */
public class EInvoiceRequestServicesImpl
        extends EDocumentRequestServices
        implements IEinvoiceRequestServices
{
    @Inject
    private IServiceHandlerFactory _serviceHandlerFactory;

    @Override
    public boolean isEInvoiceWebServiceEnable()
    {
        // True when either protocol check of the base class holds, and false only when neither is
        // set.
        return isProtocolSoap() || isProtocolRest();
    }

    @Override
    public GenericInvoiceWSResponse submitInvoice(GenericInvoiceWSRequest argRequest)
    {
        try
        {
            IServiceHandler<GenericInvoiceWSRequest, GenericInvoiceWSResponse> handler =
                    _serviceHandlerFactory.getServiceHandler(EInvoiceRequestServiceTypes.GENERIC_EINVOICE_WS);
            return handler.handleService(argRequest, EInvoiceRequestServiceTypes.GENERIC_EINVOICE_WS);
        }
        catch (ServiceException ex)
        {
            // A ServiceException passes through unchanged, so the catch below does not wrap it a
            // second time.
            throw ex;
        }
        catch (Exception ex)
        {
            // Any other exception is wrapped, so callers of submitInvoice only ever see a
            // ServiceException.
            throw new ServiceException(ex);
        }
    }

    @Override
    protected AbstractGenericEDocumentHandler<?, ?> getHandler()
    {
        // The cast needs the handler configured for this type to extend
        // AbstractGenericEDocumentHandler; any other handler makes this line throw
        // ClassCastException.
        return (AbstractGenericEDocumentHandler<?, ?>) _serviceHandlerFactory
                .getServiceHandler(EInvoiceRequestServiceTypes.GENERIC_EINVOICE_WS);
    }
}
