package oracle.retail.xstore.countrypack.common.validators;

import dtv.pos.framework.form.validators.IEditModelFieldValidator;
import dtv.pos.iframework.ILocationFactory;
import dtv.pos.iframework.form.IEditModel;
import dtv.pos.iframework.form.IEditModelField;
import dtv.pos.iframework.security.StationState;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.util.StringUtils;

import javax.inject.Inject;

/**
 * Fails a shipping country that differs from the current store's country. It is disabled by
 * default and passes everything until setEnabled(true).
 */
public class ShippingCountryFieldValidator implements IEditModelFieldValidator<String> {

    @Inject
    private ILocationFactory _locationFactory;

    @Inject
    protected StationState _stationState;

    protected boolean _enabled = false;

    /**
     * Gets if the validator is enabled or not
     * 
     * @return true if the validator is enabled
     */
    public boolean getEnabled() {
        return _enabled;
    }

    /**
     * Sets the enabled state of the validator.
     * @param argEnabled 
     */
    public void setEnabled(boolean argEnabled) {
        _enabled = argEnabled;
    }

    /**
     * Verifies that the field value matches the country of the current store.
     * 
     * @param argEditModel
     * @see IEditModelFieldValidator#validateField(IEditModel, IEditModelField)
     */
    @Override
    public IValidationResult validateField(IEditModel argEditModel, IEditModelField<String> argField) {
        IValidationResult result = IValidationResult.SUCCESS;

        // Disabled, read-only and unavailable fields all pass.
        if (getEnabled() && !argField.isReadOnly() && argField.isAvailable()) {
            Object fieldValue = argEditModel.getValue(argField.getFieldKey());

            // a missing value is compared as an empty string
            String country = StringUtils.nonNull(fieldValue);
            // The store is looked up on every validation. The comparison ignores case, so "us"
            // passes for a store in "US". A null store country never equals the value, so the
            // check fails.
            String shopCountry = _locationFactory.getStoreById(_stationState.getRetailLocationId()).getCountry();
            boolean valid = country.equalsIgnoreCase(shopCountry);

            result = (valid ? SimpleValidationResult.getPassed() : SimpleValidationResult.getFailed("_countrypack.validators.shippingDest.differentCountry"));
        } else {
            result = SimpleValidationResult.getPassed();
        }

        return result;
    }
}
