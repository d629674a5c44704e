// Stand-in for the absent host: data action keys, one object a name.
package dtv.pos.framework.action.type;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import dtv.pos.iframework.action.IXstDataActionKey;

public final class XstDataActionKey implements IXstDataActionKey {
    private static final Map<String, XstDataActionKey> KEYS = new ConcurrentHashMap<>();

    public static final XstDataActionKey ACCEPT = valueOf("ACCEPT");
    public static final XstDataActionKey CANCEL = valueOf("CANCEL");
    public static final XstDataActionKey YES = valueOf("YES");
    public static final XstDataActionKey NO = valueOf("NO");

    private final String _name;

    private XstDataActionKey(String argName) {
        _name = argName;
    }

    /** The key of this name (case is ignored), the same object each time. */
    public static XstDataActionKey valueOf(String argName) {
        return KEYS.computeIfAbsent(argName.toUpperCase(), XstDataActionKey::new);
    }

    @Override
    public String getName() {
        return _name;
    }

    /** Orders the keys by name. */
    public int compareTo(XstDataActionKey argOther) {
        return _name.compareTo(argOther._name);
    }

    @Override
    public String toString() {
        return _name;
    }
}
