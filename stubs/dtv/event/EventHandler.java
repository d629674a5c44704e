// Stand-in for the absent host: receives the events it is registered for.
package dtv.event;

public abstract class EventHandler {
    /** Called by the manager that delivers the event. */
    public void handleEvent(EventManager argManager, Event argEvent) {
        handle(argEvent);
    }

    protected abstract void handle(Event argEvent);
}
