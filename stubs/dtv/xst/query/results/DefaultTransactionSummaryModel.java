// Stand-in for the absent host: one transaction found by a transaction search (its key and when it began).
package dtv.xst.query.results;

import java.math.BigDecimal;
import java.util.Date;

import dtv.data2.access.AbstractQueryResult;
import dtv.data2.access.IObjectId;
import dtv.xst.dao.trn.PosTransactionId;

public class DefaultTransactionSummaryModel extends AbstractQueryResult {
    private static final long serialVersionUID = 1L;

    private Long _organizationId;
    private Long _retailLocationId;
    private Date _businessDate;
    private Long _workstationId;
    private Long _transactionSequence;
    private Date _beginDateTimestamp;
    private BigDecimal _total;

    public Long getOrganizationId() {
        return _organizationId;
    }

    public Long getRetailLocationId() {
        return _retailLocationId;
    }

    public Date getBusinessDate() {
        return _businessDate;
    }

    public Long getWorkstationId() {
        return _workstationId;
    }

    public Long getTransactionSequence() {
        return _transactionSequence;
    }

    public BigDecimal getTotal() {
        return _total;
    }

    public void setTotal(BigDecimal argTotal) {
        _total = argTotal;
    }

    public void setOrganizationId(Long argOrganizationId) {
        _organizationId = argOrganizationId;
    }

    public void setRetailLocationId(Long argRetailLocationId) {
        _retailLocationId = argRetailLocationId;
    }

    public void setBusinessDate(Date argBusinessDate) {
        _businessDate = argBusinessDate;
    }

    public void setWorkstationId(Long argWorkstationId) {
        _workstationId = argWorkstationId;
    }

    public void setTransactionSequence(Long argTransactionSequence) {
        _transactionSequence = argTransactionSequence;
    }

    private Date _transactionDate;

    /** The date the transaction was made. */
    public Date getTransactionDate() {
        return _transactionDate;
    }

    public void setTransactionDate(Date argTransactionDate) {
        _transactionDate = argTransactionDate;
    }

    public Date getBeginDateTimestamp() {
        return _beginDateTimestamp;
    }

    public void setBeginDateTimestamp(Date argBeginDateTimestamp) {
        _beginDateTimestamp = argBeginDateTimestamp;
    }

    private String _transactionTypeCode;
    private String _transactionStatusCode;
    private String _tenderControlTranTypeCode;
    private String _sessionControlTranTypeCode;
    private dtv.i18n.IFormattable _formattedTransactionTypeCode;
    private dtv.i18n.IFormattable _formattedTransactionStatusCode;

    /** The transaction's type code as stored. */
    public String getTransactionTypeCodeStringOnly() {
        return _transactionTypeCode;
    }

    public void setTransactionTypeCode(String argCode) {
        _transactionTypeCode = argCode;
    }

    /** The transaction's status code as stored. */
    public String getTransactionStatusCodeStringOnly() {
        return _transactionStatusCode;
    }

    public void setTransactionStatusCode(String argCode) {
        _transactionStatusCode = argCode;
    }

    /** The type of a tender control transaction, or null. */
    public String getTenderControlTranTypeCode() {
        return _tenderControlTranTypeCode;
    }

    public void setTenderControlTranTypeCode(String argCode) {
        _tenderControlTranTypeCode = argCode;
    }

    /** The type of a session control transaction, or null. */
    public String getSessionControlTranTypeCode() {
        return _sessionControlTranTypeCode;
    }

    public void setSessionControlTranTypeCode(String argCode) {
        _sessionControlTranTypeCode = argCode;
    }

    /** The type as the list shows it. */
    public dtv.i18n.IFormattable getFormattedTransactionTypeCode() {
        return _formattedTransactionTypeCode;
    }

    public void setFormattedTransactionTypeCode(dtv.i18n.IFormattable argType) {
        _formattedTransactionTypeCode = argType;
    }

    /** The status as the list shows it. */
    public dtv.i18n.IFormattable getFormattedTransactionStatusCode() {
        return _formattedTransactionStatusCode;
    }

    public void setFormattedTransactionStatusCode(dtv.i18n.IFormattable argStatus) {
        _formattedTransactionStatusCode = argStatus;
    }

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

    /** The key of the transaction the row stands for. */
    public dtv.xst.dao.trn.PosTransactionId getTransactionId() {
        dtv.xst.dao.trn.PosTransactionId id = new dtv.xst.dao.trn.PosTransactionId();
        id.setOrganizationId(getOrganizationId());
        id.setRetailLocationId(getRetailLocationId());
        id.setBusinessDate(getBusinessDate());
        id.setWorkstationId(getWorkstationId());
        id.setTransactionSequence(getTransactionSequence());
        return id;
    }
}
