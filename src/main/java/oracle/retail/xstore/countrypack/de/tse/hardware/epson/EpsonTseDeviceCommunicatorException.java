package oracle.retail.xstore.countrypack.de.tse.hardware.epson;

/**
 * A failure while talking to the Epson TSE: no connection, a lost connection, or no answer in
 * time.
 */
public class EpsonTseDeviceCommunicatorException extends Exception {

    private static final long serialVersionUID = 1L;

    public EpsonTseDeviceCommunicatorException(String argMessage) {
        super(argMessage);
    }

    public EpsonTseDeviceCommunicatorException(String argMessage, Throwable argCause) {
        super(argMessage, argCause);
    }
}
