/*
 * Keeps one TCP connection to the TSE and speaks a line-based JSON protocol over it. connect opens
 * the socket, starts a daemon reader thread and sends the open request. From then on the reader
 * thread alone sets the opened, in-use and client id state and tells the listeners. operate may be
 * called from any thread once the TSE is opened: each call gets its own request id and a one-slot
 * queue in pending_, which the reader fills when the matching result line arrives.
 */
package oracle.retail.xstore.countrypack.de.tse.hardware.epson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Talks to an Epson TSE over TCP. Each message is one JSON object on a line: the client sends
 * {"type":"open"}, {"type":"operate","id":n,"data":request}, {"type":"disconnect","clientId":id}
 * and {"type":"close"}; the TSE answers {"type":"opened","clientId":id}, {"type":"in_use"},
 * {"type":"result","id":n,"data":answer} and {"type":"closed"}. A reader thread takes the answers
 * and tells the listeners.
 */
public class EpsonTseDeviceCommunicator implements IEpsonTseDeviceCommunicator {

    private static final Logger LOG = LogManager.getLogger(EpsonTseDeviceCommunicator.class);
    /**
     * Used when the address has no colon.
     */
    private static final int DEFAULT_PORT = 8009;
    /**
     * Milliseconds that socket.connect may wait before it gives up.
     */
    private static final int CONNECT_TIMEOUT = 5000;
    private static final ObjectMapper MAPPER = new ObjectMapper();

    /**
     * A copy-on-write list, so the reader thread can walk it while another thread adds a listener.
     */
    private final List<EpsonTseDeviceCommunicatorListener> listeners_ = new CopyOnWriteArrayList<>();
    /**
     * One entry per operate call in flight, keyed by its request id and removed in that call's
     * finally block.
     */
    private final Map<Long, BlockingQueue<String>> pending_ = new ConcurrentHashMap<>();
    /**
     * incrementAndGet makes the first request id 1.
     */
    private final AtomicLong nextId_ = new AtomicLong();
    /**
     * These four fields are written by the reader thread and read by callers, so they are
     * volatile.
     */
    private volatile Socket socket_;
    private volatile boolean opened_;
    private volatile boolean inUse_;
    private volatile String clientId_;

    @Override
    public void addTSEDeviceListener(EpsonTseDeviceCommunicatorListener argListener) {
        listeners_.add(argListener);
    }

    @Override
    public synchronized void connect(String argAddress) throws EpsonTseDeviceCommunicatorException {
        // A second connect while the socket is up does nothing and sends no second open request.
        if (isConnected()) {
            return;
        }
        // For example "tse-host:9000" splits at the last colon into host "tse-host" and port 9000,
        // while "tse-host" alone gets port 8009. A port that is not a number makes parseInt throw
        // NumberFormatException.
        String address = (argAddress == null) ? "" : argAddress.trim();
        int colon = address.lastIndexOf(':');
        String host = (colon < 0) ? address : address.substring(0, colon);
        int port = (colon < 0) ? DEFAULT_PORT : Integer.parseInt(address.substring(colon + 1));
        Socket socket = new Socket();
        try {
            socket.connect(new InetSocketAddress(host, port), CONNECT_TIMEOUT);
        }
        catch (IOException ex) {
            // A failed connect is logged at debug level and returns normally without a socket, so
            // callers learn of it only through isConnected.
            LOG.debug("No connection to the TSE at {}: {}", address, ex.toString());
            closeQuietly(socket);
            return;
        }
        socket_ = socket;
        // Reset so that isTseOpened stays false on the new socket until the TSE answers "opened".
        opened_ = false;
        inUse_ = false;
        Thread reader = new Thread(() -> read(socket), "EpsonTseDeviceCommunicator-" + address);
        // A daemon thread does not keep the JVM alive while it waits on readLine.
        reader.setDaemon(true);
        reader.start();
        // Listeners hear of the connection before the open request goes out.
        listeners_.forEach(l -> l.connected(this));
        openTSE();
    }

    @Override
    public void openTSE() throws EpsonTseDeviceCommunicatorException {
        ObjectNode msg = MAPPER.createObjectNode().put("type", "open");
        send(msg);
    }

    @Override
    public void disconnect() throws EpsonTseDeviceCommunicatorException {
        Socket socket = socket_;
        if (socket == null) {
            return;
        }
        try {
            // The close message is sent only while the TSE is opened for this client. The socket
            // is closed even if that send throws; socket_ is cleared and the disconnected event
            // fired later by the reader thread when its read ends.
            if (opened_) {
                send(MAPPER.createObjectNode().put("type", "close"));
            }
        }
        finally {
            closeQuietly(socket);
        }
    }

    @Override
    public void disconnect(String argClientId) throws EpsonTseDeviceCommunicatorException {
        send(MAPPER.createObjectNode().put("type", "disconnect").put("clientId", argClientId));
    }

    @Override
    public boolean isConnected() {
        Socket socket = socket_;
        return socket != null && socket.isConnected() && !socket.isClosed();
    }

    @Override
    public boolean isTseOpened() {
        return isConnected() && opened_;
    }

    @Override
    public boolean isTseInUse() {
        return inUse_;
    }

    @Override
    public String getClientId() {
        return clientId_;
    }

    @Override
    public void cancelReconnection() {
        // This communicator never reconnects by itself.
    }

    @Override
    public String operate(String argJson, int argTimeout) throws EpsonTseDeviceCommunicatorException {
        if (!isTseOpened()) {
            throw new EpsonTseDeviceCommunicatorException("The TSE is not open");
        }
        long id = nextId_.incrementAndGet();
        // Capacity one fits the single result the reader offers for this id.
        BlockingQueue<String> answer = new ArrayBlockingQueue<>(1);
        pending_.put(id, answer);
        try {
            send(MAPPER.createObjectNode().put("type", "operate").put("id", id).put("data", argJson));
            // poll returns null once argTimeout milliseconds pass without a result.
            String result = answer.poll(argTimeout, TimeUnit.MILLISECONDS);
            if (result == null) {
                throw new EpsonTseDeviceCommunicatorException("No answer from the TSE in " + argTimeout + " ms");
            }
            return result;
        }
        catch (InterruptedException ex) {
            Thread.currentThread().interrupt();
            throw new EpsonTseDeviceCommunicatorException("Interrupted while waiting for the TSE", ex);
        }
        finally {
            // After removal a late result for this id finds no queue and reaches only the
            // listeners.
            pending_.remove(id);
        }
    }

    private void send(ObjectNode argMessage) throws EpsonTseDeviceCommunicatorException {
        Socket socket = socket_;
        if (socket == null || socket.isClosed()) {
            throw new EpsonTseDeviceCommunicatorException("Not connected to the TSE");
        }
        try {
            OutputStream out = socket.getOutputStream();
            // Each message and its newline go out in one write under the stream's lock.
            synchronized (out) {
                out.write((MAPPER.writeValueAsString(argMessage) + "\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
            }
        }
        catch (IOException ex) {
            // Closing the socket on a failed write also ends the reader thread's loop.
            closeQuietly(socket);
            throw new EpsonTseDeviceCommunicatorException("Cannot send to the TSE", ex);
        }
    }

    /** Takes the TSE's messages until the socket closes. */
    private void read(Socket argSocket) {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(argSocket.getInputStream(), StandardCharsets.UTF_8))) {
            String line;
            // The loop ends at end of stream or once socket_ no longer refers to this socket.
            while ((line = in.readLine()) != null && socket_ == argSocket) {
                // A line that is not JSON makes readTree throw a JsonProcessingException, an
                // IOException, which ends the loop and closes the connection.
                JsonNode msg = MAPPER.readTree(line);
                switch (msg.path("type").asText()) {
                    case "opened":
                        // clientId_ is written before the volatile opened_, so a thread that sees
                        // isTseOpened true also sees the new client id.
                        clientId_ = msg.path("clientId").asText();
                        inUse_ = false;
                        opened_ = true;
                        listeners_.forEach(l -> l.opened(this));
                        break;
                    case "in_use":
                        // An in_use answer leaves opened_ false; the caller may drop the other
                        // client with disconnect(clientId) and ask again with openTSE.
                        inUse_ = true;
                        break;
                    case "closed":
                        opened_ = false;
                        listeners_.forEach(l -> l.closed(this));
                        break;
                    case "result":
                        String data = msg.path("data").asText();
                        // Listeners get every result, including one whose operate call already
                        // timed out.
                        listeners_.forEach(l -> l.dataReceived(this, data));
                        // A result without an id reads as 0, which matches no request since ids
                        // start at 1.
                        BlockingQueue<String> answer = pending_.get(msg.path("id").asLong());
                        if (answer != null) {
                            answer.offer(data);
                        }
                        break;
                    default:
                        LOG.warn("Unknown message from the TSE: {}", line);
                }
            }
        }
        catch (IOException ex) {
            LOG.debug("Connection to the TSE ended: {}", ex.toString());
        }
        finally {
            closeQuietly(argSocket);
            // A connection made since then keeps its own state.
            if (socket_ == argSocket) {
                // Clearing socket_ makes isConnected false, so a later connect opens a new socket.
                opened_ = false;
                socket_ = null;
                listeners_.forEach(l -> l.disconnected(this));
            }
        }
    }

    /**
     * A failure while closing is only logged at debug level.
     */
    private static void closeQuietly(Socket argSocket) {
        try {
            argSocket.close();
        }
        catch (IOException ex) {
            LOG.debug("Closing the socket failed", ex);
        }
    }
}
