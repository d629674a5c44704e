// Stand-in for the absent host: re-posts a child's events as events of its parent, keeping the original as base.
package dtv.event.handler;

import dtv.event.Event;
import dtv.event.EventHandler;
import dtv.event.EventManager;

public class CascadingHandler extends EventHandler {
    private final Object _parent;

    public CascadingHandler(Object argParent) {
        _parent = argParent;
    }

    @Override
    public void handleEvent(EventManager argManager, Event argEvent) {
        if (argEvent.getSource() != _parent) {
            argManager.post(new Event(_parent, argEvent.getName(), argEvent.getPayload(), argEvent));
        }
    }

    @Override
    protected void handle(Event argEvent) {
        // Cascading needs the manager; see handleEvent.
    }
}
