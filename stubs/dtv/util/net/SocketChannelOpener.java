// Stand-in for the absent host: socket channel opener.
package dtv.util.net;

public class SocketChannelOpener {
}
