package oracle.retail.xstore.countrypack.common.invoice.einvoice.condition;

import dtv.pos.framework.op.AbstractRunCondition;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.invoice.einvoice.bean.EInvoiceResponse;

/**
 * Run Condition to check if a specific Attribute has a certain value. Meant to be used with EInvoiceResponse.
 */
public class EInvoiceAttributeWithValue extends AbstractRunCondition
{
    /**
     * Parameter to be used to identify the Attribute
     */
    private static final String PARAM_ATTRIBUTE = "Attribute";
    /**
     * Parameter to be used to identify the value to be checked
     */
    private static final String PARAM_VALUE = "Value";
    /**
     * Attribute to be identified
     */
    private String _attribute;
    /**
     * Value to be verified
     */
    private String _value;

    /**
     * {@inheritDoc}
     * 
     */
    @Override
    public void setParameter(String argKey, String argValue)
    {
        // Parameter keys match case-insensitively, and unknown keys go to the base class. Both
        // fields stay null until their parameter is set.
        if (PARAM_ATTRIBUTE.equalsIgnoreCase(argKey))
        {
            // A null argValue throws a NullPointerException here.
            _attribute = argValue.toString();
        }
        else
        {
            if (PARAM_VALUE.equalsIgnoreCase(argKey))
            {
                _value = argValue.toString();
            }
            else
            {
                super.setParameter(argKey, argValue);
            }
        }
    }

    /**
     * {@inheritDoc}
     * 
     * @return boolean value indicating if running condition is true or false
     */
    @Override
    protected boolean shouldRunImpl()
    {
        EInvoiceResponse response = getScopedValue(CountryValueKeys.CURRENT_EINVOICE_RESPONSE);
        if (response != null)
        {
            String attributeValue = response.getGeneralResponseValue(_attribute);
            // A missing attribute is always false, even when no Value parameter was set. The value
            // comparison is case-sensitive, unlike the parameter keys.
            return attributeValue != null && attributeValue.equals(_value);
        }
        // Without a response in scope the condition is false.
        return false;
    }
}
