package oracle.retail.xstore.countrypack.pt.shipping.services;

import dtv.service.ServiceException;
import dtv.xst.dao.inv.IInventoryDocument;
import dtv.xst.dao.inv.IInventoryTransaction;

import javax.inject.Inject;
import javax.inject.Provider;

import oracle.retail.xstore.countrypack.pt.CountryHelperPT;
import oracle.retail.xstore.countrypack.pt.shipping.services.exception.CriticalErrorException;
import oracle.retail.xstore.countrypack.pt.shipping.services.exception.ValidationErrorException;
import oracle.retail.xstore.countrypack.pt.shipping.services.request.IPtShippingWSRequest;
import oracle.retail.xstore.countrypack.pt.shipping.services.request.PtShippingWSRequest;
import oracle.retail.xstore.countrypack.pt.shipping.services.response.IPtShippingWSResponse;

/**
 * Helper for data manipulation to call the Shipping WS
 */
public class PtShippingWSHelper
{
    @Inject
    protected Provider<IPtShippingService> _ws;

    @Inject
    protected CountryHelperPT _countryHelper;

    protected PtShippingWSHelper()
    {
    }

    /**
     * Calls the shipping service to get the AT code for the document.
     *
     * @param argTran
     * @param argDoc
     * @return String
     * @throws ValidationErrorException
     * @throws CriticalErrorException
     * @throws ServiceException 
     */
    public String getATCode(IInventoryTransaction argTran, IInventoryDocument argDoc)
            throws ValidationErrorException, CriticalErrorException, ServiceException
    {
        IPtShippingWSRequest request = prepareRequest(argTran, argDoc);
        // The service is taken from the provider on each call rather than held in a field.
        IPtShippingWSResponse response = _ws.get().getATCode(request);

        // The code is returned as the service gave it; no empty check is made here.
        return response.getATCode();
    }

    /**
     * Prepares the WS request "payload"
     *
     * @param argTran
     * @param argDoc
     * @return IPtShippingWSRequest
     */
    protected IPtShippingWSRequest prepareRequest(IInventoryTransaction argTran, IInventoryDocument argDoc)
    {
        IPtShippingWSRequest request = new PtShippingWSRequest();
        // The request carries the transaction business date, the document and the transaction's
        // fiscal document number property.
        request.setBusinessDate(argTran.getBusinessDate());
        request.setDocument(argDoc);
        request.setFiscalDocumentNumber(_countryHelper.getFiscalDocumentNumberPropertyValue(argTran));

        return request;
    }

}
