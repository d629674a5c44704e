package oracle.retail.xstore.countrypack.de.tse.events;

import dtv.pos.common.TransactionStatus;
import dtv.xst.dao.trn.IPosTransaction;

import java.util.Date;

/**
 * This interface defines the minimum required information needed for a transaction event
 * 
 */
public interface IDeTseTransactionEvent
{
    /**
     * Returns the type of event that occurred for this transaction. This is used by the
     * clients/subscribers of the events to know how to process the transaction.
     * 
     * @return An enum representing the type of event that occurred this transaction.
     */
    public DeTseTransactionEventType getEventType();

    /**
     * Returns the time when this event was created.
     * 
     * @return The date-time when the event was created.
     */
    public Date getSubmitTime();

    /**
     * Returns the POS Transaction that is associated with this event.
     * 
     * @return The POS Transaction that is associated with this event.
     */
    public IPosTransaction getTransaction();
    
    /**
     * Returns the ongoing transaction status, which can carry information
     * not available from IPosTransaction.
     * 
     * @return ongoing transaction status, may be null
     */
    public TransactionStatus getTransactionStatus();
}
