/*
 * Run condition that passes when the current e-invoice response's value for the configured
 * Attribute exactly equals the configured Value.
 */
package oracle.retail.xstore.countrypack.common.invoice.electronicinvoice.condition;

import dtv.pos.framework.op.AbstractRunCondition;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.invoice.electronicinvoice.bean.EInvoiceResponse;

public class EInvoiceAttributeWithValue extends AbstractRunCondition {
    private static final String PARAM_ATTRIBUTE = "Attribute";
    private static final String PARAM_VALUE = "Value";
    private String _attribute;
    private String _value;

    /**
     * {@inheritDoc}
     */
    @Override
    public void setParameter(String argKey, String argValue) {
        if (PARAM_ATTRIBUTE.equalsIgnoreCase(argKey)) {
            // Parameter keys are matched without regard to case, and unrecognized keys go to the
            // parent class.
            _attribute = argValue.toString();
        } else if (PARAM_VALUE.equalsIgnoreCase(argKey)) {
            _value = argValue.toString();
        } else {
            super.setParameter(argKey, argValue);
        }
    }

    @Override
    protected boolean shouldRunImpl() {
        EInvoiceResponse response = (EInvoiceResponse) getScopedValue(CountryValueKeys.CURRENT_EINVOICE_RESPONSE);
        if (response != null) {
            // The result is false when Value was never set, and the comparison is case-sensitive.
            // Example: Value "OK" against a response value "ok" gives false.
            return _value != null && _value.equals(response.getResponseValue(_attribute));
        }

        return false;
    }
}
