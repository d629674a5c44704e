// Stand-in for the absent host: a thread factory that names its threads.
package dtv.util;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class DtvThreadFactory implements ThreadFactory {
    private final String _name;
    private final boolean _daemon;
    private final AtomicInteger _count = new AtomicInteger();

    protected DtvThreadFactory(String argName, boolean argDaemon) {
        _name = argName;
        _daemon = argDaemon;
    }

    public static DtvThreadFactory make(String argName) {
        return new DtvThreadFactory(argName, false);
    }

    public static DtvThreadFactory makeForDaemons(String argName) {
        return new DtvThreadFactory(argName, true);
    }

    @Override
    public Thread newThread(Runnable argRunnable) {
        Thread thread = new Thread(argRunnable, _name + "-" + _count.incrementAndGet());
        thread.setDaemon(_daemon);
        return thread;
    }
}
