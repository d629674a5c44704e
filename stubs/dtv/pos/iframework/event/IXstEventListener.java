// Stand-in for the absent host: xst event listener.
package dtv.pos.iframework.event;

public interface IXstEventListener {
    void handleXstEvent(IXstEvent argEvent);
}
