// Stand-in for the absent host: a queue whose elements expire after a time.
package dtv.hardware.util;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.TimeUnit;

public class AgedQueue<T> {
    private final long _maxAgeMillis;
    private final Deque<Object[]> _queue = new ArrayDeque<>();

    public AgedQueue(long argMaxAge, TimeUnit argUnit) {
        _maxAgeMillis = argUnit.toMillis(argMaxAge);
    }

    public synchronized void add(T argElement) {
        _queue.addLast(new Object[] {System.currentTimeMillis(), argElement});
        notifyAll();
    }

    /** The oldest element not expired, removed, waiting up to the time for one; null when none came. */
    public synchronized T poll(long argTimeout, TimeUnit argUnit) throws InterruptedException {
        long end = System.currentTimeMillis() + argUnit.toMillis(argTimeout);
        for (long left = argUnit.toMillis(argTimeout); size() == 0 && left > 0; left = end - System.currentTimeMillis()) {
            wait(left);
        }
        return poll();
    }

    /** The oldest element not expired, removed; null when there is none. */
    @SuppressWarnings("unchecked")
    public synchronized T poll() {
        dropExpired();
        Object[] entry = _queue.pollFirst();
        return (entry == null) ? null : (T) entry[1];
    }

    public synchronized int size() {
        dropExpired();
        return _queue.size();
    }

    private void dropExpired() {
        long oldest = System.currentTimeMillis() - _maxAgeMillis;
        while (!_queue.isEmpty() && (Long) _queue.peekFirst()[0] < oldest) {
            _queue.pollFirst();
        }
    }
}
