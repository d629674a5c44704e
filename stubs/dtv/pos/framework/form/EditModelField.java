// Stand-in for the absent host: one field of a form model; its value is the model's value of its key (choices and display are the form's, not kept here).
package dtv.pos.framework.form;

import java.util.List;

import dtv.pos.iframework.form.ICardinality;
import dtv.pos.iframework.form.IEditModel;
import dtv.pos.iframework.form.IEditModelField;
import dtv.pos.iframework.form.IListFieldElementDescr;
import dtv.pos.iframework.form.IValueWrapperFactory;
import dtv.pos.iframework.form.config.IFieldDependencyConfig;
import dtv.pos.iframework.security.ISecuredObjectID;

public class EditModelField<T> implements IEditModelField<T> {
    private final IEditModel _model;
    private final String _fieldKey;
    private ICardinality _cardinality;
    private boolean _readOnly;
    private List<?> _choices = List.of();

    protected EditModelField(IEditModel argModel, String argFieldKey, ICardinality argCardinality) {
        _model = argModel;
        _fieldKey = argFieldKey;
        _cardinality = (argCardinality == null) ? ICardinality.OPTIONAL : argCardinality;
    }

    public static <T> IEditModelField<T> makeFieldDef(IEditModel argModel, String argFieldKey, Class<T> argType,
            int argDisplayType, IFieldDependencyConfig argDependencies, ICardinality argCardinality, List<?> argChoices,
            IListFieldElementDescr argElementDescr, IValueWrapperFactory argWrapper, ISecuredObjectID argSecuredObject) {
        EditModelField<T> field = new EditModelField<>(argModel, argFieldKey, argCardinality);
        field._choices = (argChoices == null) ? List.of() : argChoices;
        return field;
    }

    /** A field of the display type and cardinality, with no dependencies, choices or security. */
    public static <T> IEditModelField<T> makeFieldDef(IEditModel argModel, String argFieldKey, Class<T> argType,
            int argDisplayType, ICardinality argCardinality) {
        return new EditModelField<>(argModel, argFieldKey, argCardinality);
    }

    /** As makeFieldDef, for a type known only at run time. */
    public static IEditModelField<?> makeFieldDefUnsafe(IEditModel argModel, String argFieldKey, Class<?> argType,
            int argDisplayType, IFieldDependencyConfig argDependencies, ICardinality argCardinality, List<?> argChoices,
            IListFieldElementDescr argElementDescr, IValueWrapperFactory argWrapper, ISecuredObjectID argSecuredObject) {
        return new EditModelField<>(argModel, argFieldKey, argCardinality);
    }

    @Override
    public String getFieldKey() {
        return _fieldKey;
    }

    public ICardinality getCardinality() {
        return _cardinality;
    }

    @Override
    public void setCardinality(ICardinality argCardinality) {
        _cardinality = argCardinality;
    }

    @Override
    public T getValue() {
        return _model.getValue(_fieldKey);
    }

    /** Sets the model's value of its key, as the form's input does. */
    @Override
    public void setValue(T argValue) {
        ((BasicEditModel) _model).setValue(_fieldKey, argValue);
    }

    @Override
    public List<?> getEnumeratedPossibleValues() {
        return _choices;
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public boolean isReadOnly() {
        return _readOnly;
    }

    @Override
    public void setReadOnly(boolean argReadOnly) {
        _readOnly = argReadOnly;
    }
}
