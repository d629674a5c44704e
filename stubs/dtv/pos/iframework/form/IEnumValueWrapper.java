// Stand-in for the absent host: a choice of a form field, shown by its toString.
package dtv.pos.iframework.form;

public interface IEnumValueWrapper {
    Object getActualValue();

    void setActualValue(Object argValue);
}
