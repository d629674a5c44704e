// Stand-in for the absent host: what the host's ops, conditions, rules and workers share: the scoped values of the current transaction and their config parameters.
package standin;

import javax.inject.Inject;

import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.framework.scope.ValueKey;

public abstract class HostScoped {
    @Inject
    private TransactionScope _scope;

    protected <T> T getScopedValue(ValueKey<T> argKey) {
        return _scope.getValue(argKey);
    }

    protected <T> void setScopedValue(ValueKey<T> argKey, T argValue) {
        _scope.setValue(argKey, argValue);
    }

    protected void clearScopedValue(ValueKey<?> argKey) {
        _scope.clearValue(argKey);
    }

    /** Names the configured object in log messages. */
    protected String getSourceDescription() {
        return getClass().getName();
    }

    /** A config parameter; ignored unless a subclass takes it. */
    public void setParameter(String argName, String argValue) {
        setParameter(argName, (dtv.util.config.IConfigObject) new dtv.util.config.StringConfig(argValue));
    }

    /**
     * A config parameter as the host's config object; unless a subclass takes it, it goes to the bean
     * setter of its name that takes text, a whole number, a flag or a list (or a value key, named as a job's scope step
     * names it), if there is one, else it is ignored.
     */
    public void setParameter(String argName, dtv.util.config.IConfigObject argValue) {
        for (java.lang.reflect.Method setter : getClass().getMethods()) {
            Class<?> type = (setter.getParameterCount() == 1) ? setter.getParameterTypes()[0] : null;
            if (setter.getName().equalsIgnoreCase("set" + argName) && (type == String.class || type == int.class || type == boolean.class
                    || type == Boolean.class || type == java.util.List.class || type == dtv.pos.framework.scope.ValueKey.class)) {
                try {
                    // a list parameter is given as its elements, separated by commas
                    setter.invoke(this, (type == int.class) ? Integer.valueOf(argValue.toString().trim())
                        : (type == boolean.class || type == Boolean.class) ? Boolean.valueOf(argValue.toString().trim())
                        : (type == java.util.List.class) ? new java.util.ArrayList<>(java.util.Arrays.asList(argValue.toString().split(",")))
                        : (type == dtv.pos.framework.scope.ValueKey.class) ? Start.valueKey(argValue.toString().trim())
                        : argValue.toString());
                }
                catch (ReflectiveOperationException ex) {
                    throw new IllegalArgumentException("parameter " + argName, ex);
                }
                return;
            }
        }
    }

    /** A config parameter; ignored unless a subclass takes it. */
    public void setParameter(String argName, Object argValue) {
    }
}
