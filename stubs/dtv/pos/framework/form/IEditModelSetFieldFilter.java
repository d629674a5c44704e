// Stand-in for the absent host: a filter configured on one field of a form model, run when the form opens and on each value set.
package dtv.pos.framework.form;

import dtv.pos.iframework.form.IEditModel;
import dtv.pos.iframework.form.IEditModelField;

public interface IEditModelSetFieldFilter<T> {
    void init(IEditModel argParentEditModel, IEditModelField<T> argField);

    /** The value to store when argValue is set on the field. */
    T setValue(IEditModel argParentEditModel, IEditModelField<T> argField, T argValue);
}
