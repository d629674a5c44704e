// Stand-in for the absent host: the electronic journal's model: the search form's criteria (dates, a check's number)
// and the transaction detail form's transactions found and the one shown.
package dtv.pos.ejournal;

import java.util.Date;
import java.util.List;

import dtv.i18n.IFormattable;
import dtv.pos.framework.form.BasicEditModel;
import dtv.pos.framework.ui.model.DefaultListInputModel;
import dtv.ui.model.ICombinedListModel;
import dtv.xst.dao.trn.IPosTransaction;

@SuppressWarnings("serial")
public class EjournalEditModel extends BasicEditModel implements IEjournalEditModel, ITransactionSearchCriteria, java.io.Serializable {
    public static final String TRANSACTION = "transaction";

    private IPosTransaction _transaction;
    private Date _startDate;
    private Date _endDate;
    private String _checkNumber;
    private String _checkSerialNumber;
    private boolean _manualEntry;
    private final DefaultListInputModel _summaries = new DefaultListInputModel();

    public EjournalEditModel() {
        this(null, null);
    }

    public EjournalEditModel(IFormattable argTitle, IFormattable argDescription) {
        super(argTitle, argDescription);
        addField(TRANSACTION, IPosTransaction.class);
    }

    /** A new search: the transaction and the criteria are cleared. */
    @Override
    public void init() {
        _transaction = null;
        _startDate = null;
        _endDate = null;
        _checkNumber = null;
        _checkSerialNumber = null;
        _manualEntry = false;
    }

    @Override
    public IPosTransaction getTransaction() {
        return _transaction;
    }

    @Override
    public void setTransaction(IPosTransaction argTransaction) {
        _transaction = argTransaction;
    }

    @Override
    public Date getStartDate() {
        return _startDate;
    }

    public void setStartDate(Date argStartDate) {
        _startDate = argStartDate;
    }

    @Override
    public Date getEndDate() {
        return _endDate;
    }

    public void setEndDate(Date argEndDate) {
        _endDate = argEndDate;
    }

    @Override
    public String getCheckNumber() {
        return _checkNumber;
    }

    public void setCheckNumber(String argCheckNumber) {
        _checkNumber = argCheckNumber;
    }

    @Override
    public String getCheckSerialNumber() {
        return _checkSerialNumber;
    }

    public void setCheckSerialNumber(String argCheckSerialNumber) {
        _checkSerialNumber = argCheckSerialNumber;
    }

    @Override
    public boolean isManualEntry() {
        return _manualEntry;
    }

    public void setManualEntry(boolean argManualEntry) {
        _manualEntry = argManualEntry;
    }

    @Override
    public ICombinedListModel<?> getSummaryListModel() {
        return _summaries;
    }

    @Override
    public void setSummaries(List<?> argSummaries) {
        _summaries.getModel().setElements(argSummaries);
    }
}
