// Stand-in for the absent host: one field of a form model.
package dtv.pos.iframework.form;

public interface IEditModelField<T> {
    String getFieldKey();

    T getValue();

    /** False when the field is hidden or not offered. */
    boolean isAvailable();
}
