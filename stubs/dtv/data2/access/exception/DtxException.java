// Stand-in for the absent host: the persistence layer's unchecked exception.
package dtv.data2.access.exception;

public class DtxException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public DtxException(String argMessage) {
        super(argMessage);
    }

    public DtxException(String argMessage, Throwable argCause) {
        super(argMessage, argCause);
    }
}
