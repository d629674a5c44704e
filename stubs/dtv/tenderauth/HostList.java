// Stand-in for the absent host: the hosts an authorization is tried on, in turn.
package dtv.tenderauth;

public class HostList {
    private int _current;

    /** Starts again at the first host. */
    public void reset() {
        _current = 0;
    }

    public int getCurrent() {
        return _current;
    }
}
