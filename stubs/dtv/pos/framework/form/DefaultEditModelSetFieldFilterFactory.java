// Stand-in for the absent host: the default set-field filter; a text value is trimmed, others stay as they are.
package dtv.pos.framework.form;

public class DefaultEditModelSetFieldFilterFactory implements IEditModelSetFieldFilterFactory {
    @Override
    public Object filter(String argFieldKey, Object argValue) {
        return (argValue instanceof String) ? ((String) argValue).trim() : argValue;
    }
}
