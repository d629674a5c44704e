package oracle.retail.xstore.countrypack.se;

import dtv.data2.access.AbstractQueryResult;
import dtv.data2.access.IObjectId;

import java.util.Date;

/**
 * Encapsulates the data for header & footer bean of the X and Z reports.
 * 
 */
public class XReportDetailWorkStationData extends AbstractQueryResult
{
    /**
     * Generated serial version ID.
     */
    private static final long serialVersionUID = 1L;
    /**
     * The business day of the sub-value.
     */
    private Date businessDate_;
    /**
     * The transaction sequence taken when the sub-value was initiated.
     */
    private long transSeq_;
    /**
     * The time the process completed on the original pos terminal.
     */
    private Date createDate_;
    /**
     * The identifier of the originating system.
     */
    private String tndrRepositoryId_;

    /**
     * Default constructor.
     */
    public XReportDetailWorkStationData()
    {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected IObjectId getObjectIdImpl()
    {
        // Like XReportDetail, these rows carry no identity of their own, so the object id is null.
        return null;
    }

    /**
     * Gets the business day of the process.
     * @return the value
     */
    public Date getBusinessDate()
    {
        // This returns the same Date instance it holds, so changing the returned object changes
        // this bean.
        return businessDate_;
    }

    /**
     * Gets the time the process completed on the original pos terminal.
     * @return the value
     */
    public Date getCreateDate()
    {
        // This returns the same Date instance it holds, so changing the returned object changes
        // this bean.
        return createDate_;
    }

    /**
     * Gets The id of of the sub-value originating system.
     * @return the value
     */
    public String getTndrRepositoryId()
    {
        return tndrRepositoryId_;
    }

    /**
     * Gets the transaction sequence taken when the process was initiated.
     * @return the value
     */
    public long getTransSeq()
    {
        // This is a primitive, so an unset sequence reads as 0 and cannot be told apart from a
        // real 0.
        return transSeq_;
    }

    /**
     * Sets the business day of the process.
     * @param argBusinessDate the value to set
     */
    public void setBusinessDate(Date argBusinessDate)
    {
        businessDate_ = argBusinessDate;
    }

    /**
     * Sets the time the process completed on the original pos terminal.
     * @param argCreateDate the value to set
     */
    public void setCreateDate(Date argCreateDate)
    {
        createDate_ = argCreateDate;
    }

    /**
     * Sets the id of of the sub-value originating system.
     * @param argTndrRepositoryId the value to set
     */
    public void setTndrRepositoryId(String argTndrRepositoryId)
    {
        tndrRepositoryId_ = argTndrRepositoryId;
    }

    /**
     * Sets the transaction sequence taken when the process was initiated.
     * @param argTransSeq the value to set
     */
    public void setTransSeq(long argTransSeq)
    {
        transSeq_ = argTransSeq;
    }

}
