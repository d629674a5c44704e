// Stand-in for the absent host: the answer of a privilege check (a manager's override).
package dtv.pos.framework.op.req;

public class SecurityResponse {
    private final boolean _successful;

    public SecurityResponse(boolean argSuccessful) {
        _successful = argSuccessful;
    }

    public boolean successful() {
        return _successful;
    }
}
