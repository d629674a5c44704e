// Stand-in for the absent host: plain property-bag implementations of the host's data interfaces.
package standin;

import java.io.Serializable;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import dtv.data2.access.IDataModel;
import dtv.data2.access.IDataProperty;
import dtv.data2.access.IHasDataProperty;
import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.AbstractDAOImpl;
import dtv.data2.access.impl.IDataModelImpl;
import dtv.pos.common.ConfigurationMgr;

/**
 * {@link #create} makes an object of any host data interface (IPosTransaction, IParty...). Its
 * getX/isX return what setX stored (0, false or null before); addX/removeX change the list getXs
 * returns; getValue/setValue(field) reach the same values; the typed property accessors
 * (get/setStringProperty...) keep property rows of the interface's property type. Its key is the one
 * set by setObjectId, else the interface's Id class (PosTransactionId for IPosTransaction) filled from
 * the values of the same names, the organization id defaulting to config. Two objects are equal only
 * when they are the same object.
 */
public final class HostObjects {
    private HostObjects() {
    }

    /** A data model also gives the row state of the host's models (getDAO), which only DataFactory's host path reads. */
    public static <T> T create(Class<T> argInterface) {
        Class<?>[] types = IDataModel.class.isAssignableFrom(argInterface) ? new Class<?>[] {argInterface, IDataModelImpl.class}
            : new Class<?>[] {argInterface};
        Bag bag = new Bag(argInterface);
        T model = argInterface.cast(Proxy.newProxyInstance(argInterface.getClassLoader(), types, bag));
        bag._state._model = model;
        return model;
    }

    /** The host object whose row state this is (its getDAO), or null for any other object. */
    public static Object modelOf(Object argState) {
        return (argState instanceof BagState) ? ((BagState) argState)._model : null;
    }

    /** The row state of a host object: new until saved. */
    private static final class BagState extends AbstractDAOImpl {
        private static final long serialVersionUID = 1L;
        private IObjectId _id;
        private transient Object _model;

        @Override
        public IObjectId getObjectId() {
            return _id;
        }

        @Override
        public void setObjectId(IObjectId argObjectId) {
            _id = argObjectId;
        }

        @Override
        public String toXmlString() {
            return toString();
        }

        @Override
        public String getImplementingClass() {
            return null;
        }
    }

    private static final class Bag implements InvocationHandler, Serializable {
        private static final long serialVersionUID = 1L;
        private final Class<?> _type;
        private Map<String, Object> _values = new LinkedHashMap<>();
        private Map<String, Object> _savepoint;
        private final transient Map<String, Object> _transient = new LinkedHashMap<>();
        private final BagState _state = new BagState();
        private transient AbstractDAOImpl _dao;

        Bag(Class<?> argType) {
            _type = argType;
        }

        @Override
        public Object invoke(Object argProxy, Method argMethod, Object[] argArgs) throws Throwable {
            String name = argMethod.getName();
            Object[] args = (argArgs == null) ? new Object[0] : argArgs;
            if (argMethod.isDefault()) {
                return InvocationHandler.invokeDefault(argProxy, argMethod, args);
            }
            switch (name + "/" + args.length) {
                case "equals/1":
                    return argProxy == args[0];
                case "hashCode/0":
                    return System.identityHashCode(argProxy);
                case "toString/0":
                    // A line's transaction, or a modifier's line, is not printed again inside it.
                    Map<String, Object> shown = new java.util.LinkedHashMap<>(_values);
                    shown.remove("parentTransaction");
                    shown.remove("parentLine");
                    return _type.getSimpleName() + shown;
                case "getObjectId/0":
                    return getObjectId();
                case "getObjectIdAsString/0":
                    return (getObjectId() == null) ? null : getObjectId().toString();
                case "getValue/1":
                    return _values.get((String) args[0]);
                case "setValue/2":
                    _values.put((String) args[0], args[1]);
                    return null;
                case "startTransaction/0":
                    _savepoint = new LinkedHashMap<>(_values);
                    return null;
                case "rollbackChanges/0":
                    _values = (_savepoint == null) ? _values : new LinkedHashMap<>(_savepoint);
                    return null;
                case "commitTransaction/0":
                    _savepoint = null;
                    return null;
                case "getProperty/1":
                    return findProperty((String) args[0]);
                case "put/2":
                    _transient.put((String) args[0], args[1]);
                    return null;
                case "get/1":
                    return _transient.get((String) args[0]);
                case "getDAO/0":
                    return dao();
                case "setDAO/1":
                    adopt(args[0]);
                    return null;
                case "initDAO/0":
                case "setDependencies/2":
                    return null;
                case "getPropertyValue/0":
                    return _values.get(valueField((String) _values.get("type")));
                default:
                    break;
            }
            if (name.endsWith("Property") && args.length > 0 && IHasDataProperty.class.isAssignableFrom(_type)) {
                return property(name, args);
            }
            if ((name.startsWith("get") || name.startsWith("is")) && args.length == 0) {
                return get(field(name.substring(name.startsWith("get") ? 3 : 2)), argMethod.getReturnType());
            }
            if (name.startsWith("set") && args.length == 1) {
                _values.put(field(name.substring(3)), args[0]);
                return null;
            }
            if ((name.startsWith("add") || name.startsWith("remove")) && args.length == 1) {
                @SuppressWarnings("unchecked")
                List<Object> list = (List<Object>) get(field(name.substring(name.startsWith("add") ? 3 : 6)) + "s", List.class);
                return name.startsWith("add") ? list.add(args[0]) : list.remove(args[0]);
            }
            return get("", argMethod.getReturnType());
        }

        private static String field(String argName) {
            return Character.toLowerCase(argName.charAt(0)) + argName.substring(1);
        }

        /**
         * The row state; for an interface with a DAO class of its own in the stand-in (dtv.xst.dao.x.impl.&lt;Name&gt;DAO), an
         * object of that class whose fields named _&lt;value&gt; hold the bag's values, and whose fields set by others give
         * the values the bag lacks.
         */
        private AbstractDAOImpl dao() {
            if (_dao == null) {
                try {
                    String name = _type.getPackageName() + ".impl." + _type.getSimpleName().substring(1) + "DAO";
                    _dao = (AbstractDAOImpl) Class.forName(name).getDeclaredConstructor().newInstance();
                }
                catch (ReflectiveOperationException | ClassCastException ex) {
                    _dao = _state;
                }
            }
            for (Class<?> c = _dao.getClass(); _dao != _state && c != AbstractDAOImpl.class; c = c.getSuperclass()) {
                for (java.lang.reflect.Field f : c.getDeclaredFields()) {
                    Object value = _values.get(f.getName().substring(1));
                    if (f.getName().startsWith("_") && value != null && f.getType().isInstance(value)) {
                        f.setAccessible(true);
                        try {
                            f.set(_dao, value);
                        }
                        catch (IllegalAccessException ex) {
                            throw new IllegalStateException(ex);
                        }
                    }
                }
            }
            return _dao;
        }

        /**
         * Takes the row state of another object (a copy of it, as the host's clone of a transaction makes): the values
         * of its _&lt;value&gt; fields become the values this object lacks.
         */
        private void adopt(Object argDao) {
            if (!(argDao instanceof AbstractDAOImpl) || argDao instanceof BagState) {
                return;
            }
            _dao = (AbstractDAOImpl) argDao;
            for (Class<?> c = _dao.getClass(); c != AbstractDAOImpl.class; c = c.getSuperclass()) {
                for (java.lang.reflect.Field f : c.getDeclaredFields()) {
                    Object value = f.getName().startsWith("_") ? daoValue(f.getName().substring(1)) : null;
                    if (value != null) {
                        _values.putIfAbsent(f.getName().substring(1), value);
                    }
                }
            }
        }

        private Object daoValue(String argField) {
            for (Class<?> c = (_dao == null) ? null : _dao.getClass(); c != null && c != AbstractDAOImpl.class; c = c.getSuperclass()) {
                try {
                    java.lang.reflect.Field f = c.getDeclaredField("_" + argField);
                    f.setAccessible(true);
                    return f.get(_dao);
                }
                catch (NoSuchFieldException ex) {
                    // look in the superclass
                }
                catch (IllegalAccessException ex) {
                    throw new IllegalStateException(ex);
                }
            }
            return null;
        }

        private Object get(String argField, Class<?> argType) {
            Object value = _values.get(argField);
            if (value == null && _dao != null && _dao != _state) {
                value = daoValue(argField);
            }
            if (value == null && argType == List.class) {
                value = new ArrayList<>();
                _values.put(argField, value);
            }
            if (value == null && argType.isPrimitive()) {
                return (argType == boolean.class) ? Boolean.FALSE : (argType == void.class) ? null
                        : convert(0L, argType);
            }
            return (value instanceof Number) ? convert((Number) value, argType) : value;
        }

        private static Object convert(Number argValue, Class<?> argType) {
            if (argType == long.class || argType == Long.class) {
                return argValue.longValue();
            }
            if (argType == int.class || argType == Integer.class) {
                return argValue.intValue();
            }
            if (argType == BigDecimal.class && !(argValue instanceof BigDecimal)) {
                return new BigDecimal(argValue.toString());
            }
            return argValue;
        }

        /** The key set explicitly, else the key class of the interface (or of the one it extends) filled from the values. */
        private IObjectId getObjectId() throws ReflectiveOperationException {
            if (_values.get("objectId") != null) {
                return (IObjectId) _values.get("objectId");
            }
            for (Class<?> type = _type; type != null; type = (type.getInterfaces().length > 0) ? type.getInterfaces()[0] : null) {
                Class<?> idClass;
                try {
                    idClass = Class.forName(type.getPackageName() + "." + type.getSimpleName().substring(1) + "Id");
                }
                catch (ClassNotFoundException ex) {
                    continue;
                }
                IObjectId id = (IObjectId) idClass.getConstructor().newInstance();
                for (Method setter : idClass.getMethods()) {
                    if (setter.getName().startsWith("set") && setter.getParameterCount() == 1 && !setter.getName().equals("setValue")) {
                        Object value = _values.get(field(setter.getName().substring(3)));
                        if (value == null && setter.getName().equals("setOrganizationId")) {
                            value = ConfigurationMgr.getOrganizationId();
                        }
                        if (value != null) {
                            setter.invoke(id, (value instanceof Number) ? convert((Number) value, setter.getParameterTypes()[0]) : value);
                        }
                    }
                }
                return id;
            }
            return null;
        }

        /** The property type P of IHasDataProperty&lt;P&gt; that the interface extends. */
        private static Class<?> propertyType(Class<?> argType) {
            for (Type parent : argType.getGenericInterfaces()) {
                if (parent instanceof ParameterizedType && ((ParameterizedType) parent).getRawType() == IHasDataProperty.class) {
                    return (Class<?>) ((ParameterizedType) parent).getActualTypeArguments()[0];
                }
                Class<?> raw = (parent instanceof Class) ? (Class<?>) parent : (Class<?>) ((ParameterizedType) parent).getRawType();
                Class<?> found = propertyType(raw);
                if (found != null) {
                    return found;
                }
            }
            return null;
        }

        @SuppressWarnings("unchecked")
        private IDataProperty findProperty(String argCode) {
            for (Object prop : (List<Object>) get("properties", List.class)) {
                if (argCode.equals(((IDataProperty) prop).getPropertyCode())) {
                    return (IDataProperty) prop;
                }
            }
            return null;
        }

        private static String valueField(String argPropertyType) {
            switch (String.valueOf(argPropertyType)) {
                case "BOOLEAN":
                    return "booleanValue";
                case "DATE":
                    return "dateValue";
                case "BIGDECIMAL":
                    return "decimalValue";
                default:
                    return "stringValue";
            }
        }

        /** get/set{String,Boolean,Date,Decimal}Property(code[, value or default]). */
        @SuppressWarnings("unchecked")
        private Object property(String argName, Object[] argArgs) {
            String kind = argName.substring(3, argName.length() - "Property".length());
            String propertyType = kind.equals("Decimal") ? "BIGDECIMAL" : kind.toUpperCase();
            IDataProperty prop = findProperty((String) argArgs[0]);
            if (argName.startsWith("get")) {
                Object value = (prop == null) ? null : ((Bag) Proxy.getInvocationHandler(prop))._values.get(valueField(propertyType));
                return (value == null && kind.equals("Boolean")) ? (argArgs.length > 1 && (Boolean) argArgs[1]) : value;
            }
            if (prop == null) {
                prop = (IDataProperty) create(propertyType(_type));
                prop.setPropertyCode((String) argArgs[0]);
                ((List<Object>) get("properties", List.class)).add(prop);
            }
            Map<String, Object> values = ((Bag) Proxy.getInvocationHandler(prop))._values;
            values.put("type", propertyType);
            values.put(valueField(propertyType), argArgs[1]);
            return null;
        }
    }
}
