// Stand-in for the absent host: opens a TCP channel to "host:port"; the socket type (plain or SSL) is kept, the stand-in opens plain channels.
package dtv.util.net;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.channels.SocketChannel;

public class SocketChannelOpener {
    private final String _host;
    private final int _port;
    private int _socketType;
    private boolean _blocking = true;

    public SocketChannelOpener(String argHostAndPort) {
        int colon = argHostAndPort.lastIndexOf(':');
        _host = argHostAndPort.substring(0, colon);
        _port = Integer.parseInt(argHostAndPort.substring(colon + 1).trim());
    }

    public int getSocketType() {
        return _socketType;
    }

    public void setSocketType(int argType) {
        _socketType = argType;
    }

    public void setBlocking(boolean argBlocking) {
        _blocking = argBlocking;
    }

    public SocketChannel openChannel() throws IOException {
        SocketChannel channel = SocketChannel.open(new InetSocketAddress(_host, _port));
        channel.configureBlocking(_blocking);
        return channel;
    }
}
