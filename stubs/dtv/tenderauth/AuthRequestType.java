// Stand-in for the absent host: the kinds of authorization requests, one per name.
package dtv.tenderauth;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AuthRequestType {
    private static final Map<String, AuthRequestType> TYPES = new ConcurrentHashMap<>();

    public static final AuthRequestType ISSUE = forName("ISSUE");
    public static final AuthRequestType REVERSE = forName("REVERSE");
    public static final AuthRequestType TENDER = forName("TENDER");
    public static final AuthRequestType VOID_TENDER = forName("VOID_TENDER");

    private final String _name;

    private AuthRequestType(String argName) {
        _name = argName;
    }

    /** The request type of that name, made on first use. */
    public static AuthRequestType forName(String argName) {
        return TYPES.computeIfAbsent(argName, AuthRequestType::new);
    }

    public String getName() {
        return _name;
    }

    @Override
    public String toString() {
        return _name;
    }
}
