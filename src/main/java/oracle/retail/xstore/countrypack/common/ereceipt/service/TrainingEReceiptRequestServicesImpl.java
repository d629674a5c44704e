package oracle.retail.xstore.countrypack.common.ereceipt.service;

import dtv.service.ServiceException;
import dtv.xst.xom.exceptions.NotSupportedInTrainingModeException;

/**
 * Training Request service for the eReceipt.
 */
public class TrainingEReceiptRequestServicesImpl
        implements IEReceiptRequestServices
{

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isEReceiptWebServiceEnable()
    {
        // Every check answers false in training mode: the service reports disabled and neither
        // SOAP nor REST is active.
        return false;
    }

    /*
     * {@inheritDoc}
     */
    @Override
    public boolean isProtocolRest()
    {
        return false;
    }

    /*
     * {@inheritDoc}
     */
    @Override
    public boolean isProtocolSoap()
    {
        return false;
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
            throws ServiceException
    {
        // Always throws, so in training mode nothing is ever submitted to the eReceipt server.
        throw new NotSupportedInTrainingModeException("Submitting e-receipt requests is not supported in training mode.");
    }

}
