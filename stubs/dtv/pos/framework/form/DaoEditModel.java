// Stand-in for the absent host: a form model over data objects; a mapped field is the property of its name of its
// data object (DaoEditMappingConfig), read and written there.
package dtv.pos.framework.form;

import java.lang.reflect.Method;
import java.util.Map;

import dtv.data2.access.IDataModel;
import dtv.pos.iframework.form.config.IDaoEditMappingConfig;

public class DaoEditModel extends BasicEditModel {
    private final IDataModel[] _daos;
    private final Map<String, Integer> _mappedFields;

    public DaoEditModel(IDataModel[] argDaos, IDaoEditMappingConfig argConfig, Boolean argIsNew) {
        _daos = argDaos;
        _mappedFields = ((DaoEditMappingConfig) argConfig).getFields();
        for (Map.Entry<String, Integer> field : _mappedFields.entrySet()) {
            addField(field.getKey(), property(field, "get", 0).getReturnType(), 0);
        }
    }

    /** The data objects the model edits. */
    public IDataModel[] getDaos() {
        return _daos;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getValue(String argFieldKey) {
        if (!_mappedFields.containsKey(argFieldKey)) {
            return super.getValue(argFieldKey);
        }
        return (T) invoke(property(Map.entry(argFieldKey, _mappedFields.get(argFieldKey)), "get", 0), argFieldKey);
    }

    @Override
    public void setValue(String argFieldKey, Object argValue) {
        if (!_mappedFields.containsKey(argFieldKey)) {
            super.setValue(argFieldKey, argValue);
            return;
        }
        setDaoValue(argFieldKey, argValue);
    }

    /** Puts the fields' first values back. */
    @Override
    public void revertChanges() {
        for (dtv.util.IKeyedValue<String, ?> change : getChanges()) {
            if (_mappedFields.containsKey(change.getKey())) {
                setDaoValue(change.getKey(), getInitialValue(change.getKey()));
            }
            else {
                super.setValue(change.getKey(), getInitialValue(change.getKey()));
            }
        }
    }

    private void setDaoValue(String argFieldKey, Object argValue) {
        Method setter = property(Map.entry(argFieldKey, _mappedFields.get(argFieldKey)), "set", 1);
        Object value = argValue;
        Class<?> type = setter.getParameterTypes()[0];
        if (value instanceof Number && (type == java.math.BigDecimal.class)) {
            value = new java.math.BigDecimal(value.toString());
        }
        else if (value != null && type == String.class) {
            value = value.toString();
        }
        invoke(setter, argFieldKey, value);
    }

    private Method property(Map.Entry<String, Integer> argField, String argPrefix, int argParameterCount) {
        String name = argPrefix + Character.toUpperCase(argField.getKey().charAt(0)) + argField.getKey().substring(1);
        for (Method method : _daos[argField.getValue()].getClass().getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == argParameterCount) {
                return method;
            }
        }
        throw new IllegalArgumentException(_daos[argField.getValue()].getClass().getName() + " has no " + name);
    }

    private Object invoke(Method argMethod, String argFieldKey, Object... argArgs) {
        try {
            return argMethod.invoke(_daos[_mappedFields.get(argFieldKey)], argArgs);
        }
        catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
