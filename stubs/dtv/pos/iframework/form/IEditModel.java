// Stand-in for the absent host: the model behind a form.
package dtv.pos.iframework.form;

import java.util.Collection;

import dtv.util.IKeyedValue;

public interface IEditModel {
    /** The value of a field. */
    <T> T getValue(String argFieldKey);

    /** The field of that key; by default a view of the model's value under that key. */
    @SuppressWarnings("unchecked")
    default <T> IEditModelField<T> getFieldDef(String argFieldKey) {
        return (IEditModelField<T>) new IEditModelField<Object>() {
            @Override
            public String getFieldKey() {
                return argFieldKey;
            }

            @Override
            public Object getValue() {
                return IEditModel.this.getValue(argFieldKey);
            }

            @Override
            public boolean isAvailable() {
                return true;
            }
        };
    }

    /** Calls the handler with each change of the field that the constraint lets through. */
    default void registerFieldHandler(String argFieldKey, dtv.event.EventHandler argHandler, dtv.event.IEventConstraint argConstraint) {
    }

    /** Calls the handler no more. */
    default void deregisterFieldHandler(String argFieldKey, dtv.event.EventHandler argHandler) {
    }

    /** Puts the fields' values back as they were when the form was shown. */
    default void revertChanges() {
    }

    /** The fields changed since the form was shown, with their new values. */
    Collection<IKeyedValue<String, ?>> getChanges();
}
