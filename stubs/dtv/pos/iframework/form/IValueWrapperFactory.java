// Stand-in for the absent host: wraps the choices of a form field for display.
package dtv.pos.iframework.form;

public interface IValueWrapperFactory {
    Object wrapValue(Object argValue);
}
