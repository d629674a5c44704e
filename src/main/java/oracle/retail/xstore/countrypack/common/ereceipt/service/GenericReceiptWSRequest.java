package oracle.retail.xstore.countrypack.common.ereceipt.service;

import dtv.service.req.IServiceRequest;
import dtv.xst.dao.countrypack.rcpt.IEReceiptQueue;
import dtv.xst.dao.trn.PosTransactionId;

import java.util.ArrayList;
import java.util.List;

/**
 * Generic service request to send receipts to the eReceipt Web Service
 */
public class GenericReceiptWSRequest implements IServiceRequest
{
    /** The payload that will be send to the eReceipt web service */
    private String payload_;

    /** The request document originated transaction */
    private PosTransactionId originalTrans_;
    
    /** The list of receipts to process*/
    private List<IEReceiptQueue> _serviceQueueList;

    /**
     * The default GenericReceiptWSRequest constructor.
     */
    public GenericReceiptWSRequest()
    {
    }

    /**
     * The Queued GenericReceiptWSRequest constructor. It will initialize the list of receipts to process.
     * @param argQueue argQueue
     */
    public GenericReceiptWSRequest(IEReceiptQueue argQueue)
    {
        // A single queued receipt is held as a one-element list, so the handler treats it like a
        // batch.
        _serviceQueueList = new ArrayList<IEReceiptQueue>();
        _serviceQueueList.add(argQueue);
    }

    /**
     * The Multi Queued GenericReceiptWSRequest constructor. It will initialize the list of receipts to process.
     * @param argQueueList argQueueList
     */
    public GenericReceiptWSRequest(List<IEReceiptQueue> argQueueList)
    {
        // The caller's list is kept as given, not copied, so later changes to it show here.
        _serviceQueueList = argQueueList;
    }

    /** @return the originalTrans */
    public PosTransactionId getOriginalTrans()
    {
        return originalTrans_;
    }

    /** @return the payload */
    public String getPayload()
    {
        return payload_;
    }

    /** @return the first queued receipt */
    public IEReceiptQueue getServiceQueue()
    {
        // Needs a queued constructor with a non-empty list; after the default constructor the list
        // is null.
        return _serviceQueueList.get(0);
    }

    /** @return the list of queued receipts */
    public List<IEReceiptQueue> getServiceQueueList()
    {
        // Null after the default constructor; the handler then sends getPayload instead.
        return _serviceQueueList;
    }

    /** @param argOriginalTrans the originalTrans to set */
    public void setOriginalTrans(PosTransactionId argOriginalTrans)
    {
        originalTrans_ = argOriginalTrans;
    }

    /** @param argPayload the payload to set */
    public void setPayload(String argPayload)
    {
        payload_ = argPayload;
    }

}
