/*
 * Query result row that carries a POS transaction's key fields plus its type code, and can turn
 * itself into the matching transaction id.
 */
package oracle.retail.xstore.countrypack.br.nfe.maintenance;

import dtv.data2.access.AbstractQueryResult;
import dtv.data2.access.IObjectId;
import dtv.xst.dao.trn.PosTransactionId;

import java.util.Date;

/**
 * Fields stay at zero or null until their setters are called, and the id is built from whatever
 * they hold at that point.
 */
public class NfeQueueTransQueryResult extends AbstractQueryResult {

    /**
     * Fixed serialVersionUID for this serializable result.
     */
    private static final long serialVersionUID = 1L;

    private long organizationId_;
    private long retailLocationId_;
    private long workstationId_;
    private Date businessDate_;
    private long transactionSequence_;
    /**
     * Carried for display or filtering only; it is not part of the object id.
     */
    private String transactionTypeCode_;

    public Date getBusinessDate() {
        return businessDate_;
    }

    public long getOrganizationId() {
        return organizationId_;
    }

    public long getRetailLocationId() {
        return retailLocationId_;
    }

    public long getTransactionSequence() {
        return transactionSequence_;
    }

    public String getTransactionTypeCode() {
        return transactionTypeCode_;
    }

    public long getWorkstationId() {
        return workstationId_;
    }

    public void setBusinessDate(Date argBusinessDate) {
        businessDate_ = argBusinessDate;
    }

    public void setOrganizationId(long argOrganizationId) {
        organizationId_ = argOrganizationId;
    }

    public void setRetailLocationId(long argRetailLocationId) {
        retailLocationId_ = argRetailLocationId;
    }

    public void setTransactionSequence(long argTransactionSequence) {
        transactionSequence_ = argTransactionSequence;
    }

    public void setTransactionTypeCode(String argTransactionTypeCode) {
        transactionTypeCode_ = argTransactionTypeCode;
    }

    public void setWorkstationId(long argWorkstationId) {
        workstationId_ = argWorkstationId;
    }

    @Override
    protected IObjectId getObjectIdImpl() {
        PosTransactionId id = new PosTransactionId();
        id.setOrganizationId(getOrganizationId());
        id.setRetailLocationId(getRetailLocationId());
        id.setWorkstationId(getWorkstationId());
        id.setBusinessDate(getBusinessDate());
        id.setTransactionSequence(getTransactionSequence());
        return id;
    }

}
