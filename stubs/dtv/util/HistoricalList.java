// Stand-in for the absent host: a list that remembers the elements removed from it, so they can be deleted on save.
package dtv.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class HistoricalList<T> extends ArrayList<T> {
    private static final long serialVersionUID = 1L;
    private final List<T> _removed = new ArrayList<>();

    /** A list of the given elements; a copy of a HistoricalList keeps its removed elements too. */
    public HistoricalList(List<T> argList) {
        if (argList != null) {
            super.addAll(argList);
        }
        if (argList instanceof HistoricalList) {
            _removed.addAll(((HistoricalList<T>) argList)._removed);
        }
    }

    /** Replaces the contents; elements no longer present count as removed. */
    public void setCurrentList(List<T> argList) {
        List<T> next = (argList == null) ? new ArrayList<>() : new ArrayList<>(argList);
        for (T old : this) {
            if (!next.contains(old)) {
                _removed.add(old);
            }
        }
        super.clear();
        super.addAll(next);
    }

    @Override
    public boolean remove(Object argElement) {
        boolean removed = super.remove(argElement);
        if (removed) {
            _removed.add((T) argElement);
        }
        return removed;
    }

    @Override
    public T remove(int argIndex) {
        T old = super.remove(argIndex);
        _removed.add(old);
        return old;
    }

    @Override
    public boolean removeAll(Collection<?> argElements) {
        boolean changed = false;
        for (Object o : argElements) {
            changed |= remove(o);
        }
        return changed;
    }

    @Override
    public void clear() {
        _removed.addAll(this);
        super.clear();
    }

    /** The elements removed since this list was made or last cleared of history. */
    public List<T> getRemovedElements() {
        return new ArrayList<>(_removed);
    }

    public void clearHistory() {
        _removed.clear();
    }
}
