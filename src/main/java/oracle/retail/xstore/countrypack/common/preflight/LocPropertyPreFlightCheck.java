package oracle.retail.xstore.countrypack.common.preflight;

import dtv.i18n.IFormattable;
import dtv.util.config.ParameterConfig;
import dtv.xst.dao.loc.IRetailLocation;
import dtv.xst.dao.loc.IRetailLocationProperty;

/**
 * This pre-flight check will validate whether the location properties
 * has the configured {@link #propertyName_} , exists
 * and if it is of the configured {@link #propertyType_} of (String, Integer etc..).
 */
public class LocPropertyPreFlightCheck extends AbstractLocDataPreFlightCheck {

    // Location property name
    private String propertyName_;
    // Location property type
    private String propertyType_ = "STRING";

    /**
     * CheckProperty sets the property name and PropertyType sets the expected type, which defaults
     * to STRING.
     */
    @Override
    public void setParameter(ParameterConfig argValue) {
        String name = argValue.getName();
        if ("CheckProperty".equalsIgnoreCase(name)) {
            propertyName_ = argValue.getValue().toString();
        } else if ("PropertyType".equalsIgnoreCase(name)) {
            propertyType_ = argValue.getValue().toString();
        } else {
            super.setParameter(argValue);
        }
    }

    protected IFormattable getMissingError() {
        return getError("_countrypack.common.pfc.property.invalid", propertyName_, getTableName());
    }

    
    @Override
    protected String getTableName() {
        // Error messages name LOC_RTL_LOC_P instead of the base location table.
        return "LOC_RTL_LOC_P";
    }

    protected IFormattable getWrongTypeError(String argGot) {
        // Message parameters are the expected type, then the actual type.
        return getError("_countrypack.common.pfc.property.wrongtype", propertyType_, argGot);
    }

    @Override
    protected IFormattable isValidData(IRetailLocation argLocation) {
        // Checks run in order: the property exists, then its type matches ignoring case, then
        // validatePropertyValue. Each step is reached only if the earlier ones passed.
        IRetailLocationProperty value = (IRetailLocationProperty) argLocation.getProperty(propertyName_);
        if (value == null) {
            return getMissingError();
        }
        String name = value.getType();
        if( !name.equalsIgnoreCase(propertyType_) ) {
            return getWrongTypeError(name);
        }
        return validatePropertyValue(value.getPropertyValue(), propertyType_ );

    }
    
    /**
     * Subclasses can override this method to do additional validations on the property value, once
     * existence + type validations have succeeded.
     * By default this method does nothing.
     * 
     * @param argValue   - value of the location property to be validated
     * @param argPropertyType - type of the location property.  
     * @return {@link IFormattable} - null if no issue with the property value, intended failure error message
     * otherwise.
     */
    protected IFormattable validatePropertyValue(Object argValue, String argPropertyType) {
        return null;
    }

}
