// Stand-in for the absent host: network helpers.
package dtv.util.net;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;

public final class InetUtils {
    private InetUtils() {
    }

    /** True when the host name is an address of this machine. */
    public static boolean isLocalhost(String argHost) {
        try {
            InetAddress address = InetAddress.getByName(argHost);
            return address.isLoopbackAddress() || address.isAnyLocalAddress() || NetworkInterface.getByInetAddress(address) != null;
        }
        catch (UnknownHostException | SocketException ex) {
            return false;
        }
    }
}
