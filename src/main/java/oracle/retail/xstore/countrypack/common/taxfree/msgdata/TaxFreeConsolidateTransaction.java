package oracle.retail.xstore.countrypack.common.taxfree.msgdata;

import dtv.xst.dao.trn.PosTransactionId;

import java.util.Date;

/**
 * Holds a transaction id with its business date and begin time. There are no setters, and the Date
 * objects are kept as passed.
 */
public class TaxFreeConsolidateTransaction
{
    private PosTransactionId transId;

    private Date businessDate;

    private Date beginDate;


    public TaxFreeConsolidateTransaction(PosTransactionId argTransId, Date argBusinessDate, Date argBeginDate)
    {
        transId = argTransId;
        businessDate = argBusinessDate;
        beginDate = argBeginDate;
    }


    /**
     *
     * @return the transaction begin Time
     */
    public Date getBeginDate()
    {
        return beginDate;
    }

    /**
     *
     * @return the transaction Business Date
     */
    public Date getBusinessDate()
    {
        return businessDate;
    }

    /**
     *
     * @return the transaction id
     */
    public PosTransactionId getTransactionId()
    {
        return transId;
    }

    /** The date the time limits count from: the business date, else the begin date. */
    public Date getReferenceDate()
    {
        return (businessDate != null) ? businessDate : beginDate;
    }
}
