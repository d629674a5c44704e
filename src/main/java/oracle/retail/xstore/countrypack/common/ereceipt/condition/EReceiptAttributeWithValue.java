/*
 * Run condition that passes when the current electronic-receipt response holds a general value
 * equal to a configured one. The attribute name and the expected value arrive through setParameter
 * before the check runs.
 */
package oracle.retail.xstore.countrypack.common.ereceipt.condition;

import dtv.pos.framework.op.AbstractRunCondition;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.edocument.bean.EDocumentResponse;

/**
 * Will check an attribute with an specific value, both must be passed as
 * parameters Attribute and Value to performa the conditional
 * 
 * 
 *
 */
public class EReceiptAttributeWithValue extends AbstractRunCondition {

    private static final String PARAM_ATTRIBUTE = "Attribute";
    private static final String PARAM_VALUE = "Value";

    private String _attribute;
    private String _value;

    @Override
    public void setParameter(String argKey, String argValue) {
        // Parameter names match ignoring case; any other parameter is handled by the base class.
        if (PARAM_ATTRIBUTE.equalsIgnoreCase(argKey)) {
            _attribute = argValue.toString();
        } else if (PARAM_VALUE.equalsIgnoreCase(argKey)) {
            _value = argValue.toString();
        } else {
            super.setParameter(argKey, argValue);
        }
    }

    @Override
    protected boolean shouldRunImpl() {
        EDocumentResponse response = getScopedValue(CountryValueKeys.CURRENT_ERECEIPT_RESPONSE);
        // The comparison uses equals and is case-sensitive; with no response in scope the
        // condition is false.
        return response != null ? response.getGeneralResponseValue(_attribute).equals(_value) : false;
    }

}
