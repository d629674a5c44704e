// Stand-in for the absent host: a property of a tax rate rule.
package dtv.xst.cleandto.tax;

public class TaxRateRuleProperty {
    private String _propertyCode;
    private String _stringValue;

    public String getPropertyCode() {
        return _propertyCode;
    }

    public void setPropertyCode(String argPropertyCode) {
        _propertyCode = argPropertyCode;
    }

    public String getStringValue() {
        return _stringValue;
    }

    public void setStringValue(String argStringValue) {
        _stringValue = argStringValue;
    }
}
