package oracle.retail.xstore.countrypack.common.hardware.tse;

public class TseException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * Converts any Throwable into a {@link TseException}. If the Throwable is a {@link TseException}, it
     * is simply cast into a {@link TseException} and returned.
     */
    public static TseException toTseException(Throwable argThrowable) {
        // An existing TseException is returned as the same instance, so its cause chain is not
        // wrapped again.
        if (argThrowable instanceof TseException) {
            return (TseException)argThrowable;
        }

        // A null argument also lands here, because instanceof is false for null, and yields an
        // exception with no cause.
        return new TseException(argThrowable);
    }

    /**
     * Constructs an instance of <code>TseException</code> with no detail message.
     */
    public TseException() {

    }

    public TseException(String argMessage) {
        super(argMessage);
    }

    public TseException(String argMessage, Throwable argCause) {
        super(argMessage, argCause);
    }

    public TseException(String argMessage, Throwable argCause, boolean argEnableSuppression, boolean argWritableStackTrace) {
        super(argMessage, argCause, argEnableSuppression, argWritableStackTrace);
    }

    public TseException(Throwable argCause) {
        super(argCause);
    }
    
}
