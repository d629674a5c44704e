// Stand-in for the absent host: names the source a handler listens to.
package dtv.event;

public class EventDescriptor {
    private final Object _source;

    public EventDescriptor(Object argSource) {
        _source = argSource;
    }

    /** A named source. */
    public EventDescriptor(String argName, Object argSource) {
        this(argSource);
    }

    public Object getSource() {
        return _source;
    }
}
