package oracle.retail.xstore.countrypack.pt.shipping.services.exception;

import dtv.service.ServiceException;

/**
 * This exception represents a critical error in the processing of the request
 * to the web service.
 *
 */
public class CriticalErrorException
        extends ServiceException {

    /**
     * Kept fixed so serialized instances stay readable across builds of this class; change it only
     * to break that compatibility on purpose.
     */
    private static final long serialVersionUID = -943486065980372634L;

    /**
     * Create a new exception with the given message, containing the given cause.
     *
     * @param argMessage
     *            The exception message.
     * @param argCause
     *            The nested cause of the exception.
     */
    public CriticalErrorException(String argMessage, Throwable argCause) {
        // PtShippingGetAtCodeHandler uses this form to wrap a JVM Error thrown by the web service
        // call, keeping the Error as the cause.
        super(argMessage, argCause);
    }

    /**
     * Create a new exception with the given message
     *
     * @param argMessage
     *            The exception message.
     */
    public CriticalErrorException(String argMessage) {
        super(argMessage);
    }

    /**
     * Create a new exception, nesting the given cause
     *
     * @param argCause
     *            The nested cause of this exception.
     */
    public CriticalErrorException(Throwable argCause) {
        super(argCause);
    }
}
