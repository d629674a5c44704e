package oracle.retail.xstore.countrypack.de.tse.events;

import dtv.pos.common.TransactionStatus;
import dtv.xst.dao.trn.IPosTransaction;

import java.util.Date;

/**
 * German implementation of the {@linkplain IDeTseTransactionEvent} interface.
 * 
 */
public class DeTseTransactionEvent implements IDeTseTransactionEvent
{
    private DeTseTransactionEventType eventType_;
    private IPosTransaction transaction_;
    /**
     * Only the submit time is final. The other fields have no setters after construction.
     */
    private final Date submitTime_;
    private TransactionStatus transactionStatus_;

    public DeTseTransactionEvent(DeTseTransactionEventType argEventType, IPosTransaction argTransaction)
    {
        // Leaves the ongoing transaction status null, so subscribers must handle a missing status.
        this(argEventType, argTransaction,null);
    }

    /**
     * Create a new event for a transaction.
     * 
     * @param argEventType the type of fiscal transaction event that occurred
     * @param argTransaction the transaction the event is for
     * @param argOngoingTransactionStatus the ongoing transaction status, may be null
     */
    public DeTseTransactionEvent(DeTseTransactionEventType argEventType, IPosTransaction argTransaction, TransactionStatus argOngoingTransactionStatus)
    {
        eventType_ = argEventType;
        transaction_ = argTransaction;
        // Records when the event object was created, not when the underlying transaction step
        // happened.
        submitTime_ = new Date();
        transactionStatus_ = argOngoingTransactionStatus;
    }

    @Override
    public DeTseTransactionEventType getEventType()
    {
        return eventType_;
    }

    @Override
    public Date getSubmitTime()
    {
        return submitTime_;
    }

    @Override
    public IPosTransaction getTransaction()
    {
        return transaction_;
    }
    
    @Override
    public TransactionStatus getTransactionStatus()
    {
        return transactionStatus_;
    }
}
