/*
 * Wraps StockFileQuantity values so the quantity choice list can show a translated label for each.
 * wrapValue puts each value in a new ValueWrapper. toString builds the translation key from a
 * fixed prefix plus the enum name, so NOT_ZERO looks up "_countrypack.pt.stockQuantity_NOT_ZERO".
 * A null value shows as an empty string.
 */
package oracle.retail.xstore.countrypack.pt.stock;

import dtv.i18n.FormattableFactory;
import dtv.i18n.OutputContextType;
import dtv.pos.iframework.form.IEnumValueWrapper;
import dtv.pos.iframework.form.IValueWrapperFactory;

/**
 * The value wrapper for the quantity field
 *
 */
public class StockQuantityValueWrapper  implements IValueWrapperFactory {

    /** FormattableFactory instance */
    private static final FormattableFactory _FF = FormattableFactory.getInstance();

    /**
     * Create value object
     */
    @Override
    public Object wrapValue(Object argActualValue) {
        ValueWrapper wrapped = new ValueWrapper();
        wrapped.setActualValue(argActualValue);
        return wrapped;
    }

    /**
     * Wrapper class giving the translated String value of a StockFileQuantity
     *
     */
    private static class ValueWrapper implements IEnumValueWrapper {

        private StockFileQuantity _value = null; // The internal Enum

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean equals(Object argObj) {
            // True only for a raw StockFileQuantity equal to the wrapped one; another wrapper
            // holding the same value compares unequal.
            return argObj instanceof StockFileQuantity && argObj.equals(_value);
        }

        /**
         * {@inheritDoc}
         */
        public Object getActualValue() {
            return _value;
        }

        /**
         * {@inheritDoc}
         */
        public void setActualValue(Object argNewValue) {
            // A non-null argument of any other type throws ClassCastException.
            _value = (StockFileQuantity) argNewValue;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String toString() {
            return (_value == null) ? "" : _FF.getTranslatable("_countrypack.pt.stockQuantity_" + _value.name()).toString(OutputContextType.VIEW);
        }
    }
}
