// Stand-in for the absent host: a receipt-signing device failed.
package dtv.hardware.rcptsign;

public class RcptSignException extends Exception {
    private static final long serialVersionUID = 1L;

    public RcptSignException(String argMessage) {
        super(argMessage);
    }

    public RcptSignException(String argMessage, Throwable argCause) {
        super(argMessage, argCause);
    }
}
