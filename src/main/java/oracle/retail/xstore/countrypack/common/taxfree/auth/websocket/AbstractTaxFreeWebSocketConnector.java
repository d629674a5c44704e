package oracle.retail.xstore.countrypack.common.taxfree.auth.websocket;

import dtv.util.HttpStringUtils;
import dtv.util.crypto.DtvKeyStoreException;
import dtv.util.net.SslUtils;

import java.net.Proxy;
import java.net.URI;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeMasker;
import oracle.retail.xstore.countrypack.common.taxfree.auth.AbstractTaxFreeAuthRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.jetty.client.HttpClient;
import org.eclipse.jetty.client.HttpProxy;
import org.eclipse.jetty.client.ProxyConfiguration;
import org.eclipse.jetty.client.Socks4Proxy;
import org.eclipse.jetty.util.ssl.SslContextFactory;
import org.eclipse.jetty.websocket.api.CloseStatus;
import org.eclipse.jetty.websocket.api.Session;
import org.eclipse.jetty.websocket.api.annotations.OnWebSocketClose;
import org.eclipse.jetty.websocket.api.annotations.OnWebSocketConnect;
import org.eclipse.jetty.websocket.api.annotations.OnWebSocketError;
import org.eclipse.jetty.websocket.api.annotations.OnWebSocketMessage;
import org.eclipse.jetty.websocket.api.annotations.WebSocket;
import org.eclipse.jetty.websocket.client.ClientUpgradeRequest;
import org.eclipse.jetty.websocket.client.WebSocketClient;

/**
 * Abstract class to be used to connect to a web socket. That class is based on the Jetty WebSocketClient class.
 * 
 * @param <T> request/response data class
 */
@WebSocket
public abstract class AbstractTaxFreeWebSocketConnector<T> {

    private static final Logger LOG = LogManager.getLogger(AbstractTaxFreeWebSocketConnector.class);

    /**
     * 15000 ms is 15 s, the default wait in connect() for the upgrade to complete.
     */
    private static final int DEFAULT_SESSION_INIT_TIMEOUT_MS = 15000; // milliseconds

    /**
     * 1800000 ms is 30 minutes of inactivity before the session is closed.
     */
    private static final int DEFAULT_SESSION_TIMEOUT_MS = 1800000; // milliseconds

    /**
     * 2097152 bytes is 2 MiB, used when the system property is unset or cannot be parsed.
     */
    private static final int DEFAULT_SESSION_MAX_TXT_MESSAGE_SIZE = 2097152;

    /**
     * getMaxTextMessageSize clamps to this and MAX_SESSION_MAX_TXT_MESSAGE_SIZE, so the effective
     * size is always between 1 MiB and 16 MiB.
     */
    private static final int MIN_SESSION_MAX_TXT_MESSAGE_SIZE = 1048576;

    private static final int MAX_SESSION_MAX_TXT_MESSAGE_SIZE = 16777216;

    /**
     * A timestamp stays counted while it is at most this many milliseconds older than the newest
     * one.
     */
    private static final int MESSAGE_FREQUENCY_WINDOW = 1000; // milliseconds

    /**
     * This is also the floor: setMaxMessagesPerSecond ignores values that are not above it.
     */
    private static final int DEFAULT_MAX_MESSAGE_FREQUENCY = 10; // per second

    protected Proxy.Type proxyType_ = Proxy.Type.DIRECT;
    protected String proxyAddress_;
    protected int proxyPort_ = 80;
    protected String url_;
    protected Map<String, String> headerValues_;
    protected WebSocketClient client_;
    protected Session session_;
    protected long idleTimeoutMs_ = DEFAULT_SESSION_TIMEOUT_MS;
    protected long initTimeoutMs_ = DEFAULT_SESSION_INIT_TIMEOUT_MS;
    protected int longConnectionTimeoutS_ = 0;
    protected int pollingTimeoutS_ = 0;
    protected int maxMessagesPerSecond_ = DEFAULT_MAX_MESSAGE_FREQUENCY;
    protected ArrayBlockingQueue<WebSocketEvent> msgQueue_;
    protected WebSocketEventFrequency eventFrequency_;
    /**
     * When a subclass starts with false, WS_OPEN produces nothing, and handleConnect is called
     * only once getResponse turns this to true.
     */
    protected boolean handshakeDone_ = true;
    /**
     * Set by stop(). While it is set, the message loop discards every event and ends with an
     * UNEXPECTED_CLOSE error result.
     */
    protected volatile boolean isStopping_;
    protected TaxFreeMasker masker_;
    /**
     * Guards session_ so that onClose and stop() do not clear it concurrently.
     */
    private Object stopSync_ = new Object();

    /**
     * Constructor
     * 
     * @param argRequest the request providing the masker for sensitive data, may be null
     */
    public AbstractTaxFreeWebSocketConnector(AbstractTaxFreeAuthRequest argRequest) {

        // Bounded to 16 events. add() throws IllegalStateException when the queue is full, so
        // handleReceivedMessage checks the free capacity before adding socket messages.
        msgQueue_ = new ArrayBlockingQueue<>(16);
        eventFrequency_ = new WebSocketEventFrequency();
        headerValues_ = new HashMap<>();

        if (argRequest != null) {
            // Without a request, masker_ stays null and is passed unchanged to the converters.
            masker_ = argRequest.getMasker();
        }
    }

    /**
     * Returns the HTTP header values sent with the upgrade request
     */
    public Map<String, String> getHeaderValues() {

        return headerValues_;
    }

    /**
     * Gets the current idle timeout in milliseconds for this connection. An idle socket is closed automatically after that period of time.
     * 
     * @return the timeout in milliseconds
     */
    public long getIdleTimeoutMs() {

        return idleTimeoutMs_;
    }

    /**
     * Gets the current timeout in milliseconds for trying to establish a connection.
     * 
     * @return the timeout in milliseconds
     */
    public long getInitTimeoutMs() {

        return initTimeoutMs_;
    }

    /**
     * Gets the long connection timeout. This is the maximum time for the whole operation.
     * 
     * @return the timeout value in seconds
     */
    public int getLongConnectionTimeoutS() {

        return longConnectionTimeoutS_;
    }

    /**
     * Gets the maximum number of messages per second
     * 
     * @return a number of messages
     */
    public int getMaxMessagesPerSecond() {

        return maxMessagesPerSecond_;
    }

    /**
     * Gets the polling timeout. This is the interval at which to call the service.
     * 
     * @return the timeout value in seconds
     */
    public int getPollingTimeoutS() {

        return pollingTimeoutS_;
    }

    /**
     * Invoked when the web socket was closed. The reason parameter indicates the reason of the closure.
     * 
     * @param statusCode the status code as an int.
     * @param reason the reason description.
     */
    @OnWebSocketClose
    public void onClose(int statusCode, String reason) {

        synchronized (stopSync_) {
            LOG.info("Connection has been closed because of '{}' with Status Code {}",
                     reason != null ? reason : "unknown reason", statusCode);

            session_ = null;
        }

        // The loop turns this into an UNEXPECTED_CLOSE error result, which ends startConnection.
        msgQueue_.add(new WebSocketEvent(WebSocketEventType.WS_CLOSE));
    }

    /**
     * Invoked when a web socket is opened.
     * 
     * @param argSession the WebSocket session
     */
    @OnWebSocketConnect
    public void onConnect(Session argSession) {

        LOG.debug("Session opened");
        msgQueue_.add(new WebSocketEvent(WebSocketEventType.WS_OPEN));
    }

    /**
     * Invoked when an exception is thrown in an operation of the web socket
     * 
     * @param argCause the exception
     */
    @OnWebSocketError
    public void onError(Throwable argCause) {

        LOG.error("Connection Failure", argCause);
        // A TimeoutException anywhere in the cause chain gives CONNECTION_TIMEOUT_ERROR. Any other
        // error gives CONNECTION_ERROR.
        msgQueue_.add(new WebSocketEvent(isTimeout(argCause) ? WebSocketEventType.WS_SESSION_TIMEOUT : WebSocketEventType.WS_ERROR));
    }

    /**
     * Invoked when a message is received from the web socket
     * 
     * @param argMessage the raw message received from the web socket
     */
    @OnWebSocketMessage
    public void onMessage(String argMessage) {

        LOG.trace("Raw message from WebSocket:\n{}", argMessage);
        handleReceivedMessage(argMessage);
    }

    /**
     * Sets the idle timeout in milliseconds for this connection. An idle socket is closed automatically after that period of time.
     * 
     * @param argIdleTimeoutMs the timeout value in milliseconds
     */
    public void setIdleTimeoutMs(long argIdleTimeoutMs) {

        idleTimeoutMs_ = argIdleTimeoutMs;
    }

    /**
     * Sets the timeout in milliseconds for trying to establish a connection.
     * 
     * @param argInitTimeoutMs the timeout value in milliseconds
     */
    public void setInitTimeoutMs(long argInitTimeoutMs) {

        initTimeoutMs_ = argInitTimeoutMs;
    }

    /**
     * Sets the long connection timeout. This is the maximum time for the whole operation.
     * 
     * @param argLongConnectionTimeoutS the timeout value in seconds
     */
    public void setLongConnectionTimeoutS(int argLongConnectionTimeoutS) {

        longConnectionTimeoutS_ = argLongConnectionTimeoutS;
    }

    /**
     * Sets the maximum number of message per second
     * 
     * @param argMaxMessagesPerSecond a number of messages. It is ignored unless it is greater than the default value.
     */
    public void setMaxMessagesPerSecond(int argMaxMessagesPerSecond) {

        // Only raising the limit is allowed. For example, 5 leaves it at 10, and 20 sets it to 20.
        if (argMaxMessagesPerSecond > DEFAULT_MAX_MESSAGE_FREQUENCY) {
            maxMessagesPerSecond_ = argMaxMessagesPerSecond;
        }
    }

    /**
     * Sets the polling timeout. This is the interval at which to call the service.
     * 
     * @param argPollingTimeoutS the timeout value in seconds
     */
    public void setPollingTimeoutS(int argPollingTimeoutS) {

        pollingTimeoutS_ = argPollingTimeoutS;
    }

    /**
     * Sets the proxy address to use when connecting to the web socket.
     * 
     * @param argProxyAddress proxy address
     */
    public void setProxyAddress(String argProxyAddress) {

        proxyAddress_ = argProxyAddress;
    }

    /**
     * Sets the proxy port to use when connecting to the web socket.
     * 
     * @param argProxyPort proxy port
     */
    public void setProxyPort(int argProxyPort) {

        proxyPort_ = argProxyPort;
    }

    /**
     * Sets the proxy type to use when connecting to the web socket.
     * 
     * @param argProxyType a Proxy.Type object
     */
    public void setProxyType(Proxy.Type argProxyType) {

        proxyType_ = argProxyType;
    }

    /**
     * Receives a notification that the UI has closed
     */
    public void setUIClosed() {

        msgQueue_.add(new WebSocketEvent(WebSocketEventType.UI_CLOSED));
    }

    /**
     * Sets the URL and its optional operation parameters
     * 
     * @param argUrl the URL
     * @param argParamsMap the URL parameters
     */
    public void setURL(String argUrl, Map<String, String> argParamsMap) {

        if (argParamsMap != null) {
            // The parameters are appended after a '?', so argUrl is expected to carry no query
            // string of its own.
            url_ = argUrl + "?" + HttpStringUtils.encodeQueryParams(argParamsMap);
        }
        else {
            url_ = argUrl;
        }
    }

    /**
     * Called when the WebSocket starts. This takes a message handler that calls operations to handle real requests/responses and non streaming events.
     * 
     * @param argMsgHandler an operation handler object
     * @return response data once the operation is completed. Null is returned if the message handler is null.
     */
    public T startConnection(ITaxFreeWSEventHandler<T> argMsgHandler) {

        WebSocketEvent nextEvt;
        int currentTimeout = 0;
        int longConnectionTimeout = longConnectionTimeoutS_;
        T result = null;
        Timer pollingTimer = null;

        if (argMsgHandler == null) {
            LOG.error("Null message handler for WebSocket connector!");

            return null;
        }

        // connect() does not throw. Failures are queued as events, and the loop below turns them
        // into an error result.
        connect();

        // Auth polling
        if (argMsgHandler instanceof ITaxFreeWSPollingHandler && pollingTimeoutS_ != 0) {
            LOG.debug("Setting polling to {}s", pollingTimeoutS_);
            // Daemon timer, so a leftover timer thread does not keep the JVM alive.
            pollingTimer = new Timer(true);
            // The first poll fires after one full interval, then once every interval. The long
            // multiplication avoids int overflow, so 5 s becomes 5000 ms.
            pollingTimer.schedule(new TimerTask() {
                @Override
                public void run()
                {
                    msgQueue_.add(new WebSocketEvent(WebSocketEventType.WS_POLLING));
                }
            }, pollingTimeoutS_ * 1000L, pollingTimeoutS_ * 1000L);
        }

        // handling message loop
        do {
            try {

                // Waits at most one second for the next event so that the timeouts can be counted down
                nextEvt = msgQueue_.poll(1, TimeUnit.SECONDS);
            }
            catch (InterruptedException ex) {
                // Interruption ends the loop with the same result as an unexpected close.
                result = argMsgHandler.getErrorResponse("UNEXPECTED_CLOSE", null);
                break;
            }

            if (!isStopping_) {
                // The operation timeout counts down only on empty polls, and it is reset whenever
                // a handler returns a response. A timeout of 30 fires WS_OPERATION_TIMEOUT after
                // 30 empty one-second polls. 0 disables it.
                if (nextEvt == null && currentTimeout > 0) {
                    if (--currentTimeout == 0) {
                        LOG.warn("Timeout expired");

                        nextEvt = new WebSocketEvent(WebSocketEventType.WS_OPERATION_TIMEOUT);
                    }
                }

                if (nextEvt != null) {
                    TaxFreeWSMessageResponse<T> handled = null;

                    // Error events set result directly, which ends the loop after this pass.
                    switch (nextEvt.getEventType()) {
                        case WS_OPEN:
                            handled = handleConnect(argMsgHandler);
                            break;
                        case WS_CLOSE:
                            result = argMsgHandler.getErrorResponse("UNEXPECTED_CLOSE", null);
                            break;
                        case WS_ERROR:
                            result = argMsgHandler.getErrorResponse("CONNECTION_ERROR", null);
                            break;
                        case WS_CONNECTION_TIMEOUT:
                            result = argMsgHandler.getErrorResponse("TIMEOUT_ERROR", null);
                            break;
                        case WS_SESSION_TIMEOUT:
                            result = argMsgHandler.getErrorResponse("CONNECTION_TIMEOUT_ERROR", null);
                            break;
                        case WS_TOO_MANY_MESSAGES:
                            result = argMsgHandler.getErrorResponse("TOO_MANY_MESSAGES_ERROR", null);
                            break;
                        case WS_OPERATION_TIMEOUT:
                            handled = argMsgHandler.handleTimeout();
                            break;
                        case WS_POLLING:
                            // The cast holds because WS_POLLING is queued only by the timer, and
                            // the timer is only created when the handler implements
                            // ITaxFreeWSPollingHandler.
                            sendMessage(((ITaxFreeWSPollingHandler<T>)argMsgHandler).getPollingMessage());
                            break;
                        case WS_MESSAGE:
                            // handshakeDone_ is captured before conversion so that a change made
                            // by getResponse can be detected. The message that completes the
                            // handshake triggers handleConnect instead of handleMessage.
                            boolean isHandshakeDone = handshakeDone_;
                            T response = getResponse(nextEvt.getEventData());

                            if (!isHandshakeDone && handshakeDone_) {
                                handled = argMsgHandler.handleConnect();
                            }
                            else if (response != null) {
                                handled = argMsgHandler.handleMessage(response);
                            }

                            break;
                        case UI_CLOSED:
                            handled = argMsgHandler.handleUIClosed();
                            break;
                        default:
                            break;
                    }

                    // A non-null response data ends the loop. The returned timeout replaces the
                    // running countdown.
                    if (handled != null) {
                        LOG.debug("Setting timeout to {}", handled.getTimeout());
                        currentTimeout = handled.getTimeout();
                        result = handled.getResponseData();

                        if (handled.getResponseMessage() != null) {
                            sendMessage(handled.getResponseMessage());
                        }
                    }
                }

                // This counts loop passes, each lasting at most one second, so bursts of events
                // shorten it. On expiry the handler is notified and the countdown restarts. The
                // loop does not end.
                if (result == null && longConnectionTimeout > 0) {
                    if (--longConnectionTimeout == 0) {
                        argMsgHandler.handleLongConnectionTimeout();
                        longConnectionTimeout = longConnectionTimeoutS_;
                    }
                }
            }
            else {
                // stop() was called from another thread, so the operation ends as a close.
                result = argMsgHandler.getErrorResponse("UNEXPECTED_CLOSE", null);
            }
        }
        while (result == null);

        // Stopping timer
        if (pollingTimer != null) {
            // The timer is cancelled before stop() so that no polling event is queued after the
            // session closes.
            pollingTimer.cancel();
        }

        stop();

        return result;
    }

    /**
     * Closes the session with the normal closure code 1000, then stops the HTTP and WebSocket
     * clients. The lock is shared with onClose. Calling it again after client_ has been cleared
     * only logs.
     */
    public void stop() {

        synchronized (stopSync_) {
            LOG.info("Stopping WebSocket connection");
            isStopping_ = true;

            // Session
            if (session_ != null) {
                if (session_.isOpen()) {
                    session_.close(new CloseStatus(1000, "stop"));
                }

                session_ = null;
            }

            // HttpClient
            if (client_ != null) {
                HttpClient http = client_.getHttpClient();

                if (http != null && http.isStarted()) {
                    try {
                        // Bounds the HTTP client shutdown to 500 ms.
                        http.setStopTimeout(500);
                        http.stop();
                    }
                    catch (Exception ex) {
                        LOG.error("Caught exception closing http client", ex);
                    }
                }

                if (client_.isStarted()) {
                    try {
                        client_.stop();
                    }
                    catch (Exception ex) {
                        LOG.error("Caught exception closing WebSocket client", ex);
                    }
                }

                // Cleared so that a later stop() skips the client shutdown.
                client_ = null;
            }

            LOG.debug("WebSocket has been stopped");
        }
    }

    /**
     * Connects to the web socket
     */
    protected void connect() {

        // The URL can include query parameters, so it is logged through the masker.
        LOG.info("Starting WebSocket connection to: {}", masker_ != null ? masker_.handleSensitiveString(url_) : "(URL not logged)");

        try {
            client_ = new WebSocketClient(getHttpClient());
        }
        catch (KeyManagementException | DtvKeyStoreException | NoSuchAlgorithmException ex) {
            msgQueue_.add(new WebSocketEvent(WebSocketEventType.WS_ERROR));
            LOG.error("Error instantiating websocket ", ex);
        }

        try {
            // The size limit is set on the policy before the clients are started.
            client_.getPolicy().setMaxTextMessageSize(getMaxTextMessageSize());
            client_.getHttpClient().start();
            client_.start();

            ClientUpgradeRequest request = new ClientUpgradeRequest();

            // Entries put into getHeaderValues() before startConnection are sent with the upgrade
            // request.
            for (Map.Entry<String, String> entry : headerValues_.entrySet()) {
                request.setHeader(entry.getKey(), entry.getValue());
            }

            Future<Session> fut = client_.connect(this, URI.create(url_), request);
            // Blocks until the upgrade completes or the init timeout expires
            session_ = fut.get(getInitTimeoutMs(), TimeUnit.MILLISECONDS);
            // The idle timeout is applied only after the session exists. The init timeout covers
            // the handshake itself.
            session_.setIdleTimeout(getIdleTimeoutMs());
        }
        catch (Exception ex) {
            // A timeout from fut.get is reported as WS_CONNECTION_TIMEOUT, which becomes
            // TIMEOUT_ERROR. Anything else is reported as WS_ERROR.
            msgQueue_.add(new WebSocketEvent(isTimeout(ex) ? WebSocketEventType.WS_CONNECTION_TIMEOUT : WebSocketEventType.WS_ERROR));
            LOG.error("Error creating websocket ", ex);
        }
    }

    /**
     * Returns the HTTP client to be used to connect to the web socket. By default, it is a basic HTTP client.
     * 
     * @return an HttpClient object
     */
    protected HttpClient getHttpClient() throws KeyManagementException, DtvKeyStoreException, NoSuchAlgorithmException {

        // DIRECT adds no proxy. HTTP uses an HTTP proxy. SOCKS uses a SOCKS4 proxy. proxyPort_
        // defaults to 80.
        HttpClient http = new HttpClient(getSslContextFactory());
        ProxyConfiguration.Proxy proxy = null;

        if (Proxy.Type.HTTP.equals(proxyType_)) {
            proxy = new HttpProxy(proxyAddress_, proxyPort_);
        }
        else if (Proxy.Type.SOCKS.equals(proxyType_)) {
            proxy = new Socks4Proxy(proxyAddress_, proxyPort_);
        }

        if (proxy != null) {
            http.getProxyConfiguration().getProxies().add(proxy);
        }

        return http;
    }

    /**
     * Reads oracle.retail.xstore.taxfree.textMessageSize and clamps it. For example, 524288
     * becomes 1048576, 33554432 becomes 16777216, and an unset value gives 2097152.
     */
    protected int getMaxTextMessageSize() {

        // If reading throws, res stays 0 and the method returns the 1 MiB minimum.
        int res = 0;

        try {
            res = Integer.getInteger("oracle.retail.xstore.taxfree.textMessageSize", DEFAULT_SESSION_MAX_TXT_MESSAGE_SIZE);
        }
        catch (Exception e) {
            LOG.error("Caught exception reading the message size", e);
        }

        if (res < MIN_SESSION_MAX_TXT_MESSAGE_SIZE) {
            return MIN_SESSION_MAX_TXT_MESSAGE_SIZE;
        }

        if (res > MAX_SESSION_MAX_TXT_MESSAGE_SIZE) {
            return MAX_SESSION_MAX_TXT_MESSAGE_SIZE;
        }

        return res;
    }

    /**
     * Returns a request object that will be send to the web socket
     * 
     * @param argRequestData the request object
     * @return a raw String that will be sent to the web socket
     */
    protected String getRequest(T argRequestData) {

        return getRequestConverter().convertRequest(argRequestData, masker_);
    }

    /**
     * Gets the converter class
     * 
     * @return a ITaxFreeWSRequestConverter object
     */
    protected abstract ITaxFreeWSRequestConverter<T> getRequestConverter();

    /**
     * Returns a response object that contains the data received by the web socket
     * 
     * @param argResponseData the message received from the web socket
     * @return a response object
     */
    protected T getResponse(String argResponseData) {

        return getResponseConverter().convertResponse(argResponseData, masker_);
    }

    /**
     * Gets the converter class
     * 
     * @return a ITaxFreeWSResponseConverter object
     */
    protected abstract ITaxFreeWSResponseConverter<T> getResponseConverter();

    /**
     * Gets the SSL context factory.
     * 
     * @return a SslContextFactory instance
     */
    protected SslContextFactory getSslContextFactory() throws KeyManagementException, DtvKeyStoreException, NoSuchAlgorithmException {

        SslContextFactory ssl = new SslContextFactory.Client();
        // With "HTTPS" the TLS handshake checks the server host name against its certificate.
        ssl.setEndpointIdentificationAlgorithm("HTTPS");
        ssl.setSslContext(SslUtils.getDefaultSSLContext());

        return ssl;
    }

    /**
     * Called when the web socket is connected and sends information to the user interface that the handshake is performed
     * 
     * @param argMsgHandler the message handler which has called the method
     * @return a TaxFreeWSMessageResponse object that can contain the message to be sent to the UI.
     */
    protected TaxFreeWSMessageResponse<T> handleConnect(ITaxFreeWSEventHandler<T> argMsgHandler) {

        // Returns null while the handshake is pending, so WS_OPEN yields no response and no
        // timeout change.
        return handshakeDone_ ? argMsgHandler.handleConnect() : null;
    }

    /**
     * Handles a message received from the web socket. Called by onMessage to adds this message to a queue or if the queue is full, take action to keep the
     * listening loop.
     * 
     * @param argMessage the message received
     */
    protected void handleReceivedMessage(String argMessage) {

        // When the queue is full or messages arrive too often, the queue is cleared and a single
        // WS_TOO_MANY_MESSAGES is queued. Clearing guarantees room for it, and the loop then ends
        // with an error.
        if (msgQueue_.remainingCapacity() > 0) {
            // The count includes this message, so with a limit of 10 the tenth message within the
            // window aborts the operation.
            int freq = eventFrequency_.getFrequency(System.currentTimeMillis());

            if (freq >= maxMessagesPerSecond_) {
                LOG.error("Too many messages received: {}. Aborting operation.", freq);
                msgQueue_.clear();
                msgQueue_.add(new WebSocketEvent(WebSocketEventType.WS_TOO_MANY_MESSAGES));
            }
            else {
                msgQueue_.add(new WebSocketEvent(WebSocketEventType.WS_MESSAGE, argMessage));
            }
        }
        else {
            LOG.error("Queue is full, aborting operation");
            msgQueue_.clear();
            msgQueue_.add(new WebSocketEvent(WebSocketEventType.WS_TOO_MANY_MESSAGES));
        }
    }

    /**
     * Checks the cause of an exception to see if is relative to a time out.
     * 
     * @param argCause an exception or failure object
     * @return true if special timeout exceptions are found
     */
    protected boolean isTimeout(Throwable argCause) {

        // Walks the whole cause chain, not only the top-level exception.
        Throwable t = argCause;

        while (t != null) {
            if (t instanceof TimeoutException) {
                return true;
            }

            t = t.getCause();
        }

        return false;
    }

    /**
     * Sends a message to the web socket. It returns true if the message has been successfully posted.
     * 
     * @param argMessage the message object to be sent
     * @return true if the message has been sent
     */
    protected boolean sendMessage(T argMessage) {

        // Any failure returns false, including a null session_ after a close.
        try {
            String request = getRequest(argMessage);
            LOG.trace("Raw message to WebSocket:\n{}", request);
            session_.getRemote().sendString(request);

            return true;
        }
        catch (Exception ex) {
            LOG.error("Error sending message", ex);
        }

        return false;
    }

    /**
     * Holds an event for the message loop
     */
    protected class WebSocketEvent {

        /**
         * eventData_ is set only for WS_MESSAGE events and stays null for the others.
         */
        private WebSocketEventType eventType_;
        private String eventData_;

        public WebSocketEvent(WebSocketEventType argEventType) {

            eventType_ = argEventType;
        }

        public WebSocketEvent(WebSocketEventType argEventType, String argMessage) {

            this(argEventType);
            eventData_ = argMessage;
        }

        public String getEventData() {

            return eventData_;
        }

        public WebSocketEventType getEventType() {

            return eventType_;
        }
    }

    /**
     * Holds the timestamps of received web socket messages in order to compute a message frequency
     */
    protected class WebSocketEventFrequency {

        /**
         * Min-heap, so peek() returns the oldest timestamp.
         */
        private PriorityQueue<Long> timestampQueue_;

        public WebSocketEventFrequency() {

            timestampQueue_ = new PriorityQueue<>();
        }

        public int getFrequency(long argTimeStamp) {

            timestampQueue_.add(argTimeStamp);

            // The newest timestamp has a difference of 0, so the queue never empties here. With
            // stamps at 0 and 600, a message at 1000 counts 3 and a message at 1001 drops the one
            // at 0.
            while (argTimeStamp - timestampQueue_.peek() > MESSAGE_FREQUENCY_WINDOW) {
                timestampQueue_.remove();
            }

            return timestampQueue_.size();
        }
    }

    /**
     * List of events handled by the message loop
     */
    protected enum WebSocketEventType {
        WS_OPEN, WS_CLOSE, WS_MESSAGE, WS_POLLING, WS_OPERATION_TIMEOUT, WS_CONNECTION_TIMEOUT, WS_SESSION_TIMEOUT, WS_ERROR, WS_TOO_MANY_MESSAGES, UI_CLOSED
    }
}
