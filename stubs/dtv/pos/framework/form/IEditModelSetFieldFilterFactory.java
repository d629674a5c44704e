// Stand-in for the absent host: filters the values set on a form model's fields.
package dtv.pos.framework.form;

public interface IEditModelSetFieldFilterFactory {
    /** The value to store when argValue is set on the field. */
    Object filter(String argFieldKey, Object argValue);
}
