// Stand-in for the absent host: the fiscal receipt a return refers to, the original transaction or the receipt's
// values typed in.
package dtv.hardware.fiscal;

import java.util.Date;

import dtv.xst.dao.trl.IRetailTransaction;

public class FiscalOriginalDocumentReferenceForReturn {
    private IRetailTransaction _currentTransaction;
    private IRetailTransaction _originalTransaction;
    private String _manualEnteredFiscalReceiptDeviceId;
    private Date _manualEnteredFiscalReceiptDate;
    private Integer _manualEnteredFiscalReceiptNumber;
    private Integer _manualEnteredFiscalReceiptSessionNumber;

    public IRetailTransaction getCurrentTransaction() {
        return _currentTransaction;
    }

    public void setCurrentTransaction(IRetailTransaction argTransaction) {
        _currentTransaction = argTransaction;
    }

    public IRetailTransaction getOriginalTransaction() {
        return _originalTransaction;
    }

    public void setOriginalTransaction(IRetailTransaction argTransaction) {
        _originalTransaction = argTransaction;
    }

    public String getManualEnteredFiscalReceiptDeviceId() {
        return _manualEnteredFiscalReceiptDeviceId;
    }

    public void setManualEnteredFiscalReceiptDeviceId(String argDeviceId) {
        _manualEnteredFiscalReceiptDeviceId = argDeviceId;
    }

    public Date getManualEnteredFiscalReceiptDate() {
        return _manualEnteredFiscalReceiptDate;
    }

    public void setManualEnteredFiscalReceiptDate(Date argDate) {
        _manualEnteredFiscalReceiptDate = argDate;
    }

    public Integer getManualEnteredFiscalReceiptNumber() {
        return _manualEnteredFiscalReceiptNumber;
    }

    public void setManualEnteredFiscalReceiptNumber(Integer argNumber) {
        _manualEnteredFiscalReceiptNumber = argNumber;
    }

    public Integer getManualEnteredFiscalReceiptSessionNumber() {
        return _manualEnteredFiscalReceiptSessionNumber;
    }

    public void setManualEnteredFiscalReceiptSessionNumber(Integer argNumber) {
        _manualEnteredFiscalReceiptSessionNumber = argNumber;
    }
}
