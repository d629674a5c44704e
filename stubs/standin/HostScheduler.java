// Stand-in for the absent host: the host's background scheduler; besides running tasks at their times, it
// runs every repeating task once at once when a job's step {"scheduled": "run"} asks (the background round).
package standin;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class HostScheduler extends ScheduledThreadPoolExecutor {
    private static final List<Runnable> REPEATING = new CopyOnWriteArrayList<>();

    public HostScheduler() {
        super(1);
        REPEATING.clear();
    }

    @Override
    public ScheduledFuture<?> scheduleWithFixedDelay(Runnable argTask, long argInitialDelay, long argDelay, TimeUnit argUnit) {
        REPEATING.add(argTask);
        return super.scheduleWithFixedDelay(argTask, argInitialDelay, argDelay, argUnit);
    }

    /** Runs each repeating task once, in this thread; the number run. */
    public static int runRepeatingTasks() {
        REPEATING.forEach(Runnable::run);
        return REPEATING.size();
    }
}
