/*
 * Produces display wrappers for numeric form values: wrapValue puts each value into a new inner
 * ValueWrapper, which keeps only Integer values and shows null as empty text. When zero-as-all is
 * enabled, zero is shown as text translated once in the constructor.
 */
package oracle.retail.xstore.countrypack.common.form;

import dtv.i18n.FormattableFactory;
import dtv.i18n.OutputContextType;
import dtv.pos.iframework.form.IEnumValueWrapper;
import dtv.pos.iframework.form.IValueWrapperFactory;

/**
 * Wraps numbers. Integer objects will stay as integers, anything else becomes null. Zero can optionally be shown as a
 * translated text (e.g. to represent 'all') instead of 0.
 */
public class NumberWrapper implements IValueWrapperFactory
{

    protected boolean _zeroAsAll = false;
    /**
     * Replaced only when zero-as-all is enabled; otherwise toString never reads it, because the
     * _zeroAsAll check fails first.
     */
    protected String _allString = "0";

    public NumberWrapper(boolean argShowZeroAsAll, String argTranslationKey)
    {
        _zeroAsAll = argShowZeroAsAll;
        if (argShowZeroAsAll)
        {
            // The translation is resolved once, for the VIEW context, so every wrapper this
            // factory creates shares the same text.
            _allString = FormattableFactory.getInstance().getTranslatable(argTranslationKey).toString(OutputContextType.VIEW);
        }
    }

    @Override
    public Object wrapValue(Object argObject)
    {
        ValueWrapper wrapped = new ValueWrapper();
        wrapped.setActualValue(argObject);
        return wrapped;
    }

    protected class ValueWrapper implements IEnumValueWrapper
    {

        /**
         * Null whenever the last value set was not an Integer: a Long 5 or the String "5" both
         * leave null here.
         */
        protected Integer _value;

        @Override
        public Object getActualValue()
        {
            return _value;
        }

        @Override
        public void setActualValue(Object argNewValue)
        {
            if (argNewValue instanceof Integer)
            {
                _value = (Integer) argNewValue;
            }
            else
            {
                _value = null;
            }
        }

        @Override
        public String toString()
        {
            if (_value == null)
            {
                return "";
            }
            // Null was returned above, so the unboxing comparison always has a value; with
            // _zeroAsAll on, 0 shows the translated text while 7 shows "7".
            if (_zeroAsAll && _value == 0)
            {
                return _allString;
            }
            else
            {
                return _value.toString();
            }
        }
    }
}
