package oracle.retail.xstore.countrypack.common.ereceipt.service;

import dtv.service.ServiceException;

import oracle.retail.xstore.countrypack.common.edocument.service.IEDocumentRequestServices;

/**
 * This interface contains the methods to communicate with the external eReceipt interface.
 */
public interface IEReceiptRequestServices extends IEDocumentRequestServices
{
    /**
     * Indicates if the eReceipt web service is enabled.
     * 
     * @return true if the eReceipt web service is enabled
     */
    public boolean isEReceiptWebServiceEnable();

    /**
     * Submits the payload to the eReceipt server.
     * 
     * @param argRequest The payload to submit.
     * @return The service response object.
     * @throws ServiceException
     */
    public GenericReceiptWSResponse submitReceipt(GenericReceiptWSRequest argRequest)
            throws ServiceException;

}
