package oracle.retail.xstore.countrypack.fr.archive.result;

import dtv.data2.access.AbstractQueryResult;
import dtv.data2.access.IObjectId;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Super class for all results used in the Archive file.
 */
public abstract class AbstractFrArchiveResult
        extends AbstractQueryResult
{
    private static final long serialVersionUID = 951597010237383498L;

    /**
     * Location ID of the store.
     */
    private Long locationId_;

    /**
     * Workstation ID.
     */
    private Long workstationId_;

    /**
     * Transaction ID.
     */
    private Long transactionId_;

    /**
     * Business date of the transaction.
     */
    private Date businessDate_;

    /**
     * Year of the sequence.
     */
    private Long businessYear_;

    /**
     * Name of the sequence for the invoice.
     */
    private String sequenceId_;

    /**
     * Sequence's incremental number.
     */
    private Long sequenceNbr_;

    /**
     * Date format for the business date.
     */
    protected SimpleDateFormat isoFormat_;

    /**
     * Constructor.
     */
    public AbstractFrArchiveResult()
    {
        super();
        // Each instance owns its formatter. SimpleDateFormat is not safe for concurrent use, so it
        // must not be shared between threads. It formats in the default time zone.
        isoFormat_ = new SimpleDateFormat("yyyy-MM-dd");
    }

    /**
     * @return The business date of the transaction.
     */
    public Date getBusinessDate()
    {
        return businessDate_;
    }

    /**
     * @return The year of the sequence for the invoice.
     */
    public Long getBusinessYear()
    {
        return businessYear_;
    }

    /**
     * Useful to identify the line inside the Archive file.
     *
     * @return String The internal reference to the line.
     */
    public abstract String getInternalReference();

    /**
     * @return The key to identify the invoice.
     */
    public String getInvoiceKey()
    {
        // Unset parts appear as the text "null", so two results with the same missing fields
        // produce equal keys.
        return locationId_ + "::" + businessYear_ + "::" + sequenceId_ + "::" + sequenceNbr_;
    }

    /**
     * @return The location ID of the store.
     */
    public Long getLocationId()
    {
        return locationId_;
    }

    /**
     * @return The name of the sequence for the invoice.
     */
    public String getSequenceId()
    {
        return sequenceId_;
    }

    /**
     * @return The incremental number of the sequence for the invoice.
     */
    public Long getSequenceNbr()
    {
        return sequenceNbr_;
    }

    /**
     * @return The transaction ID of this transaction.
     */
    public Long getTransactionId()
    {
        return transactionId_;
    }

    /**
     * @return The key to identify the transaction.
     */
    public String getTransKey()
    {
        // The business date must be set, because formatting a null date fails. Only the day part
        // is used, so the date's time of day does not affect the key.
        return locationId_ + "::" + workstationId_ + "::" + transactionId_ + "::" + isoFormat_.format(businessDate_);
    }

    /**
     * @return The workstation ID.
     */
    public Long getWorkstationId()
    {
        return workstationId_;
    }

    /**
     * @param argBusinessDate
     *            The business date of the transaction.
     */
    public void setBusinessDate(Date argBusinessDate)
    {
        businessDate_ = argBusinessDate;
    }

    /**
     * @param argBusinessYear
     *            The year of sequence for the invoice.
     */
    public void setBusinessYear(Long argBusinessYear)
    {
        businessYear_ = argBusinessYear;
    }

    /**
     * @param argLocationId
     *            The location ID of the store.
     */
    public void setLocationId(Long argLocationId)
    {
        locationId_ = argLocationId;
    }

    /**
     * @param argSequenceId
     *            The name of the sequence for the invoice.
     */
    public void setSequenceId(String argSequenceId)
    {
        sequenceId_ = argSequenceId;
    }

    /**
     * @param argSequenceNbr
     *            The number of the sequence for the invoice.
     */
    public void setSequenceNbr(Long argSequenceNbr)
    {
        sequenceNbr_ = argSequenceNbr;
    }

    /**
     * @param argTransactionId
     *            The transaction ID.
     */
    public void setTransactionId(Long argTransactionId)
    {
        transactionId_ = argTransactionId;
    }

    /**
     * @param argWorkstationId
     *            The ID of the workstation.
     */
    public void setWorkstationId(Long argWorkstationId)
    {
        workstationId_ = argWorkstationId;
    }

    @Override
    protected IObjectId getObjectIdImpl()
    {
        // These results carry no object ID.
        return null;
    }
}
