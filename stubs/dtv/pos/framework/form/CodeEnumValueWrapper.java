// Stand-in for the absent host: shows a code choice of a form field by its description.
package dtv.pos.framework.form;

import dtv.pos.iframework.form.IEnumValueWrapper;
import dtv.util.ICodeInterface;

public class CodeEnumValueWrapper implements IEnumValueWrapper {
    private Object _value;

    @Override
    public Object getActualValue() {
        return _value;
    }

    @Override
    public void setActualValue(Object argValue) {
        _value = argValue;
    }

    @Override
    public String toString() {
        return (_value instanceof ICodeInterface) ? ((ICodeInterface) _value).getDescription() : String.valueOf(_value);
    }
}
