package oracle.retail.xstore.countrypack.de.tse.hardware.epson;

/**
 * The connection to an Epson TSE at a network address. connect opens the socket and asks for the
 * TSE; the TSE is opened for this client (isTseOpened, with its client id) unless another client
 * holds it (isTseInUse). operate sends one JSON function request and returns the TSE's JSON answer.
 */
public interface IEpsonTseDeviceCommunicator {

    /** Connects to the address, "host" or "host:port", and asks for the TSE. */
    void connect(String argAddress) throws EpsonTseDeviceCommunicatorException;

    /** Gives the TSE back and closes the socket. */
    void disconnect() throws EpsonTseDeviceCommunicatorException;

    /** Makes the TSE drop the client of this id, which holds it. */
    void disconnect(String argClientId) throws EpsonTseDeviceCommunicatorException;

    boolean isConnected();

    boolean isTseOpened();

    boolean isTseInUse();

    /** Asks for the TSE again, after it was in use. */
    void openTSE() throws EpsonTseDeviceCommunicatorException;

    /** Sends a JSON function request and waits up to argTimeout ms for the answer. */
    String operate(String argJson, int argTimeout) throws EpsonTseDeviceCommunicatorException;

    /** The id the TSE gave this client when it opened. */
    String getClientId();

    /** Stops any automatic reconnection. */
    void cancelReconnection();

    void addTSEDeviceListener(EpsonTseDeviceCommunicatorListener argListener);
}
