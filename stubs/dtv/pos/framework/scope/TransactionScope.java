// Stand-in for the absent host: the values kept for the current transaction; each change is posted as an event named by its key.
package dtv.pos.framework.scope;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

import dtv.event.Event;
import dtv.event.EventManager;
import dtv.event.IEventSource;
import dtv.pos.common.TransactionType;
import dtv.xst.dao.trn.IPosTransaction;

public class TransactionScope {
    /** The key of the current transaction. */
    public static final ValueKey<IPosTransaction> CURRENT_TRANSACTION = new ValueKey<>(IPosTransaction.class, "CURRENT_TRANSACTION");

    private final Map<ValueKey<?>, Object> _values = new LinkedHashMap<>();
    private final IEventSource _eventSource = new IEventSource() {
        @Override
        public String toString() {
            return "TransactionScope";
        }
    };

    @Inject
    private EventManager _eventManager;

    /** The source of this scope's events: the name is the key changed, the payload its new value (null when cleared). */
    public IEventSource getEventSource() {
        return _eventSource;
    }

    public IPosTransaction getTransaction() {
        return getValue(CURRENT_TRANSACTION);
    }

    /** The current transaction when it is of the type, else null. */
    @SuppressWarnings("unchecked")
    public <T extends IPosTransaction> T getTransaction(TransactionType<T> argType) {
        IPosTransaction trans = getTransaction();
        return argType.matches(trans) ? (T) trans : null;
    }

    public void setTransaction(IPosTransaction argTransaction) {
        setValue(CURRENT_TRANSACTION, argTransaction);
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(ValueKey<T> argKey) {
        return (T) _values.get(argKey);
    }

    public <T> void setValue(ValueKey<T> argKey, T argValue) {
        if (argValue == null) {
            _values.remove(argKey);
        }
        else {
            _values.put(argKey, argValue);
        }
        if (_eventManager != null) {
            _eventManager.post(new Event(_eventSource, argKey, argValue));
        }
    }

    public void clearValue(ValueKey<?> argKey) {
        setValue(argKey, null);
    }
}
