// Stand-in for the absent host: the hosts an authorization is tried on, in turn (their addresses, from config HostList.<auth method>, comma-separated).
package dtv.tenderauth;

import java.util.ArrayList;
import java.util.List;

import standin.HostConfig;

public class HostList {
    private final List<String> _hosts = new ArrayList<>();
    private int _current;

    public HostList() {
    }

    public HostList(List<String> argHosts) {
        _hosts.addAll(argHosts);
    }

    /** The hosts of an auth method, from config HostList.<code>. */
    public static HostList forAuthMethod(String argAuthMethodCode) {
        List<String> hosts = new ArrayList<>();
        for (String host : HostConfig.get("HostList." + argAuthMethodCode, "").split(",")) {
            if (!host.trim().isEmpty()) {
                hosts.add(host.trim());
            }
        }
        return new HostList(hosts);
    }

    /** Starts again at the first host. */
    public void reset() {
        _current = 0;
    }

    public int getCurrent() {
        return _current;
    }

    public boolean hasNext() {
        return _current < _hosts.size();
    }

    /** The next host's address. */
    public String next() {
        return _hosts.get(_current++);
    }
}
