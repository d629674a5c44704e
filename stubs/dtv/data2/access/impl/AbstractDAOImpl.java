// Stand-in for the absent host: base of the generated DAOs; a setter that changes a field marks a clean row as updated.
package dtv.data2.access.impl;

import dtv.data2.IPersistenceDefaults;
import dtv.data2.access.IDataAccessObject;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public abstract class AbstractDAOImpl implements IDataAccessObject {
    private static final long serialVersionUID = 1L;
    protected static final boolean MANAGE_CASE = PersistenceConstants.MANAGE_CASE;

    private int _objectState = DaoState.NEW.intVal();
    private transient boolean _suppressStateChanges;
    private String _originDataSource;
    private transient IPersistenceDefaults _persistenceDefaults;
    private boolean _transient;

    /**
     * Tells whether a setter's value differs from the stored one; a difference marks a clean row
     * as updated, unless state changes are suppressed (while a row is loaded).
     */
    protected boolean changed(Object argNew, Object argOld, String argFieldName) {
        boolean changed = !Objects.equals(argNew, argOld);
        if (changed && !_suppressStateChanges && _objectState == DaoState.CLEAN.intVal()) {
            _objectState = DaoState.UPDATED.intVal();
        }
        return changed;
    }

    /** Marks the object as one that is never stored. */
    public void setTransientObject(boolean argTransient) {
        _transient = argTransient;
    }

    public boolean isTransientObject() {
        return _transient;
    }

    @Override
    public void suppressStateChanges(boolean argSuppress) {
        _suppressStateChanges = argSuppress;
    }

    @Override
    public int getObjectState() {
        return _objectState;
    }

    @Override
    public void setObjectState(int argState) {
        _objectState = argState;
    }

    @Override
    public String getObjectStateString() {
        return DaoState.of(_objectState).name();
    }

    @Override
    public String getOriginDataSource() {
        return _originDataSource;
    }

    @Override
    public void setOriginDataSource(String argDataSource) {
        _originDataSource = argDataSource;
    }

    @Override
    public void setPersistenceDefaults(IPersistenceDefaults argDefaults) {
        _persistenceDefaults = argDefaults;
    }

    /** Field name to text value; subclasses add their fields. */
    @Override
    public Map<String, String> getValues() {
        return new HashMap<>();
    }

    @Override
    public void setValues(Map<String, String> argValues) {
    }

    /** Writes the fields of getValues() as XML elements, in name order. */
    protected void getFieldsAsXml(StringBuilder argBuffer) {
        for (Map.Entry<String, String> e : new TreeMap<>(getValues()).entrySet()) {
            argBuffer.append('<').append(e.getKey()).append('>')
                .append(e.getValue().replace("&", "&amp;").replace("<", "&lt;"))
                .append("</").append(e.getKey()).append('>');
        }
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + getObjectStateString() + "]";
    }
}
