package oracle.retail.xstore.countrypack.de.tse.events;

/**
 * Enum to represent different transaction events
 * 
 */
public enum DeTseTransactionEventType
{
    /**
     * Event type for start transaction
     */
    START,

    /**
     * Event type for update transaction
     */
    UPDATE,

    /**
     * Event type end transaction
     */
    END
};
