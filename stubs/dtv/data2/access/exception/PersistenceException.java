// Stand-in for the absent host: a failure to store data.
package dtv.data2.access.exception;

public class PersistenceException extends DtxException {
    private static final long serialVersionUID = 1L;

    public PersistenceException(String argMessage, Throwable argCause) {
        super(argMessage, argCause);
    }
}
