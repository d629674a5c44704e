// Stand-in for the absent host: the receipts of a transaction to print or e-mail at its end.
package dtv.hardware.posprinting;

import dtv.hardware.rcptbuilding.IRcpt;

public class RcptStack {
    private IRcpt[] _rcpts;
    private boolean _shouldPrint = true;
    private boolean _shouldEmail;
    private boolean _isReprint;

    /** An empty stack; the host's receipt building fills it (setRcpts). */
    public RcptStack() {
        this(new IRcpt[0]);
    }

    public void setRcpts(java.util.List<IRcpt> argRcpts) {
        _rcpts = argRcpts.toArray(new IRcpt[0]);
    }

    public RcptStack(IRcpt[] argRcpts) {
        _rcpts = argRcpts;
    }

    public IRcpt[] getRcpts() {
        return _rcpts;
    }

    /** Whether the receipts are reprints. */
    public boolean isReprint() {
        return _isReprint;
    }

    public void setIsReprint(boolean argReprint) {
        _isReprint = argReprint;
    }

    public IRcpt[] getPrintRcpts() {
        return _shouldPrint ? _rcpts : new IRcpt[0];
    }

    public boolean shouldPrintReceipt() {
        return _shouldPrint;
    }

    public void setShouldPrintReceipt(boolean argValue) {
        _shouldPrint = argValue;
    }

    public boolean shouldEmailReceipt() {
        return _shouldEmail;
    }

    public void setShouldEmailReceipt(boolean argValue) {
        _shouldEmail = argValue;
    }

    @Override
    public String toString() {
        return java.util.Arrays.toString(_rcpts);
    }

    /** Adds receipts at the end of the stack. */
    public void addReceipts(IRcpt[] argRcpts) {
        IRcpt[] all = java.util.Arrays.copyOf(_rcpts, _rcpts.length + argRcpts.length);
        System.arraycopy(argRcpts, 0, all, _rcpts.length, argRcpts.length);
        _rcpts = all;
    }
}
