// Stand-in for the absent host: the events an op-chain flow posts on its source.
package dtv.pos.framework;

import dtv.event.IEventConstraint;
import dtv.event.constraint.NameConstraint;

public final class OpChainEventHelper {
    /** The name of the event a flow posts on its source, with the transaction as payload, when the flow's transaction ends (completed, cancelled or voided). */
    public static final String TRANS_LIFETIME_END = "TRANS_LIFETIME_END";

    private OpChainEventHelper() {
    }

    /** Lets through the end-of-transaction events of a flow. */
    public static IEventConstraint getTransLifetimeConstraint() {
        return new NameConstraint(TRANS_LIFETIME_END);
    }
}
