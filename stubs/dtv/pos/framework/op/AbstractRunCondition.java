// Stand-in for the absent host: base of the conditions that decide whether an op runs.
package dtv.pos.framework.op;

import standin.HostScoped;

public abstract class AbstractRunCondition extends HostScoped {
    /** Whether the op this condition guards should run. */
    public boolean shouldRun() {
        return shouldRunImpl();
    }

    protected abstract boolean shouldRunImpl();
}
