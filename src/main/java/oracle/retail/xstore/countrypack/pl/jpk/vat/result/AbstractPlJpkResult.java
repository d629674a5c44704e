package oracle.retail.xstore.countrypack.pl.jpk.vat.result;

import dtv.data2.access.AbstractQueryResult;
import dtv.data2.access.IObjectId;
import dtv.util.DateUtils;

import java.util.Date;

/**
 * Abstract class to hold properties common to Poland JPK result classes
 */
public abstract class AbstractPlJpkResult extends AbstractQueryResult
{
    /** Constant for serialVersionUID. */
    private static final long serialVersionUID = 951597010237383498L;

    /**
     * These four fields form the key built by getKey(). Subclasses share them, and
     * PlJpkTransactionTaxes copies all of them except the transaction id.
     */
    private Long locationId_;
    private Long workstationId_;
    private Long transactionId_;
    private Date businessDate_;

    /**
     * Gets the businessDate_ value for this AbstractPlJpkResult.
     *
     * @return businessDate_
     */
    public Date getBusinessDate()
    {
        return businessDate_;
    }

    /**
     * Gets unique combination of the keys.
     *
     * @return unique result key
     */
    public String getKey()
    {
        // The key is location::workstation::transaction::ISO business date. For example, 101, 2
        // and 345 give "101::2::345::" followed by the formatted date. A null id is appended as
        // the text "null".
        StringBuffer sb = new StringBuffer();
        sb.append(locationId_)
          .append("::")
          .append(workstationId_)
          .append("::")
          .append(transactionId_)
          .append("::")
          .append(DateUtils.formatIso(businessDate_));

        return sb.toString();
    }

    /**
     * Gets the locationId_ value for this AbstractPlJpkResult.
     *
     * @return locationId_
     */
    public Long getLocationId()
    {
        return locationId_;
    }

    /**
     * Gets the transactionId_ value for this AbstractPlJpkResult.
     *
     * @return transactionId_
     */
    public Long getTransactionId()
    {
        return transactionId_;
    }

    /**
     * Gets the workstationId_ value for this AbstractPlJpkResult.
     *
     * @return workstationId_
     */
    public Long getWorkstationId()
    {
        return workstationId_;
    }

    /**
     * Sets the businessDate_ value for this AbstractPlJpkResult
     *
     * @param argBusinessDate
     */
    public void setBusinessDate(Date argBusinessDate)
    {
        businessDate_ = argBusinessDate;
    }

    /**
     * Sets the locationId_ value for this AbstractPlJpkResult
     *
     * @param argLocationId
     */
    public void setLocationId(Long argLocationId)
    {
        locationId_ = argLocationId;
    }

    /**
     * Sets the transactionId_ value for this AbstractPlJpkResult
     *
     * @param argTransactionId
     */
    public void setTransactionId(Long argTransactionId)
    {
        transactionId_ = argTransactionId;
    }

    /**
     * Sets the workstationId_ value for this AbstractPlJpkResult
     *
     * @param argWorkstationId
     */
    public void setWorkstationId(Long argWorkstationId)
    {
        workstationId_ = argWorkstationId;
    }

    /**
     * Get the object id for this instance object.
     *
     * @return always <code>null</code>
     */
    @Override
    protected IObjectId getObjectIdImpl()
    {
        // Results carry no object id; getKey() is the only identity this class defines.
        return null;
    }
}
