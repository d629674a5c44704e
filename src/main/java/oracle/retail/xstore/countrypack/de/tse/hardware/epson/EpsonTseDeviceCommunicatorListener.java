package oracle.retail.xstore.countrypack.de.tse.hardware.epson;

/**
 * Receives the connection events of an Epson TSE communicator: the socket connected, lost,
 * reconnecting or reconnected, the TSE opened for this client or closed, and data the TSE sent.
 */
public interface EpsonTseDeviceCommunicatorListener {

    void connected(IEpsonTseDeviceCommunicator argDevice);

    void disconnected(IEpsonTseDeviceCommunicator argDevice);

    void reconnecting(IEpsonTseDeviceCommunicator argDevice);

    void reconnected(IEpsonTseDeviceCommunicator argDevice);

    void opened(IEpsonTseDeviceCommunicator argDevice);

    void closed(IEpsonTseDeviceCommunicator argDevice);

    void dataReceived(IEpsonTseDeviceCommunicator argDevice, String argData);
}
