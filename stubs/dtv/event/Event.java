// Stand-in for the absent host: one event, with its source, name and payload; a cascaded event keeps the original as base.
package dtv.event;

public class Event {
    private final Object _source;
    private final Object _name;
    private final Object _payload;
    private final Event _base;

    public Event(Object argSource, Object argName, Object argPayload) {
        this(argSource, argName, argPayload, null);
    }

    public Event(Object argSource, Object argName, Object argPayload, Event argBase) {
        _source = argSource;
        _name = argName;
        _payload = argPayload;
        _base = argBase;
    }

    public Object getSource() {
        return _source;
    }

    public Object getName() {
        return _name;
    }

    public Object getPayload() {
        return _payload;
    }

    /** The event first posted, before any cascading. */
    public Event getBaseEvent() {
        return (_base == null) ? this : _base.getBaseEvent();
    }

    @Override
    public String toString() {
        return "Event[" + _name + " from " + _source + ": " + _payload + "]";
    }
}
