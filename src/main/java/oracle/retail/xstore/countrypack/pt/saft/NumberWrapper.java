package oracle.retail.xstore.countrypack.pt.saft;

import dtv.i18n.FormattableFactory;
import dtv.i18n.OutputContextType;
import dtv.pos.iframework.form.IEnumValueWrapper;
import dtv.pos.iframework.form.IValueWrapperFactory;

/**
 * Base class for wrapping an integer number. If the number is zero
 * a "all" string will be shown instead of the value itself.
 * 
 */
public class NumberWrapper implements IValueWrapperFactory {

    protected boolean _zeroAsAll = false;
    /**
     * Stays "0" when zero is not shown as all. It is then never read, since toString checks
     * _zeroAsAll first.
     */
    protected String _allString = "0";

    /**
     * Create a number wrapper factory
     * 
     * @param argShowZeroAsAll whether zero is shown as the "all" string
     */
    public NumberWrapper(boolean argShowZeroAsAll) {
        _zeroAsAll = argShowZeroAsAll;
        if (argShowZeroAsAll) {
            // Translated once at construction, for the VIEW context.
            _allString = FormattableFactory.getInstance().getTranslatable("_countrypack.pt.all").toString(OutputContextType.VIEW);
        }
    }

    @Override
    public Object wrapValue(Object argObject) {
        ValueWrapper wrapped = new ValueWrapper();
        wrapped.setActualValue(argObject);
        return wrapped;
    }

    protected class ValueWrapper implements IEnumValueWrapper {

        protected Integer _value;

        public Object getActualValue() {
            return _value;
        }

        public void setActualValue(Object argNewValue) {

            // Anything other than an Integer, such as a Long, a String or null, is stored as null
            // and shown as an empty string.
            if (argNewValue instanceof Integer) {
                _value = (Integer) argNewValue;
            } else {
                _value = null;
            }
        }

        @Override
        public String toString() {
            if (_value == null) {
                return "";
            } else if (_zeroAsAll && _value.intValue() == 0) {
                return _allString;
            }
            return _value.toString();
        }

    }

}
