// Stand-in for the absent host: the criteria of an e-journal transaction search, as kept after the search.
package dtv.pos.ejournal;

import java.io.Serializable;
import java.util.Date;

@SuppressWarnings("serial")
public class TransactionSearchCriteria implements ITransactionSearchCriteria, Serializable {
    private Date _startDate;
    private Date _endDate;
    private String _checkNumber;
    private String _checkSerialNumber;
    private boolean _manualEntry;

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
}
