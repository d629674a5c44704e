// Stand-in for the absent host: a service call that could not reach its server (the call may be tried again).
package dtv.service;

public class ServiceUnavailableException extends ServiceException {
    private static final long serialVersionUID = 1L;

    public ServiceUnavailableException(String argMessage, Throwable argCause) {
        super(argMessage, argCause);
    }
}
