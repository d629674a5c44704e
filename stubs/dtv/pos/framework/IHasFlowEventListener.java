// Stand-in for the absent host: something that listens to the events of an op-chain flow.
package dtv.pos.framework;

import dtv.event.IEventSource;

public interface IHasFlowEventListener {
    /** Registers this listener's handlers on the flow's event source. */
    void registerEventListener(IEventSource argEventSource);
}
