package oracle.retail.xstore.countrypack.pt.shipping.services.exception;

import dtv.service.ServiceException;

/**
 * This exception represents an error in the data received from the webservice.
 *
 */
public class ValidationErrorException
        extends ServiceException {

    /**
     * Kept fixed so serialized instances stay readable across builds of this class; change it only
     * to break that compatibility on purpose.
     */
    private static final long serialVersionUID = 3754657993494189835L;

    /**
     * Create a new exception with the given message, containing the given cause.
     *
     * @param argMessage
     *            The exception message.
     * @param argCause
     *            The nested cause of the exception.
     */
    public ValidationErrorException(String argMessage, Throwable argCause) {
        super(argMessage, argCause);
    }

    /**
     * Create a new exception with the given message
     *
     * @param argMessage
     *            The exception message.
     */
    public ValidationErrorException(String argMessage) {
        super(argMessage);
    }

    /**
     * Create a new exception, nesting the given cause
     *
     * @param argCause
     *            The nested cause of this exception.
     */
    public ValidationErrorException(Throwable argCause) {
        super(argCause);
    }
}
