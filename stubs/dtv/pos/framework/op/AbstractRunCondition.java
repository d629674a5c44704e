// Stand-in for the absent host: base of the conditions that decide whether an op runs.
package dtv.pos.framework.op;

import javax.inject.Inject;

import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.framework.scope.ValueKey;

public abstract class AbstractRunCondition {
    @Inject
    private TransactionScope _scope;

    /** Whether the op this condition guards should run. */
    public boolean shouldRun() {
        return shouldRunImpl();
    }

    protected abstract boolean shouldRunImpl();

    /** Conditions take no parameters unless they override this. */
    public void setParameter(String argName, Object argValue) {
    }

    protected <T> T getScopedValue(ValueKey<T> argKey) {
        return _scope.getValue(argKey);
    }
}
