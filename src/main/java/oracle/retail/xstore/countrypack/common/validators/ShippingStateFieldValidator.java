package oracle.retail.xstore.countrypack.common.validators;

import dtv.pos.framework.form.validators.IEditModelFieldValidator;
import dtv.pos.iframework.ILocationFactory;
import dtv.pos.iframework.form.IEditModel;
import dtv.pos.iframework.form.IEditModelField;
import dtv.pos.iframework.security.StationState;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.util.StringUtils;
import dtv.xst.dao.loc.IRetailLocation;

import javax.inject.Inject;

/**
 * Simple field validation to ensure a state field matches the shop's state
 * when the entered country is the shop's country.
 */
public class ShippingStateFieldValidator implements IEditModelFieldValidator<String> {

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
     * Verifies that the field value matches the state of the current store when
     * the "country" value of the model is the store's country.
     * 
     * @param argEditModel
     * @see IEditModelFieldValidator#validateField(IEditModel, IEditModelField)
     */
    @Override
    public IValidationResult validateField(IEditModel argEditModel, IEditModelField<String> argField) {
        // Unlike the country validator, read-only fields are still checked. Only availability and
        // the enabled flag skip the check.
        IValidationResult result = SimpleValidationResult.getPassed();

        if (argField.isAvailable() && getEnabled()) {
            Object fieldValue = argEditModel.getValue(argField.getFieldKey());

            // missing values are compared as empty strings
            String state = StringUtils.nonNull(fieldValue);
            // Reads the model value under the fixed key "country", so the edit model must expose
            // that key or the value compares as empty.
            String country = StringUtils.nonNull(argEditModel.getValue("country"));
            IRetailLocation loc = _locationFactory.getStoreById(_stationState.getRetailLocationId());
            String shopCountry = loc.getCountry();

            // The state is checked only when the country matches the store's country, ignoring
            // case. Any other country, or a null store country, passes whatever the state.
            if (country.equalsIgnoreCase(shopCountry)) {
                // A null store state compares as empty, so only an empty entered state passes.
                // With store state "CA", an entry of "ca" passes.
                boolean valid = state.equalsIgnoreCase(StringUtils.nonNull(loc.getState()));
                if (!valid) {
                    return SimpleValidationResult.getFailed("_countrypack.validators.shippingDest.differentState");
                }
            }
        }

        return result;
    }
}
