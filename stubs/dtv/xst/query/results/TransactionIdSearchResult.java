// Stand-in for the absent host: a row found by a transaction line search: the transaction's key, the line's sequence and item.
package dtv.xst.query.results;

import java.util.Date;

import dtv.data2.access.AbstractQueryResult;
import dtv.data2.access.IObjectId;
import dtv.xst.dao.trn.PosTransactionId;

public class TransactionIdSearchResult extends AbstractQueryResult {
    private static final long serialVersionUID = 1L;

    private Long _organizationId;
    private Long _retailLocationId;
    private Date _businessDate;
    private Long _workstationId;
    private Long _transactionSequence;
    private Integer _retailTransactionLineItemSequence;
    private String _itemId;

    public Long getOrganizationId() {
        return _organizationId;
    }

    public void setOrganizationId(Long argOrganizationId) {
        _organizationId = argOrganizationId;
    }

    public Long getRetailLocationId() {
        return _retailLocationId;
    }

    public void setRetailLocationId(Long argRetailLocationId) {
        _retailLocationId = argRetailLocationId;
    }

    public Date getBusinessDate() {
        return _businessDate;
    }

    public void setBusinessDate(Date argBusinessDate) {
        _businessDate = argBusinessDate;
    }

    public Long getWorkstationId() {
        return _workstationId;
    }

    public void setWorkstationId(Long argWorkstationId) {
        _workstationId = argWorkstationId;
    }

    public Long getTransactionSequence() {
        return _transactionSequence;
    }

    public void setTransactionSequence(Long argTransactionSequence) {
        _transactionSequence = argTransactionSequence;
    }

    public Integer getRetailTransactionLineItemSequence() {
        return _retailTransactionLineItemSequence;
    }

    public void setRetailTransactionLineItemSequence(Integer argSequence) {
        _retailTransactionLineItemSequence = argSequence;
    }

    public String getItemId() {
        return _itemId;
    }

    public void setItemId(String argItemId) {
        _itemId = argItemId;
    }

    /** The transaction's key. */
    @Override
    protected IObjectId getObjectIdImpl() {
        PosTransactionId id = new PosTransactionId();
        id.setOrganizationId(_organizationId);
        id.setRetailLocationId(_retailLocationId);
        id.setBusinessDate(_businessDate);
        id.setWorkstationId(_workstationId);
        id.setTransactionSequence(_transactionSequence);
        return id;
    }
}
