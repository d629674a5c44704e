// Stand-in for the absent host: an event of a type, with its data, name and source.
package dtv.pos.framework.event;

import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.event.IXstEventType;

public class XstEvent implements IXstEvent {
    private final IXstEventType _type;
    private final Object _data;
    private final String _name;
    private final Object _source;

    public XstEvent(IXstEventType argType) {
        this(argType, null, (argType == null) ? null : argType.getName(), null);
    }

    public XstEvent(IXstEventType argType, Object argData, String argName, Object argSource) {
        _type = argType;
        _data = argData;
        _name = argName;
        _source = argSource;
    }

    public IXstEventType getType() {
        return _type;
    }

    @Override
    public Object getData() {
        return _data;
    }

    @Override
    public String getName() {
        return _name;
    }

    @Override
    public Object getSource() {
        return _source;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + _name + ((_data != null) ? " " + _data : "") + "]";
    }
}
