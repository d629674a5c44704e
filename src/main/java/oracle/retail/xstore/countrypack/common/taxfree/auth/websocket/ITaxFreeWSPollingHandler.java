package oracle.retail.xstore.countrypack.common.taxfree.auth.websocket;

/**
 * Interface for a WebSocket event handler that can poll the web socket at regular intervals. An event loop is necessary when regularly polling the WebSocket
 * in order to know when the process is over.
 * 
 * @param <T> request/response data class
 */
public interface ITaxFreeWSPollingHandler<T> {

    /**
     * Gets the polling message object
     * 
     * @return a request to be sent. Null if not necessary.
     */
    T getPollingMessage();
}
