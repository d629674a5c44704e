package oracle.retail.xstore.countrypack.common.taxfree.form;

import dtv.pos.iframework.form.IEnumValueWrapper;
import dtv.pos.iframework.form.IValueWrapperFactory;
import dtv.xst.dao.countrypack.civc.ITaxFreeCountry;

import oracle.retail.xstore.countrypack.common.taxfree.country.TaxFreeCountryWrapper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Creates value wrapper objects for Tax Free Country field.
 * <p>
 * The value wrapper extends {@code TaxFreeCountryWrapper} as a class. But it also implement
 * {@code IEnumValueWrapper} and declare {@code getActualValue} method.
 */
public class CountryCodeValueWrapperFactory implements IValueWrapperFactory {
    private static final Logger logger_ = LogManager.getLogger(CountryCodeValueWrapperFactory.class);

    protected boolean comparePhoneField_;

    /**
     * This flag is passed to every wrapper this factory creates, when the wrapper is initialised.
     */
    public CountryCodeValueWrapperFactory(boolean argComparePhone) {
        comparePhoneField_ = argComparePhone;
    }

    @Override
    public Object wrapValue(Object argActualValue) {
        // Each call returns a new wrapper, so wrappers are never shared between values.
        ValueWrapper wrapper = new ValueWrapper();

        wrapper.setActualValue(argActualValue);

        return wrapper;
    }

    /**
     * A value wrapper holding provider country. May or may not compare country calling code
     * with the phone country code.
     */
    protected class ValueWrapper extends TaxFreeCountryWrapper implements IEnumValueWrapper {

        /**
         * Returns the wrapper itself, not the wrapped country, so the form keeps working with
         * TaxFreeCountryWrapper objects.
         */
        public Object getActualValue() {
            return this;
        }

        /**
         * Accepts a raw country, or another wrapper that is re-initialised with this factory's
         * flag. A null value leaves the wrapper uninitialised. Any other type is only logged and
         * ignored.
         */
        public void setActualValue(Object argNewValue) {
            if (argNewValue instanceof ITaxFreeCountry) {
                init((ITaxFreeCountry) argNewValue, comparePhoneField_);
            } else if (argNewValue instanceof TaxFreeCountryWrapper) {
                init(((TaxFreeCountryWrapper) argNewValue).getWrappedObject(), comparePhoneField_);
            } else if (argNewValue != null) {
                logger_.warn("Wrong type: {} passed to {} setActualValue",
                             argNewValue.getClass().getSimpleName(),
                             ValueWrapper.class.getName());
            }
        }

        @Override
        public String toString() {
            // Shows an empty label until a country has been set.
            return country_ != null ? country_.getName() : "";
        }
    }
}
