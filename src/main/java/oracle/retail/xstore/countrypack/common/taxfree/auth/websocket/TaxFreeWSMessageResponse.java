package oracle.retail.xstore.countrypack.common.taxfree.auth.websocket;

/**
 * Class to be returned by the event message handler. It can contain an optional response message and a response object to return a result.
 * 
 * @param <T> request/response data class
 */
public class TaxFreeWSMessageResponse<T> {

    /**
     * When non-null, the connector's loop stops and startConnection returns this value.
     */
    private T responseData_;
    /**
     * When non-null, the loop sends this over the socket after handling the event.
     */
    private T responseMessage_;
    private int timeout_;

    /**
     * Constructor.
     * 
     * @param argResponseMessage an optional message to send over the web socket.
     * @param argResponseData an optional return response object
     */
    public TaxFreeWSMessageResponse(T argResponseMessage, T argResponseData) {

        this(argResponseMessage, argResponseData, 0);
    }

    /**
     * Constructor.
     * 
     * @param argResponseMessage an optional message to send over the web socket.
     * @param argResponseData an optional return response object
     * @param argTimeout the timeout value (if 0 means that no timeout)
     */
    public TaxFreeWSMessageResponse(T argResponseMessage, T argResponseData, int argTimeout) {

        responseData_ = argResponseData;
        responseMessage_ = argResponseMessage;
        timeout_ = argTimeout;
    }

    /**
     * Gets the data sent back to the caller of startConnection
     */
    public T getResponseData() {

        return responseData_;
    }

    /**
     * Gets the optional message to be sent over the web socket
     */
    public T getResponseMessage() {

        return responseMessage_;
    }

    /**
     * Counted by the loop in empty one-second polls, with 0 meaning no timeout. Each returned
     * response replaces the running countdown.
     */
    public int getTimeout() {

        return timeout_;
    }
}
