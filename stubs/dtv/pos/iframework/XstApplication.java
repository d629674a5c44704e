// Stand-in for the absent host: the application; exit() tells the exit listeners.
package dtv.pos.iframework;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import dtv.pos.iframework.event.IExitEvent;
import dtv.pos.iframework.event.IExitListener;

public final class XstApplication {
    private static final List<IExitListener> LISTENERS = new CopyOnWriteArrayList<>();

    private XstApplication() {
    }

    public static void addExitListener(IExitListener argListener) {
        LISTENERS.add(argListener);
    }

    /** Tells each listener, once, that the application ends. */
    public static void exit() {
        IExitEvent event = new IExitEvent() {
        };
        for (IExitListener listener : LISTENERS) {
            LISTENERS.remove(listener);
            listener.exiting(event);
        }
    }
}
