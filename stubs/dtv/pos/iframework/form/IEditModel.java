// Stand-in for the absent host: the model behind a form.
package dtv.pos.iframework.form;

import java.util.Collection;

import dtv.util.IKeyedValue;

public interface IEditModel {
    /** The value of a field. */
    <T> T getValue(String argFieldKey);

    /** The fields changed since the form was shown, with their new values. */
    Collection<IKeyedValue<String, ?>> getChanges();
}
