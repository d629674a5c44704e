// Stand-in for the absent host: the name of an event; each constant is its own instance.
package dtv.event;

import java.io.Serializable;

public class EventEnum implements Serializable {
    private static final long serialVersionUID = 1L;
    private final String _name;

    public EventEnum(String argName) {
        _name = argName;
    }

    public String getName() {
        return _name;
    }

    @Override
    public String toString() {
        return _name;
    }
}
