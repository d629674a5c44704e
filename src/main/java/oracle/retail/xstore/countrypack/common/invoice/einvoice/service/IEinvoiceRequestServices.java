package oracle.retail.xstore.countrypack.common.invoice.einvoice.service;

import dtv.service.ServiceException;

import oracle.retail.xstore.countrypack.common.edocument.service.IEDocumentRequestServices;

/**
 * The services of the generic e-invoice web service.
 */
public interface IEinvoiceRequestServices extends IEDocumentRequestServices
{
    /**
     * @return true when a SOAP or a REST address of the e-invoice service is configured
     */
    public boolean isEInvoiceWebServiceEnable();

    /**
     * Sends the invoice document to the e-invoice web service.
     *
     * @param argRequest the request holding the document
     * @return the answer of the service
     */
    public GenericInvoiceWSResponse submitInvoice(GenericInvoiceWSRequest argRequest)
            throws ServiceException;
}
