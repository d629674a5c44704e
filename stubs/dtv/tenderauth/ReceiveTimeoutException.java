// Stand-in for the absent host: no answer came from the auth host in time.
package dtv.tenderauth;

public class ReceiveTimeoutException extends RuntimeException {
    private static final long serialVersionUID = 1L;
}
