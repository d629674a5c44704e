// Stand-in for the absent host: posts a data model's change events to its event manager.
package dtv.data2.access;

import dtv.event.Event;
import dtv.event.EventEnum;
import dtv.event.EventManager;

public class ModelEventor {
    private final Object _source;
    private final EventManager _eventManager;

    public ModelEventor(Object argSource, EventManager argEventManager) {
        _source = argSource;
        _eventManager = argEventManager;
    }

    public void post(EventEnum argName, Object argPayload) {
        if (_eventManager != null) {
            _eventManager.post(new Event(_source, argName, argPayload));
        }
    }
}
