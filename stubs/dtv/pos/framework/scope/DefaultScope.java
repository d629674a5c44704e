// Stand-in for the absent host: values kept beyond the current transaction; the stand-in keeps them in the transaction scope.
package dtv.pos.framework.scope;

import javax.inject.Inject;

public class DefaultScope {
    @Inject
    private TransactionScope _scope;

    public <T> T getValue(ValueKey<T> argKey) {
        return _scope.getValue(argKey);
    }

    public <T> void setValue(ValueKey<T> argKey, T argValue) {
        _scope.setValue(argKey, argValue);
    }

    public void clearValue(ValueKey<?> argKey) {
        _scope.clearValue(argKey);
    }
}
