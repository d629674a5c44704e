// Stand-in for the absent host: xst event router.
package dtv.pos.iframework.event;

public interface IXstEventRouter {
    /** The listener gets each event of that type fired from now on. */
    void addListener(IXstEventListener argListener, IXstEventType argType);

    void removeListener(IXstEventListener argListener, IXstEventType argType);

    /** Hands the event to the listeners of its type (an XstEvent's type). */
    void fireEvent(IXstEvent argEvent);
}
