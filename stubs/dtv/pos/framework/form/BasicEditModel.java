// Stand-in for the absent host: base of the form models; a field's value is read and written through the model's getter and setter of the field's name.
package dtv.pos.framework.form;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import dtv.i18n.FormattableFactory;
import dtv.i18n.IFormattable;
import dtv.pos.framework.form.validators.IEditModelFieldValidator;
import dtv.pos.framework.form.validators.IEditModelFieldValidatorFactory;
import dtv.pos.iframework.form.ICardinality;
import dtv.pos.iframework.form.IEditModel;
import dtv.pos.iframework.form.IEditModelField;
import dtv.pos.iframework.security.StationState;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.IValidationResultList;
import dtv.pos.framework.validation.ValidationResultList;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.util.IKeyedValue;

public class BasicEditModel implements IEditModel {
    protected static final FormattableFactory FF = FormattableFactory.getInstance();

    /** The date of the transactions, there while a subclass's constructor runs. */
    @javax.inject.Inject
    protected dtv.pos.framework.systemcycle.TransDateProvider _transDateProvider;

    /** This register's state, there while a subclass's constructor runs. */
    protected final StationState _stationState = new StationState();

    private final Map<String, IEditModelField<?>> _fields = new LinkedHashMap<>();
    private final Map<String, Object> _initialValues = new LinkedHashMap<>();
    /** Reports the failures of the fields. */
    protected final EditModelHelper helper_ = new EditModelHelper();
    private String _focusRequestFieldKey;
    private final Map<String, java.util.List<Object[]>> _fieldHandlers = new LinkedHashMap<>();

    /** argTitle and argDescription: what the form shows above its fields (the stand-in shows no form). */
    public BasicEditModel() {
        this(null, null);
    }

    public BasicEditModel(IFormattable argTitle, IFormattable argDescription) {
        // The host fills a model's @Inject members as it is made, before the subclass's constructor runs.
        dtv.util.temp.InjectionHammer.forceAtInjectProcessing(this);
    }

    /** Adds the field; it is handed back. */
    /** Sets the model's first values; nothing by default. */
    protected void init() {
    }

    /** Adds a field of the owner's and gives it. */
    protected <T> IEditModelField<T> addField(IEditModel argFieldOwner, String argFieldKey, Class<T> argFieldDataType,
            int argAttributes) {
        IEditModelField<T> field = EditModelField.makeFieldDef(argFieldOwner, argFieldKey, argFieldDataType, argAttributes,
            null, ICardinality.OPTIONAL, null, null, null, null);
        addField(field);
        return field;
    }

    /** The results of the checks of all fields. */
    public IValidationResultList validate() {
        return validate(new ValidationResultList());
    }

    protected <T> IEditModelField<T> addField(IEditModelField<T> argField) {
        _fields.put(argField.getFieldKey(), argField);
        return argField;
    }

    /** Calls the handler with a change of the field (the event's payload: the new value) that the constraint lets through. */
    @Override
    public void registerFieldHandler(String argFieldKey, dtv.event.EventHandler argHandler,
            dtv.event.IEventConstraint argConstraint) {
        _fieldHandlers.computeIfAbsent(argFieldKey, k -> new ArrayList<>()).add(new Object[] {argHandler, argConstraint});
    }

    @Override
    public void deregisterFieldHandler(String argFieldKey, dtv.event.EventHandler argHandler) {
        _fieldHandlers.getOrDefault(argFieldKey, new ArrayList<>()).removeIf(h -> h[0] == argHandler);
    }

    /** Puts the fields' first values (those of initializeFieldState) back. */
    @Override
    public void revertChanges() {
        for (IKeyedValue<String, ?> change : getChanges()) {
            setValue(change.getKey(), _initialValues.get(change.getKey()));
        }
    }

    /** The field's first value (that of initializeFieldState). */
    protected Object getInitialValue(String argFieldKey) {
        return _initialValues.get(argFieldKey);
    }

    /** Lets the address field service serve the field as its field of that name. */
    protected void registerFieldService(String argFieldKey, IAddressFieldService argService, String argServiceField) {
        argService.registerField(this, argFieldKey, argServiceField);
    }

    @SuppressWarnings("unchecked")
    protected <T> IEditModelField<T> addField(String argFieldKey, Class<T> argType) {
        return (IEditModelField<T>) addField(argFieldKey, argType, 0);
    }

    /** argDisplayType: how the form shows the field; the stand-in keeps no display. */
    protected IEditModelField<?> addField(String argFieldKey, Class<?> argType, int argDisplayType) {
        IEditModelField<?> field = EditModelField.makeFieldDefUnsafe(this, argFieldKey, argType, argDisplayType, null,
                ICardinality.OPTIONAL, null, null, null, null);
        addField(field);
        return field;
    }

    /** Sets the fields' first values (initializeFieldValues) and remembers them, so getChanges tells what changed. */
    protected void initializeFieldState() {
        initializeFieldValues();
        _initialValues.clear();
        for (String key : _fields.keySet()) {
            try {
                _initialValues.put(key, getValue(key));
            }
            catch (RuntimeException ex) {
                // a field whose source is not set yet (a view over a model handed in later) starts without a value
                _initialValues.put(key, null);
            }
        }
    }

    /** Sets the fields' first values; none by default. */
    protected void initializeFieldValues() {
    }

    /** Takes the values entered on the form into the model; the stand-in's form writes them through the setters already. */
    public boolean commitChanges() {
        return true;
    }

    public boolean isAvailable(String argFieldKey) {
        return _fields.containsKey(argFieldKey) && _fields.get(argFieldKey).isAvailable();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getValue(String argFieldKey) {
        Method getter = accessor("get", argFieldKey, 0);
        return (getter == null) ? null : (T) invoke(getter);
    }

    /** Sets a field through the model's setter, after the set-field filter; a text field takes any value as text, a date field a yyyy-MM-dd text, or with its time yyyy-MM-dd HH:mm:ss. */
    public void setValue(String argFieldKey, Object argValue) {
        Method setter = accessor("set", argFieldKey, 1);
        if (setter == null) {
            throw new IllegalArgumentException(getClass().getSimpleName() + " has no field " + argFieldKey);
        }
        IEditModelSetFieldFilterFactory filter = getSetFieldFilterFactory();
        Object value = (filter == null) ? argValue : filter.filter(argFieldKey, argValue);
        Object before = getValue(argFieldKey);
        Class<?> type = setter.getParameterTypes()[0];
        // a whole number is typed as the field's number type, a yyyy-MM-dd text (with its time or without) as a date
        if (value instanceof Number && (type == Long.class || type == long.class)) {
            value = ((Number) value).longValue();
        }
        else if (value instanceof String && type == java.util.Date.class) {
            value = java.sql.Timestamp.valueOf((((String) value).length() > 10) ? (String) value : value + " 00:00:00");
        }
        else if (value instanceof String && !type.isInstance(value)) {
            // a code type's entry (a refund method...) by its name, through the type's static forName
            try {
                value = invoke(type.getMethod("forName", String.class), value);
            }
            catch (NoSuchMethodException ex) {
                // no such factory: the text as it is
            }
        }
        for (Method other : getClass().getMethods()) {
            // of overloaded setters (a PIN as text or as encrypted text), the one that takes the value as it is
            if (value != null && type != String.class && !type.isInstance(value) && other.getName().equals(setter.getName())
                && other.getParameterCount() == 1 && other.getParameterTypes()[0].isInstance(value)) {
                setter = other;
            }
        }
        invoke(setter, (type == String.class && value != null) ? value.toString() : value);
        Object after = getValue(argFieldKey);
        if (!Objects.equals(before, after)) {
            dtv.event.Event event = new dtv.event.Event(this,
                dtv.pos.iframework.form.EditModelFieldChangeType.VALUE_CHANGED, after);
            for (Object[] handler : _fieldHandlers.getOrDefault(argFieldKey, java.util.List.of())) {
                if (((dtv.event.IEventConstraint) handler[1]).isSatisfiedBy(event)) {
                    ((dtv.event.EventHandler) handler[0]).handleEvent(null, event);
                }
            }
        }
    }

    @Override
    public Collection<IKeyedValue<String, ?>> getChanges() {
        Collection<IKeyedValue<String, ?>> changes = new ArrayList<>();
        for (String key : _fields.keySet()) {
            Object value = getValue(key);
            if (!Objects.equals(value, _initialValues.get(key))) {
                changes.add(new IKeyedValue<String, Object>() {
                    @Override
                    public String getKey() {
                        return key;
                    }

                    @Override
                    public Object getValue() {
                        return value;
                    }
                });
            }
        }
        return changes;
    }

    /** Adds the check of each field (validateField: by default a required field left empty, then the field's validators). */
    public IValidationResultList validate(IValidationResultList argList) {
        for (String key : _fields.keySet()) {
            argList.add(validateField(key));
        }
        return argList;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void validate(IEditModelField<?> argField, IValidationResultList argList) {
        IEditModelFieldValidatorFactory validators = getValidatorFactory();
        if (argField instanceof EditModelField && ((EditModelField<?>) argField).getCardinality().isRequired()
                && (argField.getValue() == null || "".equals(argField.getValue()))) {
            argList.add(SimpleValidationResult.getFailed(FF.getTranslatable("_requiredField", FF.getLiteral(argField.getFieldKey()))));
        }
        if (validators != null) {
            for (IEditModelFieldValidator validator : validators.getValidators(argField.getFieldKey())) {
                argList.add(validator.validateField(this, argField));
            }
        }
    }

    /** The keys of the fields, in the order they were added. */
    public java.util.Set<String> getFieldKeys() {
        return _fields.keySet();
    }

    /** True when the field of that key must have a value. */
    public boolean isRequired(String argFieldKey) {
        IEditModelField<?> field = _fields.get(argFieldKey);
        return field instanceof EditModelField && ((EditModelField<?>) field).getCardinality().isRequired();
    }

    /** Makes the field of that key required or optional. */
    public void setRequired(String argFieldKey, boolean argValue) {
        IEditModelField<?> field = _fields.get(argFieldKey);
        if (field != null) {
            field.setCardinality(argValue ? ICardinality.REQUIRED : ICardinality.OPTIONAL);
        }
    }

    /** Asks the form to put the cursor on that field. */
    protected void internalSetFocusRequestFieldKey(String argFieldKey) {
        _focusRequestFieldKey = argFieldKey;
    }

    /** The field the form should put the cursor on, or null. */
    public String getFocusRequestFieldKey() {
        return _focusRequestFieldKey;
    }

    /** The field of that key, or null. */
    @SuppressWarnings("unchecked")
    public <T> IEditModelField<T> getFieldDef(String argFieldKey) {
        return (IEditModelField<T>) _fields.get(argFieldKey);
    }

    /** The first failure of the field's checks (those of validate), or success. */
    public IValidationResult validateField(String argFieldKey) {
        IValidationResultList results = new ValidationResultList();
        if (_fields.containsKey(argFieldKey)) {
            validate(_fields.get(argFieldKey), results);
        }
        return results.stream().filter(r -> !r.isValid()).findFirst().orElse(IValidationResult.SUCCESS);
    }

    protected IEditModelFieldValidatorFactory getValidatorFactory() {
        return null;
    }

    protected IEditModelSetFieldFilterFactory getSetFieldFilterFactory() {
        return null;
    }

    private Method accessor(String argPrefix, String argFieldKey, int argParameterCount) {
        String name = argPrefix + Character.toUpperCase(argFieldKey.charAt(0)) + argFieldKey.substring(1);
        for (Method method : getClass().getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == argParameterCount) {
                return method;
            }
        }
        return null;
    }

    private Object invoke(Method argMethod, Object... argArgs) {
        try {
            return argMethod.invoke(this, argArgs);
        }
        catch (IllegalAccessException ex) {
            throw new IllegalStateException(ex);
        }
        catch (InvocationTargetException ex) {
            throw (ex.getCause() instanceof RuntimeException) ? (RuntimeException) ex.getCause() : new IllegalStateException(ex.getCause());
        }
    }
}
