// Stand-in for the absent host: the failure of a service call, unchecked.
package dtv.service;

public class ServiceException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public ServiceException(String argMessage) {
        super(argMessage);
    }

    public ServiceException(String argMessage, Throwable argCause) {
        super(argMessage, argCause);
    }

    public ServiceException(Throwable argCause) {
        super(argCause);
    }
}
