// Stand-in for the absent host: base of the generated models; wraps the DAO, keeps a savepoint, reaches fields by name.
package dtv.data2.access.impl;

import dtv.data2.IPersistenceDefaults;
import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.ModelEventor;
import dtv.data2.access.exception.DtxException;
import dtv.event.EventManager;
import dtv.event.handler.CascadingHandler;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public abstract class AbstractDataModelImpl implements IDataModelImpl {
    private static final long serialVersionUID = 1L;

    protected IDataAccessObject _daoImpl;
    protected transient ModelEventor _events;
    protected transient EventManager _eventManager;
    protected transient CascadingHandler _eventCascade;
    protected transient IPersistenceDefaults _persistenceDefaults;

    private transient Map<String, String> _savepoint;
    private transient int _savepointState;
    private transient boolean _alreadyRolledBack;

    protected AbstractDataModelImpl() {
        initDAO();
    }

    @Override
    public IDataAccessObject getDAO() {
        return _daoImpl;
    }

    @Override
    public void setDAO(IDataAccessObject argDao) {
        _daoImpl = argDao;
    }

    @Override
    public IObjectId getObjectId() {
        return _daoImpl.getObjectId();
    }

    @Override
    public String getObjectIdAsString() {
        return String.valueOf(getObjectId());
    }

    /** Events are posted once the model has an event manager (see setDependencies). */
    protected boolean postEventsForChanges() {
        return _eventManager != null;
    }

    @Override
    public void startTransaction() {
        _savepoint = _daoImpl.getValues();
        _savepointState = _daoImpl.getObjectState();
        _alreadyRolledBack = false;
    }

    /** Puts the DAO's fields back as they were at startTransaction. */
    @Override
    public void rollbackChanges() {
        if (_savepoint != null) {
            try {
                IDataAccessObject dao = _daoImpl.getClass().getDeclaredConstructor().newInstance();
                dao.setValues(_savepoint);
                dao.setObjectState(_savepointState);
                dao.setOriginDataSource(_daoImpl.getOriginDataSource());
                _daoImpl = dao;
            }
            catch (ReflectiveOperationException ex) {
                throw new DtxException("Cannot roll back " + this, ex);
            }
        }
        _savepoint = null;
        _alreadyRolledBack = true;
    }

    protected boolean isAlreadyRolledBack() {
        return _alreadyRolledBack;
    }

    @Override
    public void commitTransaction() {
        _savepoint = null;
        _alreadyRolledBack = false;
    }

    /** Reads a field through its getter, such as "Name" through getName(). */
    @Override
    public Object getValue(String argFieldId) {
        try {
            return getClass().getMethod("get" + argFieldId).invoke(this);
        }
        catch (ReflectiveOperationException ex) {
            throw new DtxException("No field " + argFieldId + " on " + getClass().getName(), ex);
        }
    }

    /** Writes a field through its one-argument setter, such as "Name" through setName(String). */
    @Override
    public void setValue(String argFieldId, Object argValue) {
        for (Method m : getClass().getMethods()) {
            if (m.getName().equals("set" + argFieldId) && m.getParameterCount() == 1) {
                try {
                    m.invoke(this, argValue);
                    return;
                }
                catch (ReflectiveOperationException | IllegalArgumentException ex) {
                    throw new DtxException("Cannot set " + argFieldId + " on " + getClass().getName(), ex);
                }
            }
        }
        throw new DtxException("No field " + argFieldId + " on " + getClass().getName());
    }

    /** A list of the value's elements: the value itself when it is a collection or an array, else a list of one. */
    protected <T> List<T> changeToList(Object argValue, Class<T> argType) {
        List<T> list = new ArrayList<>();
        if (argValue instanceof Collection) {
            for (Object o : (Collection<?>) argValue) {
                list.add(argType.cast(o));
            }
        }
        else if (argValue instanceof Object[]) {
            for (Object o : Arrays.asList((Object[]) argValue)) {
                list.add(argType.cast(o));
            }
        }
        else if (argValue != null) {
            list.add(argType.cast(argValue));
        }
        return list;
    }
}
