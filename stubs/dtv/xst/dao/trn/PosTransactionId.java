// Stand-in for the absent host: the key of a transaction.
package dtv.xst.dao.trn;

import java.util.Date;

import standin.HostObjectId;

public class PosTransactionId extends HostObjectId {
    private static final long serialVersionUID = 1L;

    private Long _retailLocationId;
    private Date _businessDate;
    private Long _workstationId;
    private Long _transactionSequence;

    public PosTransactionId() {
    }

    /** The key of its string form, "org::store::date::register::sequence". */
    public PosTransactionId(String argValue) {
        setValue(argValue);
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

    @Override
    protected Object[] getKeys() {
        return new Object[] {_retailLocationId, _businessDate, _workstationId, _transactionSequence};
    }

    @Override
    protected void setKeys(String[] argParts) {
        _retailLocationId = toLong(argParts[0]);
        _businessDate = toDate(argParts[1]);
        _workstationId = toLong(argParts[2]);
        _transactionSequence = toLong(argParts[3]);
    }
}
