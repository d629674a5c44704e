// Stand-in for the absent host: the auth host could not be reached.
package dtv.tenderauth;

public class OfflineException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public OfflineException(String argMessage) {
        super(argMessage);
    }

    public OfflineException(Throwable argCause) {
        super(argCause);
    }
}
