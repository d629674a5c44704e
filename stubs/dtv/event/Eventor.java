// Stand-in for the absent host: posts events of one source (its descriptor's) on the event manager.
package dtv.event;

import javax.inject.Inject;

public class Eventor {
    private final EventDescriptor _descriptor;
    @Inject
    private EventManager _eventManager;

    public Eventor(EventDescriptor argDescriptor) {
        _descriptor = argDescriptor;
        dtv.util.temp.InjectionHammer.forceAtInjectProcessing(this);
    }

    public void post(EventEnum argName) {
        post(argName, null);
    }

    /** Posts an event named by the payload's kind (an answer to a device's message...). */
    public void post(Class<?> argName, Object argPayload) {
        if (_eventManager != null) {
            _eventManager.post(_descriptor.getSource(), argName, argPayload);
        }
    }

    public void post(EventEnum argName, Object argPayload) {
        if (_eventManager != null) {
            _eventManager.post(_descriptor.getSource(), argName, argPayload);
        }
    }
}
