package oracle.retail.xstore.countrypack.it;

import dtv.pos.iframework.form.IEnumValueWrapper;
import dtv.pos.iframework.form.IValueWrapperFactory;

/**
 * Value wrapper factory for rendering AmountLimitRegistrationCorpRefpersonSelect values on the
 * registration form.
 */
public class AmountLimitRegistrationCorpRefpersonSelectWrapper implements IValueWrapperFactory 
{
    /**
     * This method is used to accept an actual value and return an object that
     * that is associated with the actual value. This may or may not be the
     * actual value itself.
     * 
     * @param argObject
     * @return wrapper value
     */

    @Override
    public Object wrapValue(Object argObject)
    {
        // A new wrapper is created on every call, and the factory itself keeps no state.
        ValueWrapper wrapper = new ValueWrapper();
        wrapper.setActualValue(argObject);
        return wrapper;
    }

    /******************************************************
     * Inner class used by wrapValue
     *******************************************************/
    class ValueWrapper implements IEnumValueWrapper
    {
        AmountLimitRegistrationCorpRefpersonSelect _value;

        public Object getActualValue()
        {
            return _value;
        }

        public void setActualValue(Object argNewValue)
        {
            // Any value that is not an AmountLimitRegistrationCorpRefpersonSelect, including null,
            // is stored as null rather than rejected.
            if (argNewValue instanceof AmountLimitRegistrationCorpRefpersonSelect)
            {
                _value = (AmountLimitRegistrationCorpRefpersonSelect) argNewValue;
            }
            else
            {
                _value = null;
            }
        }

        @Override
        /**
         * Returns the label of the wrapped value, or an empty string if there is none
         */
        public String toString()
        {
            // A null or unmatched value is shown as an empty label instead of failing.
            if (_value == null)
            {
                return "";
            } else
            {
                return _value.getLabel();
            }
        }
    }
}
