/*
 * Base holder for the four values that identify a source transaction: location, workstation,
 * transaction and business date. The invoice, line, tender and shipping result classes extend it.
 * getKey joins the four values into one string.
 */
package oracle.retail.xstore.countrypack.pt.saft.results;

import dtv.data2.access.AbstractQueryResult;
import dtv.data2.access.IObjectId;
import dtv.util.DateUtils;

import java.util.Date;

/**
 * Abstract class common to all query results that will contain Saft information.
 * This class utilizes the data fields for transaction
 */
public abstract class AbstractSaftResult extends AbstractQueryResult {

    private static final long serialVersionUID = 951597010237383498L;
    private Long locationId_;
    private Long workstationId_;
    private Long transactionId_;
    private Date businessDate_;

    public Date getBusinessDate() {
        return businessDate_;
    }

    /**
     * Joins the four identifiers with "::". For location 101, workstation 2 and transaction 345
     * this gives "101::2::345::" followed by DateUtils.formatIso of the business date. A null id
     * appears as the text null.
     */
    public String getKey() {
        return (locationId_ + "::" + workstationId_ + "::" + transactionId_ + "::" + DateUtils
                .formatIso(businessDate_));
    }

    public Long getLocationId() {
        return locationId_;
    }

    public Long getTransactionId() {
        return transactionId_;
    }

    public Long getWorkstationId() {
        return workstationId_;
    }

    public void setBusinessDate(Date argBusinessDate) {
        businessDate_ = argBusinessDate;
    }

    public void setLocationId(Long argLocationId) {
        locationId_ = argLocationId;
    }

    public void setTransactionId(Long argTransactionId) {
        transactionId_ = argTransactionId;
    }

    public void setWorkstationId(Long argWorkstationId) {
        workstationId_ = argWorkstationId;
    }

    /**
     * Supplies no object id, so getKey is the only identifier this class builds.
     */
    protected IObjectId getObjectIdImpl() {
        return null;
    }

}
