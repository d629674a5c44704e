package oracle.retail.xstore.countrypack.common.invoice.einvoice.service;

import dtv.servicex.ServiceType;

/**
 * The service types of the generic e-invoice web service.
 */
public final class EInvoiceRequestServiceTypes
{
    public static final ServiceType<GenericInvoiceWSRequest, GenericInvoiceWSResponse> GENERIC_EINVOICE_WS =
            new ServiceType<GenericInvoiceWSRequest, GenericInvoiceWSResponse>("GENERIC_EINVOICE_WS");

    private EInvoiceRequestServiceTypes()
    {
    }
}
