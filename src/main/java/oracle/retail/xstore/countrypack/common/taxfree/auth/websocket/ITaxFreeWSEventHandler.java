package oracle.retail.xstore.countrypack.common.taxfree.auth.websocket;

/**
 * Interface for a WebSocket event handler. A subclass will get the messages from the UI and the messages from the web socket. That way it controls the UI
 * operation according to the communication with the web socket.
 * 
 * @param <T> request/response data class
 */
public interface ITaxFreeWSEventHandler<T> {

    /**
     * Returns an error response object
     * 
     * @param argErrorCode the error code
     * @param argErrorMessageCode the error message code
     * @return an response object
     */
    T getErrorResponse(String argErrorCode, String argErrorMessageCode);

    /**
     * Handles the second phase of a connection, when the handshake is successful.
     * 
     * @return a TaxFreeWSMessageResponse message
     */
    TaxFreeWSMessageResponse<T> handleConnect();

    /**
     * Handles the long connection timeout. This causes the UI to display a timeout menu for instance.
     */
    void handleLongConnectionTimeout();

    /**
     * Handles messages received from the web socket
     * 
     * @param argData a response object received from the web socket
     * @return a TaxFreeWSMessageResponse object containing the response data
     */
    TaxFreeWSMessageResponse<T> handleMessage(T argData);

    /**
     * Handles the timeout differently. This might be necessary in order to perform a retry for instance.
     * 
     * @return a TaxFreeWSMessageResponse object containing the response data
     */
    TaxFreeWSMessageResponse<T> handleTimeout();

    /**
     * Handles the actions to be performed when the UI is closed
     * 
     * @return a TaxFreeWSMessageResponse object containing the response data
     */
    TaxFreeWSMessageResponse<T> handleUIClosed();
}
