// Stand-in for the absent host: an input from a device (a scan, a swipe) of an input type, with its data.
package dtv.hardware.events;

import dtv.pos.framework.event.XstEvent;
import dtv.pos.iframework.event.IXstEventType;
import dtv.pos.iframework.hardware.IInput;

public abstract class AbstractInputEvent<T> extends XstEvent implements IHardwareInputEvent {
    protected AbstractInputEvent(IXstEventType argType, Object argData) {
        super(argType, argData, (argType == null) ? null : argType.getName(), null);
    }

    /** The kind of device the input came from: a scanner; a card reader's events say MSR. */
    public dtv.pos.iframework.hardware.IHardwareType getSourceType() {
        return () -> "SCANNER";
    }

    /** The input as text: the input's own text, or the data's. */
    @Override
    public String getStringData() {
        Object data = getData();
        if (data instanceof IInput) {
            return ((IInput) data).getStringData();
        }
        return (data == null) ? null : data.toString();
    }
}
