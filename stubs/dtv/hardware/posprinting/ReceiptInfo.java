// Stand-in for the absent host: what the receipt step is to do with the current transaction's receipts.
package dtv.hardware.posprinting;

public class ReceiptInfo {
    private boolean _printReceipt = true;
    private boolean _emailReceipt;

    public boolean isEmailReceipt() {
        return _emailReceipt;
    }

    public void setEmailReceipt(boolean argEmailReceipt) {
        _emailReceipt = argEmailReceipt;
    }

    public boolean isPrintReceipt() {
        return _printReceipt;
    }

    public void setPrintReceipt(boolean argPrintReceipt) {
        _printReceipt = argPrintReceipt;
    }

    /** True when the receipt is to be printed. */
    public boolean shouldPrintReceipt() {
        return isPrintReceipt();
    }
}
