// Stand-in for the absent host: the host's busy notice; it prints the notice it would show.
package standin;

import dtv.pos.iframework.IBusyState;

public class HostBusyState implements IBusyState {
    @Override
    public void start(String argMessageKey) {
        System.out.println("  busy: " + argMessageKey);
    }

    @Override
    public void end() {
        System.out.println("  busy: done");
    }
}
