// Stand-in for the absent host: shows each code of a field by its configured text.
package dtv.pos.framework.form;

import java.util.Map;

import dtv.i18n.config.IFormattableConfig;
import dtv.pos.iframework.form.IEnumValueWrapper;
import dtv.pos.iframework.form.IValueWrapperFactory;

public class CodeMapValueWrapperFactory implements IValueWrapperFactory {
    private final Map<String, ? extends IFormattableConfig> _texts;

    public CodeMapValueWrapperFactory(Map<String, ? extends IFormattableConfig> argTexts) {
        _texts = argTexts;
    }

    @Override
    public Object wrapValue(Object argValue) {
        return new IEnumValueWrapper() {
            private Object _value = argValue;

            @Override
            public Object getActualValue() {
                return _value;
            }

            @Override
            public void setActualValue(Object argNewValue) {
                _value = argNewValue;
            }

            /** The code's text, or the code when it has none. */
            @Override
            public String toString() {
                IFormattableConfig text = _texts.get(String.valueOf(_value));
                return (text == null) ? String.valueOf(_value) : text.getFormattable().toString();
            }
        };
    }
}
