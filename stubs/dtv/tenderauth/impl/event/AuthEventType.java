// Stand-in for the absent host: the kinds of event of an authorization (a message of the device, its response).
package dtv.tenderauth.impl.event;

import dtv.pos.iframework.event.IXstEventType;

public class AuthEventType implements IXstEventType {
    public static final AuthEventType ALTERNATIVE_REQUEST_MESSAGE = new AuthEventType("ALTERNATIVE_REQUEST_MESSAGE");
    public static final AuthEventType RESPONSE = new AuthEventType("RESPONSE");

    private final String _name;

    private AuthEventType(String argName) {
        _name = argName;
    }

    @Override
    public String getName() {
        return _name;
    }
}
