// Stand-in for the absent host: delivers posted events to the handlers registered for their source.
package dtv.event;

import java.util.ArrayList;
import java.util.List;

public class EventManager {
    private static class Registration {
        final EventHandler handler;
        final Object source;
        final IEventConstraint constraint;

        Registration(EventHandler argHandler, Object argSource, IEventConstraint argConstraint) {
            handler = argHandler;
            source = argSource;
            constraint = argConstraint;
        }
    }

    private final List<Registration> _registrations = new ArrayList<>();

    private static Object sourceOf(Object argSource) {
        return (argSource instanceof EventDescriptor) ? ((EventDescriptor) argSource).getSource() : argSource;
    }

    /** Registers a handler for every event of a source (or of an EventDescriptor's source). */
    public void registerEventHandler(EventHandler argHandler, Object argSource) {
        registerEventHandler(argHandler, argSource, null);
    }

    public synchronized void registerEventHandler(EventHandler argHandler, Object argSource, IEventConstraint argConstraint) {
        _registrations.add(new Registration(argHandler, sourceOf(argSource), argConstraint));
    }

    public synchronized void deregisterEventHandler(EventHandler argHandler, Object argSource) {
        Object source = sourceOf(argSource);
        _registrations.removeIf(r -> r.handler == argHandler && r.source == source);
    }

    public void post(Event argEvent) {
        List<Registration> targets;
        synchronized (this) {
            targets = new ArrayList<>(_registrations);
        }
        for (Registration r : targets) {
            if (r.source == argEvent.getSource() && (r.constraint == null || r.constraint.isSatisfiedBy(argEvent))) {
                r.handler.handleEvent(this, argEvent);
            }
        }
    }

    public void post(Object argSource, Object argName, Object argPayload) {
        post(new Event(argSource, argName, argPayload));
    }
}
