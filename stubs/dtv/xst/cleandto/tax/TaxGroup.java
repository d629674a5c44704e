// Stand-in for the absent host: a tax group (the tax class of items) as the tax helper hands it out.
package dtv.xst.cleandto.tax;

public class TaxGroup {
    private final java.util.Map<String, Boolean> _booleanProperties = new java.util.HashMap<>();
    private String _taxGroupId;
    private String _name;
    private String _description;

    public String getTaxGroupId() {
        return _taxGroupId;
    }

    public void setTaxGroupId(String argTaxGroupId) {
        _taxGroupId = argTaxGroupId;
    }

    public String getName() {
        return _name;
    }

    public void setName(String argName) {
        _name = argName;
    }

    public String getDescription() {
        return _description;
    }

    public void setDescription(String argDescription) {
        _description = argDescription;
    }

    /** A flag of the group (false when absent). */
    public boolean getBooleanProperty(String argPropertyCode) {
        return _booleanProperties.getOrDefault(argPropertyCode, false);
    }

    public void setBooleanProperty(String argPropertyCode, boolean argValue) {
        _booleanProperties.put(argPropertyCode, argValue);
    }
}
